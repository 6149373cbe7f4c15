package com.vn.talvivan.core.keyboard

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Hides the soft keyboard from the focused view's window, or from the content view's window when
 * nothing has focus.
 */
fun Activity.hideKeyboard() {
    val view: View = currentFocus ?: findViewById(android.R.id.content) ?: return
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}
