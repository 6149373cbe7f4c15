/*
 * Exposes the two global navigation actions for this screen by delegating to
 * NavigationScanningDirections. The private constructor means it is used only through its
 * companion.
 */
package com.vn.talvivan.feature.scanning.takepicture.instructions

import androidx.navigation.NavDirections
import com.vn.talvivan.NavigationScanningDirections

class InstructionsFragmentDirections private constructor() {
    companion object {
        fun actionGlobalToAuth(): NavDirections = NavigationScanningDirections.actionGlobalToAuth()

        fun actionGlobalToNavigationHomeFromScanning(): NavDirections =
            NavigationScanningDirections.actionGlobalToNavigationHomeFromScanning()
    }
}
