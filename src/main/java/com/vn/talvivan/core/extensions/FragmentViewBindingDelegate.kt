package com.vn.talvivan.core.extensions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Extension function written to help us use view bindings on Fragments
 */
fun <T: ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T ) =
    FragmentViewBindingDelegate(this,viewBindingFactory)
