/*
 * Data-binding adapter for the "visible" attribute: true shows the view, while false sets it GONE,
 * so it takes no layout space.
 */
package com.vn.talvivan.core

import android.view.View
import androidx.databinding.BindingAdapter

@BindingAdapter("visible")
fun show(view: View, bool: Boolean) {
    when {
        bool -> view.visibility = View.VISIBLE
        else -> view.visibility = View.GONE
    }
}
