/*
 * Shows the history list in a RecyclerView fed by HistoryViewModel.historyData, and sends taps on
 * analyzed, not-sent and blurry items to the analysis result screen, ScanningActivity or retry
 * capture. The list is reloaded through onRefreshData on every resume and whenever a retry-capture
 * result arrives. A change in authorization rebuilds the options menu, and failures become a short
 * Snackbar through the injected error handler. The adapter lives as long as the fragment but is
 * detached from the RecyclerView when the view is destroyed.
 */
package com.vn.talvivan.feature.main.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import com.vn.talvivan.R
import com.vn.talvivan.core.component.errorhandler.DefaultErrorHandler
import com.vn.talvivan.core.extensions.navigateSafe
import com.vn.talvivan.databinding.FragmentHistoryBinding
import com.vn.talvivan.feature.main.analysis.AnalysisResultFragmentArgs
import com.vn.talvivan.feature.retrycapture.RetryCaptureFragmentArgs
import com.vn.talvivan.feature.retrycapture.RetryCaptureParameters
import com.vn.talvivan.feature.scanning.ScanningActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HistoryFragment : Hilt_HistoryFragment() {
    /**
     * Assigned in onCreateView, so reading it earlier throws.
     */
    private lateinit var dataBinding: FragmentHistoryBinding

    @Inject
    lateinit var errorHandler: DefaultErrorHandler

    private var isUserAuthorized: Boolean = false

    private val historyViewModel: HistoryViewModel by viewModels()
    /**
     * Outlives each view; onDestroyView detaches it so it does not keep pointing at a destroyed
     * RecyclerView.
     */
    private val adapter = HistoryItemsAdapter()

    override fun onResume() {
        super.onResume()
        // Runs on first display and on every return, for example after ScanningActivity closes.
        historyViewModel.onRefreshData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so it exists before the retry-capture screen posts its result.
        setFragmentResultListener("request_retry_capture") { requestKey, _ ->
            if (requestKey == "request_retry_capture") historyViewModel.onRefreshData()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without this, onCreateOptionsMenu is not called.
        setHasOptionsMenu(true)
        dataBinding = FragmentHistoryBinding.inflate(inflater, container, false)

        dataBinding.rvHistory.adapter = adapter

        adapter.onAnalyzedItemSelected = { id ->
            navigateSafe(
                R.id.action_navigation_history_to_analysisResultFragment,
                AnalysisResultFragmentArgs(id).toBundle()
            )
        }
        adapter.onDeleteItem = { id ->
            historyViewModel.onDeleteItem(id)
        }
        // Starts a separate activity with the item's id and mole data instead of navigating within
        // this graph.
        adapter.onNotSentItemSelected = { id, moleData ->
            startActivity(ScanningActivity.newIntent(requireActivity(), moleData, id))
        }
        // The result this screen posts under "request_retry_capture" triggers the refresh
        // registered in onCreate.
        adapter.onBlurryItemSelected = { id ->
            navigateSafe(
                R.id.action_navigation_history_to_retryCaptureFragment,
                RetryCaptureFragmentArgs(
                    retryCaptureParameters = RetryCaptureParameters(id = id)
                ).toBundle()
            )
        }

        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The value itself is ignored; invalidating the menu makes onCreateOptionsMenu run again.
        historyViewModel.isAuthorized.observe(viewLifecycleOwner) {
            activity?.invalidateOptionsMenu()
        }

        historyViewModel.historyData.observe(viewLifecycleOwner) {
            adapter.submitList(it)

        }
        observeError()
    }

    override fun onDestroyView() {
        dataBinding.rvHistory.adapter = null
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_history, menu)
    }

    private fun observeError() {
        // If getContentIfNotHandled returns null, no Snackbar is shown.
        historyViewModel.onFailure.observe(viewLifecycleOwner) { error ->
            error.getContentIfNotHandled()?.let { handledError ->
                val errorMessage = errorHandler.handle(handledError)
                Snackbar.make(requireView(), errorMessage, Snackbar.LENGTH_SHORT).show()
            }
        }
    }
}
