/*
 * Starts the launcher on a fresh install and checks that it hands over to onboarding. It then
 * prints the onboarding screen's visible texts and draws the screen to a PNG file.
 */
package com.vn.talvivan

import android.graphics.Bitmap
import android.graphics.Canvas
import com.vn.talvivan.core.component.logging.NonFatalReportingTree
import com.vn.talvivan.feature.main.MainActivity
import com.vn.talvivan.feature.onboarding.OnboardingActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import timber.log.Timber

/**
 * The README's start command: the launcher on a fresh install. Prints the screen it shows and writes
 * target/start-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest : AppTest() {
    @Test
    fun freshInstallStartsOnOnboarding() {
        // The non-fatal reporting tree must already be planted by application start.
        assertTrue(Timber.forest().any { it is NonFatalReportingTree })

        // On a fresh install the launcher starts onboarding and finishes itself.
        val launcher = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val next = shadowOf(launcher).nextStartedActivity
        assertEquals(OnboardingActivity::class.java.name, next.component?.className)
        assertTrue(launcher.isFinishing)

        // Started with the launcher's own intent, as the system would do.
        val screen = Robolectric.buildActivity(OnboardingActivity::class.java, next).setup().visible().get()
        // Lets posted layout and animation work run before the texts are read.
        idle()
        val shown = texts(screen)
        println("Activity: ${screen.javaClass.name}")
        shown.forEach { println("  $it") }
        assertTrue(shown.contains(app.getString(R.string.start_onboarding_description_no_ai)))

        val root = screen.window.decorView
        // Sized from the decor view's laid-out width and height, which are set once it is visible
        // and idle.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory. PNG is lossless, so the quality value has
        // no effect.
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/start-screen.png")
    }
}
