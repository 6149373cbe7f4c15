/*
 * Contract for converting any Throwable into a String through handle.
 */
package com.calrodor.starswars.core.component.errorhandler

interface ErrorHandler {
    fun handle(error: Throwable): String
}
