/*
 * Shows the body map inside a fragment and turns a tapped body location into navigation to the
 * location screen. The map's callback builds a directions object from the location's id and
 * display name and hands it to this fragment's nav controller. Any exception thrown while doing so
 * is printed and logged under the MoleMapper tag instead of propagating.
 */
package com.vn.talvivan.feature.molemapper.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.vn.talvivan.feature.molemapper.ui.compose.BodyMapView
import timber.log.Timber

class MoleMapperComposeFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme {
                    BodyMapView { location ->
                        try {
                            // Here location.id and location.displayName become the locationId and
                            // locationName string arguments.
                            val action = MoleMapperComposeFragmentDirections.actionMoleMapperComposeFragmentToMoleLocationFragment(
                                locationId = location.id,
                                locationName = location.displayName
                            )
                            findNavController().navigate(action)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Timber.tag("MoleMapper").e("Navigation failed: ${e.message}")
                        }
                    }
                }
            }
        }
    }
}
