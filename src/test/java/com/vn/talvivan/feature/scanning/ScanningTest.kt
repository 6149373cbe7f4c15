package com.vn.talvivan.feature.scanning

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.vn.talvivan.AppTest
import com.vn.talvivan.R
import com.vn.talvivan.feature.scanning.faq.FaqFragment
import com.vn.talvivan.feature.scanning.takepicture.TakePictureViewModel.TakePictureState
import com.vn.talvivan.feature.scanning.takepicture.instructions.InstructionsFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Jobs 13 and 14: photographing a mole (instructions, crop, quality check, consent, result, kept unsent); the FAQ's links. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanningTest : AppTest() {
    @Test
    fun cameraButtonInstructionsCropQualityCheckConsentResultAndTheScanKeptUnsent() {
        pastOnboarding()
        aBackCamera()
        val main = mainScreen()
        val activity = scanningFromTheCameraButton(main)
        waitUntil("the instructions") { activity.nav().currentDestination?.id == R.id.instructionsFragment }
        assertEquals(app.getString(R.string.take_picture_instructions_description_1), instructionShown(activity))

        val picture = takePicture(activity)
        // The crop is the square box's part of the picture: the stand-in camera's mole in its middle, skin at its edge.
        val thumb = BitmapFactory.decodeFile((picture.dataBinding.viewModel!!.state.value as TakePictureState.Captured).moleData.thumbUri.path)
        assertEquals(thumb.width, thumb.height)
        assertTrue(luma(thumb.getPixel(thumb.width / 2, thumb.height / 2)) < 80)
        assertTrue(luma(thumb.getPixel(thumb.width / 2, 3)) > 160)

        toResults(activity, picture)
        assertTrue(texts(activity).contains(app.getString(R.string.results_title_non_ai)))

        openHistory(main)
        waitUntil("the unsent scan in the history") { historyRows(main).map { it.first } == listOf(app.getString(R.string.history_status_not_analyzed)) }
    }

    @Test
    fun aPictureThatFailsTheQualityCheckWarnsAndTheUserTriesAgainOrProceeds() {
        pastOnboarding()
        aBackCamera()
        // A plain picture, no mole: the quality check scores it 0.
        val plain = File(app.filesDir, "plain.png")
        plain.outputStream().use { Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(227, 181, 154)) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        System.setProperty("talvivan.camera.image", plain.path)
        try {
            val activity = scanningFromTheCameraButton()
            val picture = takePicture(activity)
            val view = picture.requireView()

            view.findViewById<View>(R.id.ibSubmitPicture).performClick()
            answerWarning(DialogInterface.BUTTON_NEGATIVE)
            assertTrue(view.findViewById<View>(R.id.ibTakePicture).isShown)

            retakeAndWait(picture)
            view.findViewById<View>(R.id.ibSubmitPicture).performClick()
            answerWarning(DialogInterface.BUTTON_POSITIVE)
            assertTrue(view.findViewById<View>(R.id.tvConsentSubmission).isShown)
        } finally {
            System.clearProperty("talvivan.camera.image")
        }
    }

    @Test
    @Config(qualifiers = "h1600dp") // every FAQ row laid out
    fun theFaqsLinksGoWhereTheySay() {
        pastOnboarding()
        aBackCamera()
        val activity = scanningFromTheCameraButton()
        toResults(activity, takePicture(activity))
        activity.findViewById<View>(R.id.betGetFaq).performClick()
        waitUntil("the FAQ") { activity.nav().currentDestination?.id == R.id.faqFragment }
        val faq = activity.fragment<FaqFragment>().requireView()
        fun answer(question: String): TextView = faq.findViewById<RecyclerView>(R.id.faqList).children
            .first { it.findViewById<TextView>(R.id.tvQuestionTitle)?.text == question }.findViewById(R.id.tvQuestioAnswer)

        tap(answer("Does this mean I have cancer?"), "for clear well centered images of moles only")
        waitUntil("the instructions") { activity.nav().currentDestination?.id == R.id.instructionsFragment }
        assertEquals(app.getString(R.string.take_picture_instructions_description_2), instructionShown(activity))
        activity.nav().popBackStack()

        tap(answer("I need help with something else"), "Contact us on here")
        waitUntil("the contact form") { activity.nav().currentDestination?.id == R.id.contactFragment }
        activity.nav().popBackStack()

        tap(answer("I need help with something else"), "support@company.example")
        waitUntil("the mail chooser") { shadowOf(activity).peekNextStartedActivity() != null }
        val mail = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO to "mailto:support@company.example", mail.action to mail.dataString)

        // Both ways to the doctor's opinion open the payment screen (which asks a signed-out user to sign in first).
        tap(answer("What are my options?"), "send your image to a dermatologist TODAY")
        waitUntil("the payment screen") { runCatching { activity.nav().getBackStackEntry(R.id.paymentDescriptionFragment) }.isSuccess }
        activity.nav().popBackStack(R.id.faqFragment, false)
        idle()
        faq.findViewById<View>(R.id.bGetDoctorsOpinion).performClick()
        waitUntil("the payment screen") { runCatching { activity.nav().getBackStackEntry(R.id.paymentDescriptionFragment) }.isSuccess }
    }

    /** Taps [link] in [view]'s text, where it is laid out. */
    private fun tap(view: TextView, link: String) {
        val offset = view.text.indexOf(link).also { assertTrue("$link in ${view.text}", it >= 0) } + link.length / 2
        val line = view.layout.getLineForOffset(offset)
        val x = view.layout.getPrimaryHorizontal(offset) + view.totalPaddingLeft
        val y = (view.layout.getLineTop(line) + view.layout.getLineBottom(line)) / 2f + view.totalPaddingTop
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { view.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, y, 0)) }
        idle()
    }

    private fun answerWarning(button: Int) {
        waitUntil("the quality warning") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(
            "This does not appear to be a suitable photo or does not show a clear mole. Please retake the photo or proceed with the photo as-is.",
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
        )
        dialog.getButton(button).performClick()
        waitUntil("the warning closed") { !dialog.isShowing }
    }

    private fun instructionShown(activity: ScanningActivity): String {
        val pager = activity.fragment<InstructionsFragment>().requireView().findViewById<ViewPager2>(R.id.pager)
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
        return page.findViewById<TextView>(R.id.tvInstruction).text.toString()
    }

    private fun luma(color: Int) = (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000
}

