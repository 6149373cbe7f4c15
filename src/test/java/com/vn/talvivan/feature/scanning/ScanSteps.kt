package com.vn.talvivan.feature.scanning

import android.Manifest
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.vn.talvivan.AppTest
import com.vn.talvivan.R
import com.vn.talvivan.feature.main.MainActivity
import com.vn.talvivan.feature.scanning.takepicture.TakePictureFragment
import com.vn.talvivan.feature.scanning.takepicture.instructions.InstructionsFragment
import java.time.Duration
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics

// Steps shared by the tests of scanning, payment, questionnaire and re-upload (t-scan's area).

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
