/*
 * Hosts a nested navigation graph inside its own layout and keeps the activity's action bar in
 * step with it. On each destination change, a locationName argument turns on the up arrow and
 * becomes the title. Without that argument the arrow is hidden and the fixed title is restored.
 * The change is then reported to MainActivity.
 */
package com.vn.talvivan.feature.molemapper.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.vn.talvivan.R
import com.vn.talvivan.feature.main.MainActivity

class MoleMapperFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_mole_mapper, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The nav host lives inside this fragment's view, so it is found through the child
        // fragment manager. If it is missing, no listener is registered.
        val navHostFragment = childFragmentManager.findFragmentById(R.id.molemapper_nav_host_fragment)
        val navController = navHostFragment?.findNavController()

        navController?.addOnDestinationChangedListener { controller, destination, arguments ->
            val appCompatActivity = activity as? AppCompatActivity

            // When we're on the detail view, show the back button and update title
            if (arguments?.containsKey("locationName") == true) {
                // Show back button in the toolbar
                appCompatActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
                // Update the title in the toolbar
                arguments.getString("locationName")?.let {
                    // A locationName key holding null still shows the up arrow but leaves the
                    // previous title in place.
                    appCompatActivity?.supportActionBar?.title = it
                }
            } else {
                // Hide back button and reset title when not showing details
                appCompatActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(false)
                appCompatActivity?.supportActionBar?.title = "Mole Mapper"
            }

            (activity as? MainActivity)?.onNestedNavigationChanged(controller, destination.id)
        }
    }
}
