/*
 * Lists the mole map entries for one body location, chosen by navigation arguments, in a
 * RecyclerView. The view model's displayEntries drive the list and its empty state, and its
 * loading flag drives the progress bar. Tapping an item opens its detail screen. Long-pressing
 * opens a popup menu whose delete action asks for confirmation, then has the view model remove the
 * mapping and shows a dialog only if that fails. The add button first asks the view model whether
 * unmapped entries exist for the location, and opens the selection screen only when they do. The
 * view binding lives only between onCreateView and onDestroyView.
 */
package com.vn.talvivan.feature.molemapper.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.vn.talvivan.R
import com.vn.talvivan.databinding.FragmentMoleLocationBinding
import com.vn.talvivan.feature.molemapper.data.MoleMapEntry
import com.vn.talvivan.feature.molemapper.model.BodyLocation
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment that shows all moles for a specific body location
 * Allows viewing mole details and adding/removing mole locations
 */
@AndroidEntryPoint
class MoleLocationFragment : Hilt_MoleLocationFragment() {
    /**
     * Backing field for the view binding; it is non-null only while the fragment's view exists and
     * is cleared in onDestroyView so the fragment stops referencing the destroyed view hierarchy.
     */
    private var _binding: FragmentMoleLocationBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so callbacks that can run after
     * the view is gone read _binding directly instead, as showSelectHistoryEntry does.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment by viewModels(), so it outlives configuration changes and the view,
     * which is why observers below are tied to viewLifecycleOwner.
     */
    private val viewModel: MoleLocationViewModel by viewModels()
    /**
     * Supplies locationId, used to look up the BodyLocation, and locationName, used as the screen
     * title.
     */
    private val args: MoleLocationFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentMoleLocationBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Loading starts before the observers are attached; LiveData hands its current value to a new
     * observer, so results that arrive first are still shown.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set title
        activity?.title = args.locationName

        // Get the body location
        val location = BodyLocation.findById(args.locationId)

        // Load entries for this location
        viewModel.loadEntriesForLocation(location)

        // Setup RecyclerView with both click handlers
        val adapter = BodyLocationMolesAdapter(
            onItemClick = { entry -> showMoleDetails(entry.moleMapEntry) },
            onItemLongClick = { entry, view ->
                // Show context menu
                val popupMenu = PopupMenu(requireContext(), view)
                popupMenu.inflate(R.menu.menu_mole_item_context)

                popupMenu.setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        // Deletion runs only after the user confirms; the callback from
                        // deleteEntry is used here solely to report a false result, and a
                        // successful removal shows nothing.
                        R.id.action_delete -> {
                            // Show confirmation dialog
                            AlertDialog.Builder(requireContext())
                                .setTitle("Remove Mapping")
                                .setMessage("This will remove the mapping between this mole and the body location. The mole photo will still be available in your history.")
                                .setPositiveButton("Remove") { _, _ ->
                                    viewModel.deleteEntry(entry.moleMapEntry) { success ->
                                        if (!success) {
                                            AlertDialog.Builder(requireContext())
                                                .setTitle("Error")
                                                .setMessage("Failed to remove the mapping. Please try again.")
                                                .setPositiveButton("OK", null)
                                                .show()
                                        }
                                    }
                                }
                                .setNegativeButton("Cancel", null)
                                .show()
                            // Marks the delete item as handled at once, even though the removal
                            // itself happens later in the dialog callback.
                            true
                        }
                        else -> false
                    }
                }

                popupMenu.show()
                true
            }
        )

        // A new adapter is built each time the view is created, and the displayEntries observer
        // below feeds it.
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // Add divider between items
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        )

        // Setup FAB for adding moles
        binding.fabAddMole.setOnClickListener {
            // Check if there are any unmapped entries before navigating
            showSelectHistoryEntry(location)
        }

        // Observe entries
        viewModel.displayEntries.observe(viewLifecycleOwner) { entries ->
            adapter.submitList(entries)

            // Show/hide empty state
            binding.emptyStateLayout.visibility = if (entries.isEmpty()) View.VISIBLE else View.GONE
        }

        // Observe loading state
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }

    /**
     * Navigate to mole details fragment
     */
    private fun showMoleDetails(entry: MoleMapEntry) {
        // Only the entry id is passed as the detail destination's argument.
        findNavController().navigate(
            MoleLocationFragmentDirections.actionMoleLocationFragmentToMoleMapperDetailFragment(
                entry.id
            )
        )
    }

    /**
     * Navigate to select history entry screen if there are available entries
     */
    private fun showSelectHistoryEntry(location: BodyLocation) {
        // Show loading indicator
        binding.progressBar.visibility = View.VISIBLE

        // Check if there are any unmapped entries available
        Log.d("MoleLocation", "Checking for unmapped entries")
        // The progress bar is set visible just before this asynchronous check; the loading
        // observer writes the same view, so whichever update comes last decides what is shown.
        viewModel.checkHasUnmappedEntries(location) { hasAvailableEntries ->
            Log.d("MoleLocation", "Has available entries: $hasAvailableEntries")

            // Switch to the main thread for UI updates
            activity?.runOnUiThread {
                // If the view was destroyed while the check ran, the callback stops here without
                // touching the UI or navigating.
                val currentBinding = _binding ?: return@runOnUiThread
                // Hide loading indicator
                currentBinding.progressBar.visibility = View.GONE

                // With no unmapped entries, an explanatory dialog is shown instead of opening the
                // selection screen.
                if (!hasAvailableEntries) {
                    // No entries available, show message to user
                    Log.d("MoleLocation", "No available entries, showing dialog")
                    AlertDialog.Builder(requireContext())
                        .setTitle("No Available Moles")
                        .setMessage("You don't have any mole images available to map to this location. Take a new photo first.")
                        .setPositiveButton("OK", null)
                        .show()
                } else {
                    // Has available entries, navigate to selection screen
                    Log.d("MoleLocation", "Navigating to selection screen")
                    // The location's id and displayName are passed as the selection destination's
                    // arguments.
                    findNavController().navigate(
                        MoleLocationFragmentDirections.actionMoleLocationFragmentToMoleMapperSelectEntryFragment(
                            location.id,
                            location.displayName
                        )
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so later access through binding fails fast instead of touching a
        // detached view.
        _binding = null
    }
}
