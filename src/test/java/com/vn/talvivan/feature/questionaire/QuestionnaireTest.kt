/*
 * Each test here runs with billing set to complete and is returned to unpaid afterwards. The first
 * test photographs, pays, answers one question on the first page and the age on the fourth, then
 * submits. It checks the thanks dialog, the answers and image of the backend's new request, and
 * the cleared paid flag. It also checks that the history then holds only the backend's requests.
 * The second test submits a zero-byte picture. After the email confirmation the upload ends with
 * no dialog showing, the paid flag stays set, and exactly one not-analyzed row remains.
 * payAndContinue, page and row are the steps the tests share.
 */
package com.vn.talvivan.feature.questionaire

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.vn.talvivan.AppTest
import com.vn.talvivan.R
import com.vn.talvivan.feature.scanning.ANNA
import com.vn.talvivan.feature.scanning.ScanningActivity
import com.vn.talvivan.feature.scanning.aBackCamera
import com.vn.talvivan.feature.scanning.fragment
import com.vn.talvivan.feature.scanning.historyRows
import com.vn.talvivan.feature.scanning.keepUnsentScan
import com.vn.talvivan.feature.scanning.nav
import com.vn.talvivan.feature.scanning.openHistory
import com.vn.talvivan.feature.scanning.purchaseDoneAndToken
import com.vn.talvivan.feature.scanning.scanningFromTheCameraButton
import com.vn.talvivan.feature.scanning.signedInMain
import com.vn.talvivan.feature.scanning.takePicture
import com.vn.talvivan.feature.scanning.takepicture.TakePictureViewModel.TakePictureState
import com.vn.talvivan.feature.scanning.toResults
import com.vn.talvivan.feature.scanning.waitUntil
import java.io.File
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Once paid (the stand-in set to pay, by this test), the questionnaire and the submission of the request and its picture. */
// A tall screen, so that every history row is laid out.
@Config(qualifiers = "h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuestionnaireTest : AppTest() {
    @Before
    fun billingPays() {
        // The lambda ignores both of its arguments and always reports a completed payment.
        PaymentSheet.billing = { _, _ -> PaymentSheetResult.Completed }
    }

    @After
    fun billingUnpaid() {
        // billing is shared static state, and PaymentTest expects the unpaid behaviour, so it is
        // reset after every test here.
        PaymentSheet.billing = PaymentSheet.UNPAID
    }

    @Test
    fun aPaidScansAnswersRequestAndPictureReachTheBackendTheLocalScanGoesAndTheUserIsThanked() {
        pastOnboarding()
        aBackCamera()
        val main = signedInMain()
        // These are the ids that exist before the scan, so the request this test creates is found
        // below as the single id missing from this list. single fails if there are none or
        // several.
        val before = servers.backend().requestsOf(ANNA).map { it.id }
        val activity = scanningFromTheCameraButton(main)
        val picture = takePicture(activity)
        // The cast fails unless the picture state is Captured. The thumbnail file read here is
        // compared byte for byte with the image the server stored.
        val thumb = File((picture.dataBinding.viewModel!!.state.value as TakePictureState.Captured).moleData.thumbUri.path!!)
        toResults(activity, picture)
        activity.findViewById<View>(R.id.bGetDoctorsOpinion).performClick()
        payAndContinue(activity)

        row(page<QuestionaireFragment1>(activity), "Has the mole changed in size?").findViewById<View>(R.id.bPositive).performClick()
        // Setting the pager to index 3 jumps straight to the fourth page and leaves pages two and
        // three unanswered.
        activity.fragment<QuestionnairePagerFragment>().binding.pager.currentItem = 3
        idle()
        val last = page<QuestionaireFragment4>(activity)
        // This question is stored under the key "Age" in the request, as the assertion below
        // expects.
        row(last, "How old are you?").findViewById<EditText>(R.id.etAnswer).setText("42")
        last.findViewById<View>(R.id.btnNext).performClick()

        waitUntil("the thanks") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        assertEquals(listOf("Thank you!", app.getString(R.string.questionnaire_bundle_submission_success), "OK"), texts(ShadowDialog.getLatestDialog().window!!.decorView))
        val request = servers.backend().requestsOf(ANNA).single { it.id !in before }
        // The server's JSON is read through text: the servers' classes live outside the test's sandbox.
        val questionnaire = JsonParser.parseString(request.javaClass.getField("questionnaire").get(request).toString()).asJsonArray[0].asJsonObject
        // zip pairs the i-th question with the i-th answer and stops at the shorter list. toMap
        // keeps the last answer if a question repeats.
        val answers = questionnaire["question"].asJsonArray.map { it.asString }.zip(questionnaire["answer"].asJsonArray.map { it.asString }).toMap()
        assertEquals(listOf("Yes", "42"), listOf(answers["Has the mole changed in size?"], answers["Age"]))
        assertArrayEquals(thumb.readBytes(), servers.images().image(request.image))
        // A successful submission clears the paid flag. The refused upload in the next test leaves
        // it set.
        assertFalse(purchaseDoneAndToken().first)

        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(activity.isFinishing)
        openHistory(main)
        waitUntil("the history: the requests, no unsent scan") {
            // There must be as many rows as the backend has requests, with no not-analyzed status
            // among them, which means the local unsent scan was deleted.
            historyRows(main).map { it.first }.let { it.size == servers.backend().requestsOf(ANNA).size && app.getString(R.string.history_status_not_analyzed) !in it }
        }
    }

    @Test
    fun aPictureTheBackendRefusesKeepsTheScanUnsentAndThePaymentMade() {
        pastOnboarding()
        // Ben's email is not verified: he confirms it before the upload.
        val main = signedInMain("ben@example.com", "molecheck2")
        // An empty file created in place serves as the picture the backend refuses.
        val (id, scan) = keepUnsentScan(File(app.filesDir, "empty.png").apply { createNewFile() })
        val activity = Robolectric.buildActivity(ScanningActivity::class.java, ScanningActivity.newIntent(app, scan, id)).setup().visible().get()
        payAndContinue(activity)
        activity.fragment<QuestionnairePagerFragment>().binding.pager.currentItem = 3
        idle()
        val last = page<QuestionaireFragment4>(activity)
        last.findViewById<View>(R.id.btnNext).performClick()
        // The wait also requires the confirm button, because the latest dialog could still be an
        // earlier one, such as the payment confirmation.
        waitUntil("the email confirmation") { ShadowDialog.getLatestDialog()?.isShowing == true && ShadowDialog.getLatestDialog().findViewById<View>(R.id.bEmailCorrect) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bEmailCorrect).performClick()

        waitUntil("the upload's end") { last.findViewById<View>(R.id.progressBar).visibility == View.GONE }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // The refused upload leaves the stored paid flag true, so the payment is kept for the
        // scan.
        assertTrue(purchaseDoneAndToken().first)
        openHistory(main)
        waitUntil("the history") { historyRows(main).isNotEmpty() }
        assertEquals(1, historyRows(main).count { it.first == app.getString(R.string.history_status_not_analyzed) })
    }

    /** Pays on the payment screen (the stand-in completing it) and continues to the questionnaire. */
    private fun payAndContinue(activity: ScanningActivity) {
        // The price text appears only once the payment screen has loaded its price.
        waitUntil("the price") { texts(activity).any { it.startsWith("Only ") } }
        activity.findViewById<View>(R.id.btnGetDiagnosis).performClick()
        waitUntil("the payment's completion") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The first text in the dialog's view tree is its title.
        assertEquals("Payment complete!", texts(dialog.window!!.decorView).first())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("the questionnaire") { activity.nav().currentDestination?.id == R.id.questionairePager }
    }

    private inline fun <reified P : androidx.fragment.app.Fragment> page(activity: ScanningActivity): View {
        // lateinit is assigned inside the wait's lambda once the page's view exists, and it is
        // read only after waitUntil returns.
        lateinit var view: View
        waitUntil("the page") {
            // singleOrNull yields null when there are zero or several pages of type P, or when the
            // view is not created yet. Each of these keeps the wait going.
            activity.fragment<QuestionnairePagerFragment>().childFragmentManager.fragments.filterIsInstance<P>().singleOrNull()?.view?.also { view = it } != null
        }
        return view
    }

    /**
     * Only laid-out children of the RecyclerView are searched. first throws if no row has exactly
     * this question text.
     */
    private fun row(page: View, question: String): View =
        page.findViewById<RecyclerView>(R.id.rvQuestions).children.first { it.findViewById<TextView>(R.id.tvQuestion).text == question }
}
