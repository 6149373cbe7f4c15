package com.vn.talvivan.core.livedata

/**
 *  When using [androidx.lifecycle.LiveData] to show messages (Toasts, Snackbars, Alerts) use this class to wrap content
 */
open class Event<out T>(private val content: T) {

    /**
     * Set only by the first getContentIfNotHandled call. peekContent ignores it, so peeking never
     * consumes the content.
     */
    var hasBeenHandled = false
        private set

    /**
     * Returns the content and prevents its use again (will return null if called twice).
     */
    fun getContentIfNotHandled(): T? = if (hasBeenHandled) {
        null
    } else {
        hasBeenHandled = true
        content
    }

    /**
     * Returns the content, even if it's already been handled.
     */
    fun peekContent(): T = content

}
