/*
 * Ties a fragment's toolbar to its NavController. With no top-level destinations, every screen
 * shows Up.
 */
package com.vn.talvivan.core.component

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI

fun Fragment.setupToolbarWithNavController(toolbar: Toolbar) {
    val navController = findNavController()
    val appBarConfiguration = AppBarConfiguration.Builder(emptySet())
        .setOpenableLayout(null)
        .setFallbackOnNavigateUpListener {
            activity?.finish()
            true
        }
        .build()

    NavigationUI.setupWithNavController(toolbar, navController, appBarConfiguration)
}
