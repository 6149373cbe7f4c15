package com.vn.talvivan.feature.molemapper.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.vn.talvivan.R
import com.vn.talvivan.databinding.FragmentMoleMapperDetailBinding
import com.vn.talvivan.feature.molemapper.data.MoleMapEntry
import com.vn.talvivan.feature.molemapper.model.BodyLocation
import com.vn.talvivan.feature.scanning.domain.model.PatientScanHistory
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class MoleMapperDetailFragment : Hilt_MoleMapperDetailFragment() {
    private var _binding: FragmentMoleMapperDetailBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; touching it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    private val viewModel: MoleMapperDetailViewModel by viewModels()
    private val args: MoleMapperDetailFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMoleMapperDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The pan mode is set on the activity's window, so it covers every screen shown in that
     * activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pan the window so the focused field stays visible above the keyboard
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.supportActionBar?.title = "Mole Details"

        // Show the up button in the action bar
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Handle home button click - navigate back to previous screen
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // We don't want additional menu items
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                if (menuItem.itemId == android.R.id.home) {
                    // Navigate back to the previous screen (the one the user came from)
                    findNavController().navigateUp()
                    // Returning true consumes the up action; false leaves other items to the
                    // activity and other providers.
                    return true
                }
                return false
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)

        // Load the detailed information for this entry
        viewModel.loadEntry(args.entryId)

        binding.buttonSave.setOnClickListener {
            viewModel.saveNotes(binding.editTextNotes.text.toString())
        }

        // Observed with viewLifecycleOwner so a recreated view gets the current value. Every
        // emission overwrites the notes field with the stored text.
        viewModel.entryWithHistory.observe(viewLifecycleOwner) { (entry, scanHistory) ->
            updateUI(Pair(entry, scanHistory))
        }

        // The IME Done action saves exactly like the save button, then closes the keyboard.
        binding.editTextNotes.setOnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewModel.saveNotes(binding.editTextNotes.text.toString())
                hideKeyboard() // Dismiss keyboard after save
                true
            } else {
                false
            }
        }

        // A true result shows the success toast and a false result shows the failure toast.
        viewModel.saveResult.observe(viewLifecycleOwner) { success ->
            if (success) {
                Toast.makeText(requireContext(), "Notes saved successfully", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(requireContext(), "Failed to save notes", Toast.LENGTH_SHORT).show()
            }
        }

        setupKeyboardHandling()
    }

    private fun updateUI(data: Pair<MoleMapEntry, PatientScanHistory?>) {
        val (entry, scanHistory) = data

        // Update the location
        val location = BodyLocation.findById(entry.bodyLocationId)
        binding.textLocation.text = "Location: ${location.displayName}"

        // Update notes from the entry
        binding.editTextNotes.setText(entry.notes ?: "")

        // Format the last updated timestamp
        val sdf = SimpleDateFormat("MMM dd, yyyy HH:mm", Locale.getDefault())
        // lastUpdated is read as epoch milliseconds and shown in the device locale.
        binding.textDate.text = "Date: ${sdf.format(Date(entry.lastUpdated))}"

        // Load image based on scanHistory
        when (scanHistory) {
            is PatientScanHistory.AnalysisNotSent -> {
                Glide.with(requireContext())
                    .load(scanHistory.imageUrl)
                    .placeholder(R.drawable.ic_image_placeholder)
                    .into(binding.imageMole)
            }
            is PatientScanHistory.AnalyzedScan,
            is PatientScanHistory.AnalysisInProgress,
            is PatientScanHistory.BlurryImage -> {
                // The outer branch does not narrow scanHistory to one type, so each case is
                // matched again to read imageUrl. The else branch is unreachable here.
                val imageUrl = when (scanHistory) {
                    is PatientScanHistory.AnalyzedScan -> scanHistory.imageUrl
                    is PatientScanHistory.AnalysisInProgress -> scanHistory.imageUrl
                    is PatientScanHistory.BlurryImage -> scanHistory.imageUrl
                    else -> null // Should not happen based on the outer when condition
                }
                Glide.with(requireContext())
                    .load(imageUrl)
                    .placeholder(R.drawable.ic_image_placeholder)
                    .into(binding.imageMole)
            }
            // With no scan history Glide is skipped and the placeholder is set directly.
            null -> { // No scanHistory found for the entry
                binding.imageMole.setImageResource(R.drawable.ic_image_placeholder)
            }
        }
    }

    /**
     * The root listener returns false so child views still get the touch after the keyboard is
     * hidden.
     */
    private fun setupKeyboardHandling() {
        // Close keyboard when user taps anywhere else on screen
        binding.root.setOnTouchListener { v, event ->
            // Perform click for accessibility
            v.performClick()
            // Hide the keyboard
            hideKeyboard()
            // Return false to allow the event to propagate
            false
        }

        // Keep the parent from capturing touch events on the notes field
        binding.editTextNotes.setOnTouchListener { v, event ->
            // Perform click for accessibility
            v.performClick()
            // Prevent parent from intercepting touch events
            v.parent.requestDisallowInterceptTouchEvent(true)
            // Allow normal touch handling to continue
            false
        }
    }

    //Hides Virtual keyboard programmatically when not needed
    private fun hideKeyboard() {
        val inputMethodManager = requireActivity().getSystemService(
            Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Any token from this window works; the notes field's token is used because that field is
        // the one that takes input.
        inputMethodManager.hideSoftInputFromWindow(binding.editTextNotes.windowToken, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Avoid memory leaks by nullifying the binding when the view is destroyed.
        // Because Fragments outlive their views, and if we do not clear this reference,
        // the binding will continue to hold references to the views, which may cause memory leaks
        // as it prevents garbage collection of those views.
        _binding = null
    }
}
