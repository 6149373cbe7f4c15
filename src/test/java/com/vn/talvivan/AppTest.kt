package com.vn.talvivan

import android.app.Activity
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

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Texts shown under [view], in layout order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)
}
