/*
 * Hosts the scanning navigation graph and acts as the questionnaire's navigation listener. A back
 * press goes first to an on-screen PaymentDescriptionFragment, then to the NavController. The
 * activity finishes only when the NavController cannot go up. Payment-data results are passed down
 * to nested fragments, and the activity always ends by setting a result code for its caller.
 */
package com.vn.talvivan.feature.scanning

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.findNavController
import com.vn.talvivan.R
import com.vn.talvivan.core.component.prefhandler.PreferenceHandler
import com.vn.talvivan.feature.payment.presentation.PaymentDescriptionFragment
import com.vn.talvivan.feature.questionaire.QuestionnaireNavigationListener
import com.vn.talvivan.feature.scanning.takepicture.MoleDataWithScanInfo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class ScanningActivity : Hilt_ScanningActivity(), QuestionnaireNavigationListener {

    @Inject
    lateinit var preferenceHandler: PreferenceHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scanning)
    }

    override fun onBackPressed() {
        val navController = findNavController(R.id.scanning_nav_host_fragment)
        val currentNavHostFragment = supportFragmentManager.findFragmentById(R.id.scanning_nav_host_fragment)
        // The last fragment in the nav host's child manager is treated as the one on screen. This
        // is null if the host is absent.
        val currentFragment = currentNavHostFragment?.childFragmentManager?.fragments?.lastOrNull()
        // Pass the back press to PaymentDescriptionFragment if it exists
        if (currentFragment is PaymentDescriptionFragment) {
            currentFragment.handleBackPress()
        } else if (!navController.navigateUp()) {
            Timber.d("Closing ScanningActivity")
            finish()
        } else {
            Timber.d("Back press handled by NavController")
        }
    }

    fun returnToMainActivity(resultCode: Int = Activity.RESULT_OK) {
        // The result is set before finish so that the launching activity receives it.
        setResult(resultCode)
        finish()
    }

    override fun onSupportNavigateUp(): Boolean {
        return findNavController(R.id.scanning_nav_host_fragment).navigateUp()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only payment-data results are forwarded, and they go to every child of each top-level
        // fragment. Other request codes stop at super.
        if (requestCode == LOAD_PAYMENT_DATA_REQUEST_CODE) {
            val navHostFragments = supportFragmentManager.fragments
            for (navHostFragment in navHostFragments) {
                val childFragments = navHostFragment.childFragmentManager.fragments
                for (childFragment in childFragments) {
                    childFragment.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    override fun finishActivity() {
        returnToMainActivity()
    }

    override fun navigateToPaymentDescription() {
        findNavController(R.id.scanning_nav_host_fragment)
                .navigate(R.id.action_questionairePager_to_paymentDescriptionFragment)
    }

    override fun disableSwiping() {
        // do nothing
    }

    override fun enableSwiping() {
        // do nothing
    }

    companion object {
        /**
         * Both extras use keys from ScanningActivityKt. MoleDataWithScanInfo must be Parcelable or
         * Serializable for this putExtra call.
         */
        fun newIntent(context: Context, moleDataWithScanInfo: MoleDataWithScanInfo, scanItemId: Long) =
            Intent(context, ScanningActivity::class.java)
                .putExtra(KEY_MOLE_DATA_WITH_SCAN_INFO, moleDataWithScanInfo)
                .putExtra(KEY_LOCAL_HISTORY_ITEM_ID, scanItemId)

        /**
         * Offsets from RESULT_FIRST_USER keep these codes (2 and 3) clear of RESULT_OK and
         * RESULT_CANCELED.
         */
        const val RESULT_SCAN_COMPLETED = Activity.RESULT_FIRST_USER + 1
        const val RESULT_SCAN_CANCELLED = Activity.RESULT_FIRST_USER + 2
        const val LOAD_PAYMENT_DATA_REQUEST_CODE = 53
    }
}
