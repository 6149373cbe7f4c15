/*
 * Covers the payment screen of a scan. The first test signs in from the results screen and waits
 * for the backend's price. Its payment ends in a failure dialog, the paid flag stays false, the
 * pay button is enabled again, and the backend's last payment intent holds the user's customer id,
 * USD and 29.99. The second test sets the default locale to pl-PL and still expects the USD price.
 * The third presses Back and recreates the activity while the question shows, then cancels and
 * expects RESULT_CANCELED.
 */
package com.vn.talvivan.feature.payment

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog as AppCompatAlertDialog
import com.vn.talvivan.AppTest
import com.vn.talvivan.R
import com.vn.talvivan.feature.scanning.ANNA
import com.vn.talvivan.feature.scanning.ScanningActivity
import com.vn.talvivan.feature.scanning.aBackCamera
import com.vn.talvivan.feature.scanning.keepUnsentScan
import com.vn.talvivan.feature.scanning.purchaseDoneAndToken
import com.vn.talvivan.feature.scanning.scanningFromTheCameraButton
import com.vn.talvivan.feature.scanning.signIn
import com.vn.talvivan.feature.scanning.signedInMain
import com.vn.talvivan.feature.scanning.takePicture
import com.vn.talvivan.feature.scanning.toResults
import com.vn.talvivan.feature.scanning.waitUntil
import java.math.BigDecimal
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The price from the backend and the payment sheet, which (the stand-in being unpaid) leaves the user unpaid; Back asks before the scan is left. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaymentTest : AppTest() {
    @Test
    fun afterSigningInTheScanSeesTheBackendsPriceAndAnUntakenPaymentShowsItsFailure() {
        pastOnboarding()
        aBackCamera()
        val activity = scanningFromTheCameraButton()
        toResults(activity, takePicture(activity))
        activity.findViewById<View>(R.id.bGetDoctorsOpinion).performClick()
        // signIn waits for the sign-in screen to appear inside this same activity before filling
        // it in.
        signIn(activity)
        waitUntil("the price") { texts(activity).contains("Only $29.99 - (One-time fee)") }

        val pay = activity.findViewById<View>(R.id.btnGetDiagnosis)
        pay.performClick()
        // The safe cast keeps the wait going while the latest dialog is missing or of another
        // type, instead of throwing.
        waitUntil("the payment's failure") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        assertEquals(
            listOf("Payment Failed", "The payment could not be taken: no Stripe billing service is reachable.", "OK"),
            texts(ShadowDialog.getLatestDialog().window!!.decorView)
        )
        assertFalse(purchaseDoneAndToken().first)
        assertTrue(pay.isEnabled)
        val intent = servers.backend().paymentIntents().last()
        // BigDecimal equality counts scale, so the intent's amount must be exactly 29.99 with two
        // decimals; 29.990 would not match.
        assertEquals(listOf(servers.backend().user(ANNA).stripeCustomerId, "USD", BigDecimal("29.99")), listOf(intent.customerId, intent.currency, intent.amount))
    }

    @Test
    fun aCurrencyTheBackendHasNoPriceInShowsTheUsdPrice() {
        pastOnboarding()
        val default = Locale.getDefault()
        // The locale is changed before any activity is built. The finally block restores it, so
        // later tests in the same JVM keep the old default even if an assertion fails.
        Locale.setDefault(Locale.forLanguageTag("pl-PL"))
        try {
            signedInMain()
            val (id, scan) = keepUnsentScan()
            val activity = Robolectric.buildActivity(ScanningActivity::class.java, ScanningActivity.newIntent(app, scan, id)).setup().visible().get()
            waitUntil("the price") { texts(activity).any { it.startsWith("Only ") } }
            // The shown texts are the failure message, so a wrong price is visible in the report.
            assertTrue(texts(activity).toString(), texts(activity).contains("Only $29.99 - (One-time fee)"))
        } finally {
            Locale.setDefault(default)
        }
    }

    @Test
    fun backAsksFirstAndTheQuestionStillCancelsAfterRecreation() {
        pastOnboarding()
        signedInMain()
        val (id, scan) = keepUnsentScan()
        val scanning = Robolectric.buildActivity(ScanningActivity::class.java, ScanningActivity.newIntent(app, scan, id)).setup().visible()
        waitUntil("the price") { texts(scanning.get()).any { it.startsWith("Only ") } }
        scanning.get().onBackPressedDispatcher.onBackPressed()
        waitUntil("the question") { ShadowDialog.getLatestDialog()?.isShowing == true }

        // recreate destroys and rebuilds the activity. The question must come back, and the
        // rebuilt dialog's negative button must still end the scan.
        scanning.recreate()
        waitUntil("the question again") { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AppCompatAlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitUntil("the scan left") { scanning.get().isFinishing }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scanning.get()).resultCode)
    }
}
