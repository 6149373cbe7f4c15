/*
 * Constants whose names are logged verbatim as analytics event names by TalvivanAnalytics.
 */
package com.vn.talmetec

enum class Events {
    purchase_success,
    purchase_failure
}
