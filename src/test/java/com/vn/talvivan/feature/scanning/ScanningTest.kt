package com.vn.talvivan.feature.scanning

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.vn.talvivan.AppTest
import com.vn.talvivan.R
import com.vn.talvivan.feature.scanning.takepicture.TakePictureViewModel.TakePictureState
import com.vn.talvivan.feature.scanning.takepicture.instructions.InstructionsFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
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

        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_history
        waitUntil("the unsent scan in the history") { historyStatuses(main) == listOf(app.getString(R.string.history_status_not_analyzed)) }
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

/** The statuses of the history tab's rows. */
fun historyStatuses(main: com.vn.talvivan.feature.main.MainActivity): List<String> {
    val list = main.findViewById<RecyclerView>(R.id.rvHistory) ?: return emptyList()
    return (0 until (list.adapter?.itemCount ?: 0)).map {
        list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.bStatus)?.text.toString()
    }
}
