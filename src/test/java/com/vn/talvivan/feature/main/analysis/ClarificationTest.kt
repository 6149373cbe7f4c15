/*
 * Covers asking the doctor about a reviewed request, against the stub backend. askingTheDoctor
 * registers a fresh user through the sign-in screen. It posts a request and its image with that
 * user's stored token, marks the request reviewed directly in the backend's data, and walks to the
 * question screen. The first test sends a question, finds it as the request's only question,
 * writes an answer into the backend and reopens the analysis to see both. The second sends an
 * empty question and expects the screen to stay with its button enabled. Every read or write of
 * the backend's request data is made inside synchronized on the backend object.
 */
package com.vn.talvivan.feature.main.analysis

import android.view.View
import android.widget.EditText
import com.vn.talvivan.AppTest
import com.vn.talvivan.R
import com.vn.talvivan.feature.authentication.logOutItemShown
import com.vn.talvivan.feature.authentication.nav
import com.vn.talvivan.feature.authentication.screen
import com.vn.talvivan.feature.authentication.signInScreen
import com.vn.talvivan.feature.authentication.storedToken
import com.vn.talvivan.feature.authentication.submit
import com.vn.talvivan.feature.authentication.until
import com.vn.talvivan.feature.main.MainActivity
import java.util.Base64
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import stubserver.Backend

/** A question to the doctor about a reviewed request reaches the backend and, once answered there, shows on the analysis. */
class ClarificationTest : AppTest() {
    @Test
    fun questionReachesTheBackendAndShowsOnTheAnalysisOnceAnswered() {
        val (activity, request) = askingTheDoctor()
        screen(activity).findViewById<EditText>(R.id.etQuestion).setText("Should I come back in winter?")
        screen(activity).findViewById<View>(R.id.bRegister).performClick()
        until("back on the analysis") { nav(activity).currentDestination?.id == R.id.analysisResultFragment }
        assertEquals(app.getString(R.string.clarification_question_sent), ShadowToast.getTextOfLatestToast())
        // single() fails if the send left no question or more than one.
        val asked = synchronized(servers.backend()) { request.medicalQuestions.single() }
        assertEquals("Should I come back in winter?", asked.question())

        // The doctor answers outside the app; the user opens the analysis again.
        synchronized(servers.backend()) { request.medicalQuestions[0] = Backend.Question(asked.id(), asked.question(), "Yes, in six months.") }
        activity.onBackPressedDispatcher.onBackPressed()
        openAnalysis(activity, request.doctorAnalysisTitle)
        until("the question and its answer") {
            texts(screen(activity)).containsAll(listOf("Should I come back in winter?", "Yes, in six months."))
        }
    }

    @Test
    fun aFailedSendSaysSoAndStaysOnTheQuestion() {
        val (activity, request) = askingTheDoctor()
        // Sent empty, the backend refuses the question.
        screen(activity).findViewById<View>(R.id.bRegister).performClick()
        until("the error") { texts(activity).contains(app.getString(R.string.error_generic_error)) }
        assertEquals(R.id.clarificationFragment, nav(activity).currentDestination?.id)
        assertTrue(screen(activity).findViewById<View>(R.id.bRegister).isEnabled)
        assertTrue(synchronized(servers.backend()) { request.medicalQuestions.isEmpty() })
    }

    /**
     * A newly registered user with one request reviewed by a doctor and no questions yet, on that request's question screen
     * (history, analysis, sceptical face, ask the doctor).
     */
    private fun askingTheDoctor(): Pair<MainActivity, Backend.Request> {
        pastOnboarding()
        // A new address per run, so registration meets no existing account and requestsOf(email)
        // below sees only this test's request.
        val email = "asks-${System.nanoTime()}@example.com"
        val activity = signInScreen()
        submit(activity, email, "longpassword")
        // Registration counts as done once home shows together with the log-out item.
        until("registered and logged in") { nav(activity).currentDestination?.id == R.id.navigation_home && logOutItemShown(activity) }
        val request = reviewedRequest(email)

        openAnalysis(activity, request.doctorAnalysisTitle)
        screen(activity).findViewById<View>(R.id.ivAnalysisResultSceptical).performClick()
        until("the feedback options") { nav(activity).currentDestination?.id == R.id.negativeFeedbackOptionsFragment }
        // The description is found as the text starting with Not sure. It must be the
        // asking-allowed variant, since this request has no question yet.
        assertEquals(app.getString(R.string.negative_options_description_asking_allowed), texts(screen(activity)).first { it.startsWith("Not sure") })
        screen(activity).findViewById<View>(R.id.bContactDoctor).performClick()
        until("the question screen") { nav(activity).currentDestination?.id == R.id.clarificationFragment }
        return activity to request
    }

    /** A request of the signed-in user, submitted to the backend as the app submits one (request, then image), then reviewed by a doctor there. */
    private fun reviewedRequest(email: String): Backend.Request {
        // A blocking OkHttp call with the stored token as bearer. It asserts a 2xx response and
        // returns the body text; use closes the response either way.
        fun post(path: String, body: String) = OkHttpClient().newCall(
            Request.Builder().url(servers.backendUrl() + path).header("Authorization", "Bearer ${storedToken()}")
                .post(body.toRequestBody("application/json".toMediaType())).build()
        ).execute().use { assertTrue(it.isSuccessful); it.body!!.string() }
        // The new request's id comes from data.id in the reply and ties the image post to it.
        val id = JSONObject(post("api/v1/patient/requests", """{"questionnaire":[{"question":["Age"],"answer":["40"]}],"aiResult":"INCONCLUSIVE"}"""))
            .getJSONObject("data").getString("id")
        // Java's Base64 encoder gives the standard alphabet with padding, sent inside the JSON
        // string.
        val image = Base64.getEncoder().encodeToString(servers.images().image("req-anna-1.jpg"))
        post("api/v1/patient/post_image", """{"type":"new","id":"$id","image":"$image"}""")
        // Completion, title, diagnosis and doctor are set on the backend's own request object
        // under its lock, so the app sees a reviewed request on its next fetch. single() relies on
        // the fresh user owning exactly one request.
        return synchronized(servers.backend()) {
            servers.backend().requestsOf(email).single().apply {
                complete = true
                doctorAnalysisTitle = "Low risk"
                diagnosis = "A regular mole."
                doctor = "Dr. Laura Virtanen"
            }
        }
    }
}
