package com.vn.talvivan.core.component.logging

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * Forwards Timber logs of every priority except VERBOSE and DEBUG to Crashlytics as breadcrumb
 * messages. It records the throwable as a non-fatal only at ERROR, so a WARN that carries a
 * throwable sends just its message.
 */
class NonFatalReportingTree : Timber.Tree() {
    override fun log(
        priority: Int,
        tag: String?,
        message: String,
        throwable: Throwable?
    ) {
        if (priority == Log.VERBOSE || priority == Log.DEBUG) {
            return
        }
        FirebaseCrashlytics.getInstance().log(message)

        if (priority == Log.ERROR && throwable != null) {
            FirebaseCrashlytics.getInstance().recordException(throwable)
        }
    }
}
