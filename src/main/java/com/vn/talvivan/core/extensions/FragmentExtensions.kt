package com.vn.talvivan.core.extensions

import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.findNavController
import com.vn.talvivan.R

/**
 * Navigates only if this fragment is still the current destination.
 *
 * See [mayNavigate] for more information.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Fragment.navigateSafe(
    @IdRes resId: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
    navigatorExtras: Navigator.Extras? = null,
) {
    if (mayNavigate()) findNavController().navigate(resId, args, navOptions, navigatorExtras)
}

/**
 * Navigates only if this fragment is still the current destination.
 *
 * See [mayNavigate] for more information.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Fragment.navigateSafe(
    deepLink: Uri,
    navOptions: NavOptions? = null,
    navigatorExtras: Navigator.Extras? = null,
) {
    if (mayNavigate()) findNavController().navigate(deepLink, navOptions, navigatorExtras)
}

/**
 * Navigates only if this fragment is still the current destination.
 *
 * See [mayNavigate] for more information.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Fragment.navigateSafe(
    directions: NavDirections,
    navOptions: NavOptions? = null,
) {
    if (mayNavigate()) findNavController().navigate(directions, navOptions)
}

/**
 * Navigates only if this fragment is still the current destination.
 *
 * See [mayNavigate] for more information.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Fragment.navigateSafe(
    directions: NavDirections,
    navigatorExtras: Navigator.Extras,
) {
    if (mayNavigate()) findNavController().navigate(directions, navigatorExtras)
}

/**
 * Remembers the destination id on the fragment's view and allows navigation only while
 * the nav controller's current destination still matches it.
 */
fun Fragment.mayNavigate(): Boolean {
    val currentDestinationId = findNavController().currentDestination?.id
    // With no view, nothing can be stored, so the check compares the current id with itself and
    // passes.
    val storedCurrentDestinationId = view?.getTag(R.id.tag_navigation_destination_id) ?: currentDestinationId
    // If there is no current destination, both ids are null and navigation is still allowed.
    return if(currentDestinationId == storedCurrentDestinationId) {
        view?.setTag(R.id.tag_navigation_destination_id, storedCurrentDestinationId)
        true
    }
    else {
        Log.d("FragmentExtensions", "May not navigate: current destination is not the current fragment.")
        false
    }
}
