package com.vn.talvivan.feature.main

import android.app.AlertDialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.graphics.drawable.InsetDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.asLiveData
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.vn.talvivan.R
import com.vn.talvivan.core.component.prefhandler.PreferenceHandler
import com.vn.talvivan.databinding.ActivityMainBinding
import com.vn.talvivan.feature.main.home.HomeViewModel
import com.vn.talvivan.feature.onboarding.OnboardingActivity
import com.vn.talvivan.feature.scanning.ScanningActivity
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import javax.inject.Inject

/**
 * Main activity for the app.
 * Handles navigation setup, onboarding flow, and authentication state.
 * Implements and shows the ToolBar menu and bottom navigation bar.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var navController: NavController
    private lateinit var binding: ActivityMainBinding
    private lateinit var ivAdd: ImageButton

    @Inject
    lateinit var preferenceHandler: PreferenceHandler

    private val viewModel: MainViewModel by viewModels()
    private val homeViewModel: HomeViewModel by viewModels()

    private var nestedDestinationId: Int? = null
    private var nestedNavController: NavController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate the layout first
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ivAdd = binding.fabCamera

        Timber.d("TALVIVAN_DEBUG: MainActivity onCreate")

        /*
         * Always try to keep the navController initialized
         * even if it will redirect to onboarding.
         */
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment
        // Assigned before the onboarding check so the lateinit field is initialised even on the
        // early-return path; reading it uninitialised would throw
        // UninitializedPropertyAccessException.
        navController = navHostFragment.navController

        /*
         * Redirect to onboarding screen for first time users
         * to finish any remaining tasks.
         */
        if (goToOnboardingIfNeeded()) {
            // The activity is already finishing, so returning here skips the listeners, the auth
            // redirect and the navigation setup that would otherwise run for a screen that will
            // never be shown.
            return
        }

        // Refresh the menu whenever the destination changes
        navController.addOnDestinationChangedListener { _, _, _ ->
            invalidateOptionsMenu()
        }

        // Observe the shared home state so the activity's menu can react (e.g. to hide contact btn)
        homeViewModel.state.asLiveData().observe(this) { state ->
            Timber.d("MainActivity observed state change: showContactForm=${state.showContactForm}, showLogoutButton=${state.showLogoutButton}")
            // Forces onPrepareOptionsMenu to run again so logout and contact visibility follow the
            // latest home state.
            invalidateOptionsMenu()
        }

        /*
         * If auth is requested via the intent,
         * navigate to the auth screen.
         */
        if (intent.getBooleanExtra("showAuth", false)) {
            // Navigate to auth screen
            navController.navigate(R.id.action_global_to_auth, bundleOf("post_auth_route" to intent.getIntExtra("post_auth_route", R.id.navigation_home)))
        }

        setupNavigation()

        setupNotificationChannels()

        // Each unseen report (notification dot) counts on the history tab's badge
        viewModel.unseenReportsCount.observe(this) { count ->
            if (count > 0) binding.navView.getOrCreateBadge(R.id.navigation_history).number = count
            else binding.navView.removeBadge(R.id.navigation_history)
        }

        ivAdd.setOnClickListener {
            startActivity(Intent(this, ScanningActivity::class.java))
        }
    }

    /**
     * Checks if the onboarding screen needs to be shown
     * Uses PreferenceHandler to check onboarding state
     */
    private fun goToOnboardingIfNeeded(): Boolean {
        // check if the onboarding flag is not yet set
        if (preferenceHandler.getIsFirstTimeUser()) {
            // navigate to onboarding destination
            val intent = Intent(this, OnboardingActivity::class.java)
            // NEW_TASK with CLEAR_TOP starts onboarding as the root of a task. Together with
            // finish() below, Back from onboarding does not return to this activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            finish()
            return true
        }
        return false
    }

    /**
     * Checks if the user is logged in.
     * Uses PreferenceHandler to check login state.
     */
    private fun isUserLoggedIn(): Boolean {
        return preferenceHandler.isUserLoggedIn()
    }

    /**
     * Navigate to home screen from onboarding
     */
    fun navigateToHomeFromOnboarding() {
        navController.navigate(R.id.navigation_home)
    }

    /**
     * Setup navigation component
     */
    private fun setupNavigation() {
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController

        setupBottomNavigation()

        // Define the top-level destinations
        val topLevelDestinations = setOf(
            R.id.navigation_home,
            R.id.navigation_history,
            R.id.moleMapperFragment,
            R.id.contactTabFragment,
        )
        appBarConfiguration = AppBarConfiguration.Builder(topLevelDestinations)
            .setOpenableLayout(null) // Explicitly set this as we don't use DrawerLayout
            .setFallbackOnNavigateUpListener { false }
            .build()

        setSupportActionBar(binding.toolbar)

        setupActionBarWithNavController(navController, appBarConfiguration)

        // Maps the current destination to its bottom-nav menu id; the Mole Mapper destination and
        // menu item use different ids. The item listener is already attached, and its
        // current-destination checks keep this from pushing a duplicate screen. Any other destination
        // (the sign-in screen, a notification's deep link) keeps the selection: home would replace it.
        when (navController.currentDestination?.id) {
            R.id.moleMapperFragment -> R.id.navigation_mole_mapper
            R.id.navigation_history -> R.id.navigation_history
            R.id.navigation_home -> R.id.navigation_home
            else -> null
        }?.let { binding.navView.selectedItemId = it }

        // This runs in addition to the menu-refresh listener registered in onCreate; both fire on
        // every destination change.
        navController.addOnDestinationChangedListener { _, destination, bundle ->
            // Keep the bottom-nav selection in line with the destination without re-navigating
            when (destination.id) {
                R.id.moleMapperFragment -> R.id.navigation_mole_mapper
                R.id.navigation_history -> R.id.navigation_history
                R.id.navigation_home -> R.id.navigation_home
                else -> null
            }?.let { binding.navView.menu.findItem(it)?.isChecked = true }

            // Handle visibility of bottom nav and FAB based on destination
            when (destination.id) {
                R.id.authFragment,
                R.id.clarificationFragment,
                -> {
                    binding.navView.visibility = View.GONE
                    binding.fabCamera.visibility = View.GONE
                    binding.toolbar.visibility = View.GONE // Hide toolbar
                }

                // The FAB's visibility is not touched here, so it stays as the previous
                // destination left it.
                R.id.contactTabFragment -> {
                    binding.navView.visibility = View.VISIBLE
                    // Show info icon for Contact tab
                    Log.d("Navigation", "Setting ActionBar icon for Contact tab")
                    Log.d("Navigation", "ActionBar available: ${supportActionBar != null}")
                    setActionBarIcon(R.drawable.ic_info_active)
                    supportActionBar?.title = getString(R.string.contact_us_header)

                    // Set the HomeAsUp indicator with a small delay
                    Handler(Looper.getMainLooper()).postDelayed({
                        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_info_circle)
                        supportActionBar?.setDisplayHomeAsUpEnabled(true)
                    }, 100)
                }

                R.id.navigation_home,
                R.id.navigation_history,
                R.id.moleMapperFragment,
                -> {
                    binding.navView.visibility = View.VISIBLE
                    binding.fabCamera.visibility = View.VISIBLE
                    binding.toolbar.visibility = View.VISIBLE
                }

                else -> {
                    // Any destination not listed keeps the toolbar, for Up and the title, but
                    // hides the bottom bar and FAB.
                    binding.navView.visibility = View.GONE
                    binding.fabCamera.visibility = View.GONE
                    binding.toolbar.visibility = View.VISIBLE
                }
            }

            when (destination.id) {
                R.id.navigation_home -> setActionBarIcon(R.drawable.ic_home)
                R.id.navigation_history -> setActionBarIcon(R.drawable.ic_history)
                R.id.moleMapperFragment -> setActionBarIcon(R.drawable.ic_mole_mapper_active)
                else -> supportActionBar?.setIcon(null)
            }

            // Update title
            when (destination.id) {
                R.id.moleMapperFragment -> supportActionBar?.title = "Mole Mapper"
                R.id.navigation_home -> supportActionBar?.title = "Home"
                R.id.navigation_history -> supportActionBar?.title = "History"
                // The title comes from the "locationName" argument. If it is absent, the title set
                // by the action-bar controller is left unchanged.
                R.id.moleLocationFragment,
                R.id.moleMapperSelectEntryFragment,
                -> {
                    bundle?.getString("locationName")?.let { locationName ->
                        supportActionBar?.title = locationName
                    }
                }
            }
        }
    }
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Check whether the current destination is the home screen
        val isOnHomeScreen = navController.currentDestination?.id == R.id.navigation_home
        // A missing state counts as logged out, which hides both the logout and the contact items.
        val isLoggedIn = homeViewModel.state.value?.showLogoutButton ?: false

        Timber.d("onPrepareOptionsMenu: isOnHomeScreen=$isOnHomeScreen, isLoggedIn=$isLoggedIn, showLogoutButton=${homeViewModel.state.value?.showLogoutButton}")

        // Logout only on the home screen; contact whenever logged in
        menu.findItem(R.id.logout)?.isVisible = isOnHomeScreen && isLoggedIn
        menu.findItem(R.id.contactUs)?.isVisible = isLoggedIn

        // Log the visibility of each menu item
        Timber.d("Menu items visibility set: logout=${menu.findItem(R.id.logout)?.isVisible}, contact=${menu.findItem(R.id.contactUs)?.isVisible}")

        return true
    }

    /**
     * Setup bottom navigation
     */
    private fun setupBottomNavigation() {
        // Returning true marks the tapped item as selected; unknown ids return false and the
        // previous selection stays.
        binding.navView.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation_history -> {
                    // Only navigate if not already on history screen
                    if (navController.currentDestination?.id != R.id.navigation_history) {
                        navController.navigate(R.id.navigation_history)
                    }
                    true
                }
                R.id.navigation_home -> {
                    // Only navigate if not already on home screen
                    if (navController.currentDestination?.id != R.id.navigation_home) {
                        navController.navigate(R.id.navigation_home)
                    }
                    true
                }

                R.id.navigation_info -> {
                    navController.navigate(R.id.contactTabFragment)
                    true
                }

                R.id.navigation_mole_mapper -> {
                    // Navigate to Mole Mapper if not already there
                    if (navController.currentDestination?.id != R.id.moleMapperFragment) {
                        navController.navigate(R.id.moleMapperFragment)
                    }
                    true
                }

                else -> false
            }
        }
    }

    // Stores nested navigation state for use in onSupportNavigateUp
    fun onNestedNavigationChanged(controller: NavController, destId: Int) {
        // Read only by onSupportNavigateUp; the latest report replaces the previous controller and
        // destination.
        nestedNavController = controller
        nestedDestinationId = destId
    }

    override fun onSupportNavigateUp(): Boolean {
        // While the mole mapper is shown and its nested controller is not at moleMapperComposeFragment, navigate up in it
        val nestedNav = nestedNavController
        val nestedDest = nestedDestinationId
        // A nested controller reported before the mole mapper tab was left takes no Up: the main
        // controller handles it.
        if (navController.currentDestination?.id == R.id.moleMapperFragment &&
            nestedNav != null && nestedDest != null && nestedDest != R.id.moleMapperComposeFragment) {
            return nestedNav.navigateUp()
        }
        // Otherwise, fall back to default behavior
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        Timber.d("MainActivity: onOptionsItemSelected called")
        return when (item.itemId) {
            R.id.about -> {
                showAboutDialog()
                true
            }
            R.id.logout -> {
                // Delegate logout to HomeViewModel
                homeViewModel.onLogOutUser()
                true
            }
            R.id.contactUs -> {
                Timber.d("MainActivity: Contact Us selected")
                navController.navigate(R.id.contactTabFragment)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
    /**
     * Makes the action bar show the icon, with additional padding/inset
     */
    private fun setActionBarIcon(iconRes: Int) {
        val icon = ContextCompat.getDrawable(this, iconRes)
        val paddingPx = resources.getDimensionPixelOffset(R.dimen.action_bar_icon_padding)
        // The inset is on the right side only, leaving a gap between the icon and the title.
        val inset = InsetDrawable(icon, 0, 0, paddingPx, 0)
        supportActionBar?.setIcon(inset)
    }
    /**
     * Safely navigate to home by popping the back stack
     */
    fun navigateToHome() {
        Timber.d("Attempting to navigate to home from MainActivity")
        try {
            // This local controller shadows the field and is looked up from the host view each
            // time.
            val navController = findNavController(R.id.main_nav_host_fragment)
            val currentDestination = navController.currentDestination
            Timber.d("Current destination: ${currentDestination?.label}")

            // Pop back to home instead of navigating
            navController.popBackStack(R.id.navigation_home, false)
            Timber.d("Navigation to home completed")
        } catch (e: Exception) {
            Timber.e(e, "Error navigating to home from MainActivity")
        }
    }
    /**
     * Shows an about dialog with app information
     */
    fun showAboutDialog() {
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        val versionName = packageInfo.versionName
        // longVersionCode exists from API 28; older devices fall back to the deprecated int
        // versionCode.
        val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageInfo.longVersionCode.toString()
        } else {
            @Suppress("DEPRECATION")
            packageInfo.versionCode.toString()
        }

        AlertDialog.Builder(this)
            .setTitle("About Talvivan")
            .setMessage("Version: $versionName\nBuild: $versionCode")
            .setPositiveButton("OK", null)
            .show()
    }
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    private fun setupNotificationChannels() {
        val channelId = getString(R.string.default_notification_channel_id)
        val channelName = getString(R.string.default_notification_channel_name)
        val notificationManager = getSystemService(NotificationManager::class.java)
        // Calling this with an existing channel id does not create a second channel, so it is
        // repeated on every onCreate. A later call cannot change the importance of an existing
        // channel.
        notificationManager?.createNotificationChannel(
            NotificationChannel(
                channelId,
                channelName,
                NotificationManager.IMPORTANCE_HIGH,
            ),
        )
    }

    /**
     * Public method to programmatically switch to the History tab.
     * This avoids relying on touch events.
     */
    fun showHistory() {
        // Setting selectedItemId invokes the item listener, which performs the navigation to
        // history.
        findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_history
    }
}
