/*
 * Checks the analysis screen of a completed request that has at least one answered question. The
 * request is picked from the stub backend's data for the signed-in user and opened from history by
 * openAnalysis. The test matches the screen's texts against the request's title, doctor,
 * diagnosis, questions and answers. It then taps the happy face, expecting an AppReview log entry
 * and the thank-you dialog. Next it taps the sceptical face, expecting the negative-feedback
 * options with this request's id and asking disallowed. ClarificationTest reuses openAnalysis.
 */
package com.vn.talvivan.feature.main.analysis

import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.vn.talvivan.AppTest
import com.vn.talvivan.R
import com.vn.talvivan.feature.authentication.logIn
import com.vn.talvivan.feature.authentication.nav
import com.vn.talvivan.feature.authentication.screen
import com.vn.talvivan.feature.authentication.until
import com.vn.talvivan.feature.main.MainActivity
import com.vn.talvivan.feature.main.history.ANNA
import com.vn.talvivan.feature.main.history.ANNA_PASSWORD
import com.vn.talvivan.feature.main.history.openHistory
import com.vn.talvivan.feature.main.history.rows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/** A reviewed request's analysis with its questions and answers; the happy and the sceptical feedback faces. */
// A tall screen, so that every history row is laid out.
@Config(qualifiers = "h1600dp")
class AnalysisTest : AppTest() {
    @Test
    fun reviewedRequestShowsItsAnalysisAndBothFeedbackFacesDoTheirPart() {
        pastOnboarding()
        // first throws if the backend's data holds no such request for this user.
        val request = servers.backend().requestsOf(ANNA).first { it.complete && it.medicalQuestions.any { q -> q.answer() != null } }
        val activity = logIn(ANNA, ANNA_PASSWORD)
        openAnalysis(activity, request.doctorAnalysisTitle)

        val shown = texts(screen(activity))
        listOf(request.doctorAnalysisTitle, request.doctor, request.diagnosis).forEach { assertTrue(it, shown.contains(it)) }
        request.medicalQuestions.forEach {
            // A question shows with its answer once the doctor has answered it.
            assertEquals(it.question(), it.answer() != null, shown.contains(it.question()))
            if (it.answer() != null) assertTrue(it.answer(), shown.contains(it.answer()))
        }

        screen(activity).findViewById<View>(R.id.ivAnalysisResultHappy).performClick()
        until("the review request, then the thank-you") {
            // ShadowLog keeps the app's log calls; an empty list for the AppReview tag means no
            // review request was logged yet.
            ShadowLog.getLogsForTag("AppReview").isNotEmpty() && thankYouShown()
        }
        // Dismissed before the next tap, so no dialog covers the screen.
        ShadowDialog.getLatestDialog().dismiss()

        screen(activity).findViewById<View>(R.id.ivAnalysisResultSceptical).performClick()
        until("the feedback options") { nav(activity).currentDestination?.id == R.id.negativeFeedbackOptionsFragment }
        // The arguments are read back from the back-stack entry, so this checks what the
        // destination actually received.
        val args = NegativeFeedbackOptionsFragmentArgs.fromBundle(nav(activity).currentBackStackEntry!!.arguments!!)
        assertEquals(request.id, args.requestId)
        // This request's question was answered already: no further question to the doctor.
        assertFalse(args.isAskingAQuestionAllowed)
        assertEquals(app.getString(R.string.negative_options_description_asking_disallowed), screen(activity).findViewById<TextView>(R.id.tvDescription).text.toString())
        assertFalse(screen(activity).findViewById<View>(R.id.bContactDoctor).isEnabled)
    }

    private fun thankYouShown(): Boolean {
        // The same check as dialogShows in ContactTest, with the thank-you text taken from the
        // string resources.
        val dialog: Dialog = ShadowDialog.getLatestDialog() ?: return false
        return dialog.isShowing && texts(dialog.window!!.decorView).contains(app.getString(R.string.analysis_result_feedback_thank_you))
    }
}

/** From the history tab, opens the analysed request whose row shows [title]. */
fun AppTest.openAnalysis(activity: MainActivity, title: String) {
    openHistory(activity)
    // Rows are matched on their diagnosis text, the first half of each (diagnosis, status) pair.
    // The row is clicked only once it has appeared.
    until("the analysed row '$title'") { rows(activity).any { it.first.first == title } }
    rows(activity).first { it.first.first == title }.second.performClick()
    until("the analysis") { nav(activity).currentDestination?.id == R.id.analysisResultFragment && texts(screen(activity)).contains(title) }
}
