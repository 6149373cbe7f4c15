/*
 * Drives the home screen: it inflates a data-bound layout, wires several RecyclerView adapters
 * whose item clicks open detail, analysis, retry-capture or scanning screens, and swaps a
 * placeholder chart view for a Compose chart. Once the view exists, it collects the home view
 * model's state while the view is at least STARTED to show request history and partners. It also
 * observes LiveData for articles, cancer types and one-shot events, and passes the UV view model's
 * state to the UV widget. As the widget's host it handles location permission, and it refreshes UV
 * data on grant, on resume when the data is stale, or on request.
 */
package com.vn.talvivan.feature.main.home

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.FragmentNavigatorExtras
import com.vn.talvivan.R
import com.vn.talvivan.core.extensions.navigateSafe
import com.vn.talvivan.databinding.FragmentHomeBinding
import com.vn.talvivan.feature.main.MainActivity
import com.vn.talvivan.feature.main.analysis.AnalysisResultFragmentArgs
import com.vn.talvivan.feature.main.home.partners.OurPartnersAdapter
import com.vn.talvivan.feature.retrycapture.RetryCaptureFragmentArgs
import com.vn.talvivan.feature.retrycapture.RetryCaptureParameters
import com.vn.talvivan.feature.scanning.ScanningActivity
import com.vn.talvivan.feature.scanning.domain.model.PatientScanHistory
import com.vn.talvivan.feature.uv.widget.UVWidgetHost
import com.vn.talvivan.feature.uv.widget.UVWidgetViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Implementing UVWidgetHost, together with the host assignment in onCreateView, lets the UV widget
 * call back into requestLocationPermission and refreshUVData.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), UVWidgetHost {

    /**
     * Assigned only in onCreateView, so any access before that, including through
     * historyRequestsAdapter, throws UninitializedPropertyAccessException.
     */
    private lateinit var dataBinding: FragmentHomeBinding

    init {
        println("[Debug] HomeFragment - Created instance implementing UVWidgetHost")
    }

    // Use activityViewModels to share ViewModel with MainActivity
    private val homeViewModel by activityViewModels<HomeViewModel>()

    // UV Widget ViewModel
    private val uvViewModel by viewModels<UVWidgetViewModel>()

    // Permission request handling
    private val locationPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        println("[Debug] Permission launcher result: $isGranted") // Debug print
        // A denial does nothing here; the next requestLocationPermission call decides whether to
        // ask again or open the app settings.
        if (isGranted) {
            // Permission granted, refresh UV data
            refreshUVData()
        }
    }

    /**
     * Created once per fragment instance, so it outlives each view: onDestroyView detaches it, and
     * onCreateView and onViewCreated attach it again and reset its selection callback.
     */
    private val articlesAdapter: HomeArticlesAdapter = HomeArticlesAdapter()

    /**
     * Every selection navigates to the same ourPartnersFragment destination.
     */
    private val ourPartnersAdapter: OurPartnersAdapter = OurPartnersAdapter().apply {
        onItemSelected = {
            navigateSafe(R.id.ourPartnersFragment)
        }
    }

    /**
     * Reads the adapter back from the RecyclerView on each access, so it works only after
     * onCreateView has installed a RequestHistoryAdapter; the cast throws if the adapter is null
     * or of another type.
     */
    private val historyRequestsAdapter: RequestHistoryAdapter
        get() {
            return dataBinding.rvHistory.adapter as RequestHistoryAdapter
        }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from ScanningActivity or from the settings
        // screen opened by requestLocationPermission.
        homeViewModel.onRefreshScreenState()

        // Only refresh if permission granted AND data is stale
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
            uvViewModel.isDataStale()
        ) {
            // Coarse location is the permission checked here, the same one that
            // requestLocationPermission requests.
            refreshUVData()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        println("[Debug] HomeFragment - onCreateView")
        // Enables options-menu callbacks for this fragment; the state collector in onViewCreated
        // invalidates the menu on each emission.
        setHasOptionsMenu(true)

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        dataBinding = FragmentHomeBinding.inflate(inflater, container, false)
        dataBinding.uvWidget.host = this
        dataBinding.rvArticles.adapter = articlesAdapter
        // The tapped title view is paired with the name cancer_title_transition for the
        // shared-element animation, and only the cancer type's title is passed as the navigation
        // argument.
        dataBinding.rvTypesOfSkinCancer.adapter = TypesOfCancerAdapter().apply {
            onItemSelected = { typeOfCancer, cardTitleView ->
                val extras = FragmentNavigatorExtras(
                    cardTitleView to "cancer_title_transition"
                )
                navigateSafe(
                    HomeFragmentDirections.actionNavHomeToTypeOfCancerDetail(typeOfCancer.title),
                    extras
                )
            }
        }
        dataBinding.rvOurPartners.adapter = ourPartnersAdapter
        // Clicks are routed by request status: unsent items restart scanning with their saved mole
        // data and request id, analyzed items open the analysis result, and blurry items open
        // retry capture with the id.
        dataBinding.rvHistory.adapter = RequestHistoryAdapter().apply {
            onNotSentItemSelected = { requestId, moleData ->
                startActivity(ScanningActivity.newIntent(requireActivity(), moleData, requestId))
            }
            onAnalyzedItemSelected = {
                navigateSafe(
                    R.id.action_navigation_home_to_analysisResultFragment,
                    AnalysisResultFragmentArgs(it).toBundle()
                )
            }
            onBlurryItemSelected = { id ->
                navigateSafe(
                    R.id.action_navigation_home_to_retryCaptureFragment,
                    RetryCaptureFragmentArgs(RetryCaptureParameters(id)).toBundle()
                )
            }
        }
        setupShareButton()
        // With the view lifecycle owner set, LiveData bindings in the layout update only while
        // this view exists.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.viewModel = homeViewModel

        // Has to run after inflation, because it replaces a view inside the inflated hierarchy.
        setupSkinCancerChart()
        
        return dataBinding.root
    }

    private fun setupShareButton() {
        dataBinding.tvShareApp.setOnClickListener {
            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, getString(R.string.share_app_link_text))
                type = "text/plain"
            }

            // A null title leaves the chooser with the system default title.
            val shareIntent = Intent.createChooser(sendIntent, null)
            startActivity(shareIntent)
        }
    }

    /**
     * Swaps the XML placeholder bcCancerData for a ComposeView at the same position in the same
     * parent, reusing its id and layout params so constraints that reference that id still
     * resolve; any exception is logged and not rethrown.
     */
    private fun setupSkinCancerChart() {
        try {
            // Find the existing chart placeholder in the XML layout
            val barChartParent = dataBinding.bcCancerData.parent as ViewGroup
            // The index is captured before removal so the chart can be inserted into the
            // placeholder's slot, which keeps the sibling order.
            val barChartIndex = barChartParent.indexOfChild(dataBinding.bcCancerData)
            val barChartId = dataBinding.bcCancerData.id
            val barChartLayoutParams = dataBinding.bcCancerData.layoutParams
            
            // Create the ComposeView to replace the placeholder
            val skinCancerChart = ComposeView(requireContext()).apply {
                id = barChartId
                // The placeholder's own params object is changed and reused; the height becomes
                // 550dp, for example 1650 px at a density of 3.0.
                layoutParams = barChartLayoutParams.also { params ->
                    params.height = (TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 
                        550f, 
                        resources.displayMetrics
                    )).toInt()
                    // Add horizontal margins
                    if (params is ViewGroup.MarginLayoutParams) {
                        // Margins are set only when the params support them: 8dp on each side and
                        // 12dp at the bottom, which is 16 px and 24 px at a density of 2.0.
                        val horizontalPadding = (TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 
                            8f,
                            resources.displayMetrics
                        )).toInt()
                        params.leftMargin = horizontalPadding
                        params.rightMargin = horizontalPadding
                        
                        // Add bottom margin to create space below the chart
                        val bottomPadding = (TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 
                            12f, // Bottom spacing
                            resources.displayMetrics
                        )).toInt()
                        params.bottomMargin = bottomPadding
                        
                        // Set width to match parent
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                }
            }
            
            // Replace the views
            barChartParent.removeView(dataBinding.bcCancerData)
            // With the placeholder already removed, barChartIndex points at its former slot, so
            // the chart takes exactly that place.
            barChartParent.addView(skinCancerChart, barChartIndex)

            // Set the Compose content
            skinCancerChart.setContent {
                com.vn.talvivan.feature.main.home.ui.components.SkinCancerChart()
            }
            
            // Force layout update
            if (barChartParent is ConstraintLayout) {
                // Posting defers the relayout until after the current pass, so the
                // ConstraintLayout measures the new view with its updated height and margins.
                barChartParent.post {
                    barChartParent.requestLayout()
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Error setting up skin cancer chart")
        }
    }

    override fun onDestroyView() {
        // These two adapters are fields that outlive the view, so detaching them drops their link
        // to RecyclerViews being discarded; the history and cancer-type adapters are created anew
        // with each view.
        dataBinding.rvArticles.adapter = null
        dataBinding.rvOurPartners.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observe UV widget state
        viewLifecycleOwner.lifecycleScope.launch {
            // Not wrapped in repeatOnLifecycle, so this collector keeps updating the widget while
            // the view is stopped and ends only when the view is destroyed.
            uvViewModel.state.collect { uvState ->
                dataBinding.uvWidget.updateState(uvState)
            }
        }

        // The article's banner picture and title strings serve as the shared-element transition
        // names for the banner and title views.
        articlesAdapter.setOnArticleSelected { article, bannerImageView, titleTextView ->
            val extras = FragmentNavigatorExtras(
                bannerImageView to article.bannerPicture,
                titleTextView to article.title
            )

            navigateSafe(
                HomeFragmentDirections.actionNavigationHomeToArticleDetailFragment(
                    article
                ), extras
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and starts again when it
            // is started once more.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                homeViewModel.state.collect { state ->
                    activity?.invalidateOptionsMenu() // Trigger update
                    // An empty history swaps the list for the empty-state text.
                    handleRequestHistory(state.requestHistory)
                    ourPartnersAdapter.submitList(state.ourPartners)
                }
            }
        }

        dataBinding.moleMapperWidget.setOnClickListener {
            navigateSafe(R.id.action_navigation_home_to_moleMapperFragment)
        }

        homeViewModel.articles.observe(viewLifecycleOwner) { articles ->
            articlesAdapter.submitList(articles)
        }

        homeViewModel.typesOfSkinCancer.observe(viewLifecycleOwner) { types ->
            val adapter = dataBinding.rvTypesOfSkinCancer.adapter as TypesOfCancerAdapter
            adapter.submitList(types)
        }

        homeViewModel.homeEvents.observe(viewLifecycleOwner) {
            // An event is acted on only when getContentIfNotHandled returns non-null content; a
            // null result skips both branches.
            it.getContentIfNotHandled()?.let { event ->
                when (event) {
                    // The cast requires MainActivity as the host; any other activity throws
                    // ClassCastException.
                    HomeViewModel.HomeEvent.GoToHistory -> {
                        (activity as MainActivity).showHistory()
                    }

                    HomeViewModel.HomeEvent.StartScanning -> {
                        startActivity(
                            Intent(requireContext(), ScanningActivity::class.java)
                        )
                    }
                }
            }
        }

        // The empty-state text also starts scanning, opening ScanningActivity without mole data or
        // a request id.
        dataBinding.tvHistoryEmptyState.setOnClickListener {
            startActivity(
                Intent(requireContext(), ScanningActivity::class.java)
            )
        }
    }

    /**
     * rvHistory and the empty-state text always get opposite visibilities; on empty input, the
     * adapter keeps its previous list while hidden.
     */
    internal fun handleRequestHistory(requestHistory: List<PatientScanHistory>) {
        if (requestHistory.isNotEmpty()) {
            dataBinding.rvHistory.visibility = View.VISIBLE
            dataBinding.tvHistoryEmptyState.visibility = View.GONE

            historyRequestsAdapter.submitList(requestHistory)
        } else {
            dataBinding.rvHistory.visibility = View.GONE
            dataBinding.tvHistoryEmptyState.visibility = View.VISIBLE
        }
    }

    override fun requestLocationPermission() {
        println("[Debug] HomeFragment - requestLocationPermission called") // Debug print
        // Branch order matters. Granted is checked first, and the in-app permission dialog is
        // launched when a rationale should be shown or when this screen has never asked before.
        val permissionPrefs = requireContext().getSharedPreferences("location_permission", Context.MODE_PRIVATE)
        when {
            ContextCompat.checkSelfPermission(
                requireContext(),
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED -> {
                println("[Debug] HomeFragment - Permission already granted") // Debug print
                // Permission already granted
                refreshUVData()
            }

            ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) -> {
                println("[Debug] HomeFragment - Should show rationale; launching permission request") // Debug print
                locationPermissionLauncher.launch(android.Manifest.permission.ACCESS_COARSE_LOCATION)
            }

            // Before the first request the rationale is false too, as after a lasting denial.
            !permissionPrefs.getBoolean("asked", false) -> {
                // The flag is written with apply before the dialog launches, so any later call
                // that finds the rationale false falls through to the settings branch.
                permissionPrefs.edit().putBoolean("asked", true).apply()
                locationPermissionLauncher.launch(android.Manifest.permission.ACCESS_COARSE_LOCATION)
            }

            else -> { // permission permanently denied
                println("[Debug] HomeFragment - Permission permanently denied; launching settings intent") // Debug print
                val intent =
                    Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        // The package URI opens this app's own details page, and NEW_TASK starts
                        // settings in its own task.
                        data = Uri.fromParts("package", requireContext().packageName, null)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                println("[Debug] HomeFragment - Starting settings activity with intent: $intent") // Debug print
                startActivity(intent)
            }
        }
    }

    /**
     * Delegates to the UV view model; new values reach the widget through the state collector
     * started in onViewCreated.
     */
    override fun refreshUVData() {
        uvViewModel.refresh()
    }

    companion object {
        private const val LOCATION_PERMISSION_REQUEST_CODE = 1001
    }
}
