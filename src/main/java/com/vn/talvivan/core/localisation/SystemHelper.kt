/*
 * Gives the platform API level as text, such as "Android 33", and a fixed version name.
 */
package com.vn.talvivan.core.localisation

import android.os.Build

object SystemHelper {
    fun getOSVersion() = "Android " + Build.VERSION.SDK_INT

    fun getVersionName(): String {
        return "1.8.3"
    }
}
