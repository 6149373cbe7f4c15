package com.vn.talvivan.feature.scanning

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.net.toUri
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.vn.talvivan.AppTest
import com.vn.talvivan.R
import com.vn.talvivan.core.database.TalvivanDatabase
import com.vn.talvivan.feature.main.MainActivity
import com.vn.talvivan.feature.scanning.data.local.model.ScanResultEntity
import com.vn.talvivan.feature.scanning.faq.FaqFragment
import com.vn.talvivan.feature.scanning.takepicture.MoleData
import com.vn.talvivan.feature.scanning.takepicture.MoleDataWithScanInfo
import com.vn.talvivan.feature.scanning.takepicture.TakePictureFragment
import com.vn.talvivan.feature.scanning.takepicture.TakePictureViewModel.TakePictureState
import com.vn.talvivan.feature.scanning.takepicture.instructions.InstructionsFragment
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog

/** Photographing a mole (instructions, crop, quality check, consent, result, kept unsent); the FAQ's links. */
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
        // The camera's frames go through the focus-peaking analyzer to the overlay.
        waitUntil("the focus mask") { picture.dataBinding.focusMaskOverlay.drawable != null }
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
        assertArrayEquals(arrayOf("support@company.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))

        // Both ways to the doctor's opinion open the payment screen (which asks a signed-out user to sign in first).
        tap(answer("What are my options?"), "send your image to a dermatologist TODAY")
        waitUntil("the payment screen") { runCatching { activity.nav().getBackStackEntry(R.id.paymentDescriptionFragment) }.isSuccess }
        activity.nav().popBackStack(R.id.faqFragment, false)
        idle()
        activity.fragment<FaqFragment>().requireView().findViewById<View>(R.id.bGetDoctorsOpinion).performClick()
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

// ---- steps shared by the tests of scanning, payment, the questionnaire and re-upload ----

/** Idles the main looper in small steps of its clock (delays, animations; other threads get time too) until [condition] holds. */
fun waitUntil(what: String, condition: () -> Boolean) {
    repeat(600) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (condition()) return
        Thread.sleep(10)
    }
    fail("timed out waiting for: $what")
}

/** The device's back camera (with macro and continuous autofocus) and the permission to use it. */
fun AppTest.aBackCamera() {
    grant(Manifest.permission.CAMERA)
    val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
    Shadow.extract<ShadowCameraCharacteristics>(characteristics).apply {
        set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        set(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES, intArrayOf(0, 2, 4))
    }
    shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
}

/** The main screen (onboarding done), on home. */
fun AppTest.mainScreen(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

/** The scanning screen as the main screen's camera button opens it. */
fun AppTest.scanningFromTheCameraButton(main: MainActivity = mainScreen()): ScanningActivity {
    main.findViewById<View>(R.id.fab_camera).performClick()
    return Robolectric.buildActivity(ScanningActivity::class.java, shadowOf(main).nextStartedActivity).setup().visible().get()
}

fun ScanningActivity.nav(): NavController =
    (supportFragmentManager.findFragmentById(R.id.scanning_nav_host_fragment) as NavHostFragment).navController

/** The scanning graph's fragment of type [F] (a destination or a dialog over one). */
inline fun <reified F : Fragment> ScanningActivity.fragment(): F =
    supportFragmentManager.findFragmentById(R.id.scanning_nav_host_fragment)!!.childFragmentManager.fragments.filterIsInstance<F>().single()

/** Closes the instructions the scanning screen opens with, takes a picture and waits for its crop. */
fun takePicture(activity: ScanningActivity): TakePictureFragment {
    waitUntil("the instructions") { activity.nav().currentDestination?.id == R.id.instructionsFragment }
    activity.fragment<InstructionsFragment>().requireView().findViewById<View>(R.id.bClose).performClick()
    return activity.fragment<TakePictureFragment>().also { retakeAndWait(it) }
}

fun retakeAndWait(picture: TakePictureFragment) {
    picture.requireView().findViewById<View>(R.id.ibTakePicture).performClick()
    waitUntil("the crop") { picture.requireView().findViewById<View>(R.id.ivCaptureResult).isShown }
}

/** From the crop: submits the picture (no quality warning expected), consents and waits for the result screen. */
fun toResults(activity: ScanningActivity, picture: TakePictureFragment) {
    picture.requireView().findViewById<View>(R.id.ibSubmitPicture).performClick()
    val consent = picture.requireView().findViewById<View>(R.id.tvConsentSubmission)
    waitUntil("the consent") { consent.isShown }
    consent.performClick()
    waitUntil("the result screen") { activity.nav().currentDestination?.id == R.id.resultsFragment }
}

const val ANNA = "anna@example.com"
const val ANNA_PASSWORD = "sunscreen1"

fun MainActivity.nav(): NavController =
    (supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment).navController

/** Logs in on the app's sign-in screen, shown in [activity]. */
fun signIn(activity: Activity, email: String = ANNA, password: String = ANNA_PASSWORD) {
    waitUntil("the sign-in screen") { activity.findViewById<View>(R.id.tvSwitchAction) != null }
    activity.findViewById<View>(R.id.tvSwitchAction).performClick()
    activity.findViewById<EditText>(R.id.etName).setText(email)
    activity.findViewById<EditText>(R.id.etPassword).setText(password)
    activity.findViewById<View>(R.id.bRegister).performClick()
}

/** The main screen after logging in (as Anna unless told) on its sign-in screen (as the app opens it when asked to show it), on home. */
fun AppTest.signedInMain(email: String = ANNA, password: String = ANNA_PASSWORD): MainActivity {
    val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("showAuth", true)).setup().get()
    signIn(main, email, password)
    waitUntil("home, signed in") { main.nav().currentDestination?.id == R.id.navigation_home && purchaseDoneAndToken().second != null }
    return main
}

/** The app's stored paid flag and sign-in token. */
fun AppTest.purchaseDoneAndToken(): Pair<Boolean, String?> =
    app.getSharedPreferences("PREF_STORAGE_FILE_NAME", Context.MODE_PRIVATE).let { it.getBoolean("KEY_PURCHASE_DONE", false) to it.getString("KEY_AUTH_TOKEN", null) }

/** A picture of a dark mole on skin, as the stand-in camera sees one. */
fun AppTest.molePicture(name: String = "mole.png"): File = File(app.filesDir, name).also { file ->
    val bitmap = Bitmap.createBitmap(272, 272, Bitmap.Config.ARGB_8888)
    Canvas(bitmap).apply {
        drawColor(Color.rgb(227, 181, 154))
        drawCircle(136f, 136f, 40f, Paint().apply { color = Color.rgb(74, 46, 31) })
    }
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}

/** A scan the scanning flow kept on the device unsent, as its row in the app's database; returns the row's id and the scan. */
fun AppTest.keepUnsentScan(picture: File = molePicture()): Pair<Long, MoleDataWithScanInfo> {
    val scan = MoleDataWithScanInfo(MoleData(picture.toUri().toString(), picture.toUri()), 0f, "Professional Review")
    val db = Room.databaseBuilder(app, TalvivanDatabase::class.java, "talvivan_database").build()
    val id = runBlocking {
        db.scanResultDao().insert(ScanResultEntity(fullSizeImageUri = scan.moleData.fullSizeImageUri, thumbUri = scan.moleData.thumbUri.toString(), probability = 0f, output = scan.output))
    }
    db.close()
    return id to scan
}

fun openHistory(main: MainActivity) {
    main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_history
}

/** The history tab's rows as shown, with their statuses. */
fun historyRows(main: MainActivity): List<Pair<String, View>> {
    val list = main.findViewById<RecyclerView>(R.id.rvHistory) ?: return emptyList()
    return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
        .map { it.findViewById<TextView>(R.id.bStatus).text.toString() to it }
}
