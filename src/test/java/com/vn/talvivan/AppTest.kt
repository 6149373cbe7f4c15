/*
 * Base for the app's Robolectric tests, run under AppRunner with the shared stub servers. It
 * offers helpers to run the main looper, collect visible texts, skip onboarding and grant
 * permissions.
 */
package com.vn.talvivan

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import stubserver.StubServers

/** The app as it starts, with its stub servers. */
@RunWith(AppRunner::class)
abstract class AppTest {
    val servers: StubServers get() = StubServers.shared()
    val app: TalvivanApplication get() = RuntimeEnvironment.getApplication() as TalvivanApplication

    /**
     * Runs every task already queued on the main looper without advancing its clock.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Texts shown under [view], in layout order. */
    fun texts(view: View): List<String> = when {
        // A hidden view contributes nothing, and neither do its children.
        view.visibility != View.VISIBLE -> emptyList()
        // Blank or null texts are dropped.
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        // Depth-first in child order, so texts come out in layout order.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)

    /** A returning user: onboarding was finished before. */
    fun pastOnboarding() {
        // commit writes synchronously, so the flag is stored before any activity reads it.
        app.getSharedPreferences("PREF_STORAGE_FILE_NAME", Context.MODE_PRIVATE).edit()
            .putBoolean("KEY_IS_FIRST_TIME_USER", false).commit()
    }

    fun grant(vararg permissions: String) = shadowOf(app).grantPermissions(*permissions)
}
