/*
 * Marks a request as blurry on the backend, then opens the re-upload screen from its single blurry
 * row in the history. The first test answers the camera intent by writing a mole picture to the
 * intent's output URI and returning RESULT_OK. It expects the history with a success message, the
 * request no longer blurry, the server holding the same bytes, and no blurry row left. The second
 * test returns an empty file from the gallery picker. It expects the generic error, the screen
 * unchanged, and the request still blurry.
 */
package com.vn.talvivan.feature.retrycapture

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.core.net.toUri
import com.vn.talvivan.AppTest
import com.vn.talvivan.R
import com.vn.talvivan.feature.main.MainActivity
import com.vn.talvivan.feature.scanning.ANNA
import com.vn.talvivan.feature.scanning.historyRows
import com.vn.talvivan.feature.scanning.molePicture
import com.vn.talvivan.feature.scanning.nav
import com.vn.talvivan.feature.scanning.openHistory
import com.vn.talvivan.feature.scanning.signedInMain
import com.vn.talvivan.feature.scanning.waitUntil
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.Backend

/** A blurry request's picture taken again from the history, uploaded, and the history refreshed. */
// A tall screen, so that every history row is laid out.
@Config(qualifiers = "h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RetryCaptureTest : AppTest() {
    @Test
    fun aNewPictureOfABlurryRequestReachesTheBackendAndTheHistoryShowsItPending() {
        val request = blurryRequest()
        val main = retryScreen()
        main.findViewById<View>(R.id.bTakeAPicture).performClick()
        idle()
        // The camera app writes its picture where it is asked to.
        val capture = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        val taken = molePicture().readBytes()
        // The test writes the picture to the URI the app put in EXTRA_OUTPUT, as a camera app
        // would.
        app.contentResolver.openOutputStream(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!)!!.use { it.write(taken) }
        shadowOf(main).receiveResult(capture, Activity.RESULT_OK, Intent())

        waitUntil("the history") { main.nav().currentDestination?.id == R.id.navigation_history }
        assertTrue(texts(main).contains(app.getString(R.string.image_reupload_success)))
        // request is the backend's own object, so its blurry field shows the server's state after
        // the upload.
        assertFalse(request.blurry)
        assertArrayEquals(taken, servers.images().image(request.image))
        val blurry = app.getString(R.string.history_status_blurry)
        waitUntil("the history without the blurry request") {
            // The row count must equal the backend's request count with no blurry status, so the
            // rows shown are the refreshed ones.
            historyRows(main).map { it.first }.let { it.size == servers.backend().requestsOf(ANNA).size && blurry !in it }
        }
    }

    @Test
    fun aPictureTheBackendRefusesShowsTheFailureAndTheRequestStaysBlurry() {
        val request = blurryRequest()
        val main = retryScreen()
        main.findViewById<View>(R.id.bChooseFromGallery).performClick()
        idle()
        val pick = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        val empty = File(app.filesDir, "empty.jpg").apply { createNewFile() }
        // The result's data is a file URI to a zero-byte image.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, Intent().setData(empty.toUri()))

        waitUntil("the failure") { texts(main).contains(app.getString(R.string.error_generic_error)) }
        // After the failure, navigation stays on the re-upload screen.
        assertEquals(R.id.retryCaptureFragment, main.nav().currentDestination?.id)
        assertTrue(request.blurry)
    }

    /** Anna's request the doctor found blurry (set so on the backend, as a doctor does outside the app). */
    private fun blurryRequest(): Backend.Request =
        servers.backend().requestsOf(ANNA).first { it.id == "65f1a2b3c4d5e6f7a8b9c002" }.apply { blurry = true }

    /** The re-upload screen, opened from the blurry request's row in the history tab, signed in as Anna. */
    private fun retryScreen(): MainActivity {
        pastOnboarding()
        val main = signedInMain()
        openHistory(main)
        val blurry = app.getString(R.string.history_status_blurry)
        waitUntil("the blurry request") { historyRows(main).any { it.first == blurry } }
        // single fails if more than one row is blurry. second is the row's view, which is tapped.
        historyRows(main).single { it.first == blurry }.second.performClick()
        waitUntil("the re-upload screen") { main.nav().currentDestination?.id == R.id.retryCaptureFragment }
        return main
    }
}
