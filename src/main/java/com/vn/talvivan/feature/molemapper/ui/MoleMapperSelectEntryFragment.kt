/*
 * Lists a patient's scan history entries for one body location given in the navigation arguments,
 * and lets the user attach a tapped entry to that location. The view model loads the entries and a
 * loading flag into observable data that the fragment renders. A tap goes to handleEntrySelection,
 * which asks the view model whether the entry is already mapped. If it is, the user can move it
 * here; if not, it is mapped directly. On success the fragment shows a toast and returns to the
 * previous screen.
 */
package com.vn.talvivan.feature.molemapper.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.vn.talvivan.databinding.FragmentMoleMapperSelectEntryBinding
import com.vn.talvivan.feature.molemapper.model.BodyLocation
import com.vn.talvivan.feature.scanning.domain.model.PatientScanHistory
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MoleMapperSelectEntryFragment : Hilt_MoleMapperSelectEntryFragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView, where it is cleared.
     */
    private var _binding: FragmentMoleMapperSelectEntryBinding? = null
    /**
     * Throws if read while _binding is null, so it must not be used before the view is created or
     * after it is destroyed.
     */
    private val binding get() = _binding!!
    private val viewModel: MoleMapperSelectEntryViewModel by viewModels()
    private val args: MoleMapperSelectEntryFragmentArgs by navArgs()
    /**
     * Assigned in onViewCreated; if setup throws before that line, the adapter and the observers
     * below are never set up.
     */
    private lateinit var adapter: PatientScansAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMoleMapperSelectEntryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Log.d("MoleMapperSelect", "Fragment created")

        // Any exception during setup is logged and swallowed, so the screen may stay partly built
        // instead of crashing.
        try {
            // Get location from arguments
            val location = BodyLocation.findById(args.locationId)
            Log.d("MoleMapperSelect", "Location ID: ${args.locationId}, Name: ${args.locationName}")

            // Set Activity Title
            activity?.title = "Select Mole for ${args.locationName}"

            // Setup Adapter
            adapter = PatientScansAdapter { selectedEntry ->
                Log.d("MoleMapperSelect", "Entry selected")
                handleEntrySelection(selectedEntry)
            }

            // Setup RecyclerView
            if (binding.recyclerView != null) {
                Log.d("MoleMapperSelect", "RecyclerView found in binding")
                // Shows the entries as a vertical list with a divider between rows, filled by the
                // adapter set below.
                binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
                binding.recyclerView.addItemDecoration(
                    DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
                )
                binding.recyclerView.adapter = adapter
            } else {
                Log.e("MoleMapperSelect", "RecyclerView is null in binding")
            }

            // Load data for the location
            viewModel.loadData(location)

            // Observers are tied to the view lifecycle, so they stop when the view is destroyed.
            // Observing after loadData still receives the latest value, because LiveData sends the
            // current value to a new active observer.
            viewModel.historyEntries.observe(viewLifecycleOwner) { entries ->
                Log.d("MoleMapperSelect", "Received ${entries.size} entries")
                adapter.submitList(entries)
            }

            viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
                Log.d("MoleMapperSelect", "Loading state: $isLoading")
                // GONE removes the progress bar from layout while no load is running. The safe
                // call skips the update when the binding has no progress bar.
                binding.progressBar?.visibility = if (isLoading) View.VISIBLE else View.GONE
            }
        } catch (e: Exception) {
            Log.e("MoleMapperSelect", "Error in onViewCreated", e)
        }
    }

    /**
     * Handle selection of a scan entry
     */
    private fun handleEntrySelection(entry: PatientScanHistory) {
        // Resolves the target location again from the arguments, the same way onViewCreated did.
        val location = BodyLocation.findById(args.locationId)

        // Check if this entry is already mapped
        viewModel.findExistingMapping(entry) { existingEntry ->
            if (existingEntry != null) {
                // Entry is already mapped - show dialog
                val currentLocation = BodyLocation.findById(existingEntry.bodyLocationId)
                // Builds the dialog through runOnUiThread, so it is created on the main thread
                // whichever thread runs the callback. Nothing is shown if the fragment has no
                // activity.
                activity?.runOnUiThread {
                    AlertDialog.Builder(requireContext())
                        .setTitle("Mole Already Mapped")
                        .setMessage("This mole is already mapped to \"${currentLocation.displayName}\".\nMove it to \"${location.displayName}\"?")
                        .setPositiveButton("Move") { _, _ ->
                            viewModel.moveMapping(existingEntry, location, entry) { success ->
                                if (success) {
                                    Toast.makeText(requireContext(), "Mole moved!", Toast.LENGTH_SHORT).show()
                                    // Leaves this screen once the mapping has moved, returning to
                                    // the previous destination.
                                    findNavController().popBackStack()
                                } else {
                                    Toast.makeText(
                                        requireContext(),
                                        "Failed to move the mapping.",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        }
                        .setNegativeButton("Cancel", null)
                        .show()
                }
            } else {
                // Entry is not mapped - map it
                viewModel.mapNewEntry(location, entry) { success ->
                    if (success) {
                        // The map callback's result is handled on the main thread, because it
                        // shows a toast and navigates.
                        activity?.runOnUiThread {
                            Toast.makeText(requireContext(), "Mole mapped!", Toast.LENGTH_SHORT).show()
                            findNavController().popBackStack()
                        }
                    } else {
                        activity?.runOnUiThread {
                            Toast.makeText(
                                requireContext(),
                                "Failed to map the mole.",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding because the fragment can outlive its view. This keeps it from holding
        // on to destroyed views.
        _binding = null
    }
}
