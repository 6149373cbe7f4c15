/*
 * Checks the home tab of a returning user against the stub article server and the app's built-in
 * data. openHome starts MainActivity past onboarding and makes it visible. waitFor alternates
 * idling with sleeping, so work on other threads can finish. The tests cover the article list and
 * its detail page, the home screen when the article server answers with an error, and a cancer
 * type's detail with consent-gated clinical images and its source link. They also cover the
 * Compose chart's region and incidence/mortality switches, and the share and partner links. The
 * chart is reached through its semantics tree. Buttons are clicked through their OnClick actions,
 * while a data point is tapped with raw touch events at coordinates computed from node bounds.
 */
package com.vn.talvivan.feature.main.home

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.vn.talvivan.AppTest
import com.vn.talvivan.R
import com.vn.talvivan.feature.main.MainActivity
import com.vn.talvivan.feature.main.home.data.model.SkinCancerRegion
import com.vn.talvivan.feature.main.home.data.repository.getDataForRegion
import com.vn.talvivan.feature.main.home.data.repository.getSourceForRegion
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** What the home tab shows and opens, from the main screen of a returning user. */
class HomeTest : AppTest() {
    private lateinit var activity: MainActivity
    /**
     * A getter, so it reads the NavController of whatever activity openHome last set.
     */
    private val nav get() = (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment).navController
    /**
     * Generic, so each call names the view type it expects.
     */
    private fun <T : View> view(id: Int): T = activity.findViewById(id)

    private fun openHome() {
        pastOnboarding()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        idle()
    }

    /** Idles the main looper until [done] holds, leaving the app's network calls up to ten seconds. */
    private fun waitFor(done: () -> Boolean) {
        // 500 rounds with a 20 ms sleep each give the ten seconds. The assert after the loop
        // checks once more.
        repeat(500) {
            idle()
            if (done()) return
            // The sleep gives other threads time; idle() alone only runs the main looper.
            Thread.sleep(20)
        }
        assertTrue("condition not reached", done())
    }

    @Test
    fun articlesFromTheServerOpenTheirDetail() {
        openHome()
        val articles = view<RecyclerView>(R.id.rvArticles)
        // More than one child means at least two rows are laid out, so getChildAt(1) below has a
        // row to return.
        waitFor { articles.childCount > 1 }
        assertEquals(3, articles.adapter!!.itemCount)
        assertEquals("The UV index & your skin", texts(articles.getChildAt(0)).first())
        // The second row's texts are title and summary, each trimmed before comparing.
        assertEquals(listOf("The ABCDE of moles", "Five signs that tell a harmless mole from one a doctor should see."), texts(articles.getChildAt(1)).map { it.trim() })
        // The article is opened only after the row's image has a drawable.
        waitFor { articles.getChildAt(1).findViewById<ImageView>(R.id.ivArticleMain).drawable != null }

        articles.getChildAt(1).performClick()
        idle()
        assertEquals(R.id.articleDetailFragment, nav.currentDestination?.id)
        assertEquals("The ABCDE of moles", activity.supportActionBar?.title)
        // The body is checked in the data last passed to loadDataWithBaseURL, as recorded by the
        // WebView shadow.
        assertTrue(shadowOf(view<WebView>(R.id.wvArticleContent)).lastLoadDataWithBaseURL.data.contains("A mole that changes is the most important sign of all."))
    }

    @Test
    fun homeShowsTheRestWhenTheArticleServerFails() {
        // Reset in finally, so the error setting ends with this test even when an assertion fails.
        servers.articles().failWith = 500
        try {
            openHome()
            val home = ViewModelProvider(activity)[HomeViewModel::class.java]
            // Waits on the view model rather than on views, since an empty list lays out no rows
            // to wait for.
            waitFor { home.articles.value != null }
            // The other two lists still fill while the article list stays empty: three cancer
            // types and one partner.
            assertEquals(0, view<RecyclerView>(R.id.rvArticles).adapter!!.itemCount)
            assertEquals(3, view<RecyclerView>(R.id.rvTypesOfSkinCancer).adapter!!.itemCount)
            assertEquals(1, view<RecyclerView>(R.id.rvOurPartners).adapter!!.itemCount)
        } finally {
            servers.articles().failWith = 0
        }
    }

    @Test
    fun typeOfCancerShowsClinicalImagesOnlyAfterConsentAndOpensItsSources() {
        openHome()
        val types = view<RecyclerView>(R.id.rvTypesOfSkinCancer)
        waitFor { types.childCount > 0 }
        types.getChildAt(0).performClick()
        idle()
        assertEquals(R.id.typeOfCancerDetailFragment, nav.currentDestination?.id)
        assertEquals("Melanoma", view<TextView>(R.id.tvTitle).text.toString())
        assertEquals("Understanding Melanoma", view<TextView>(R.id.tvSubtitle).text.toString())

        val images = view<RecyclerView>(R.id.rvClinicalImages)
        // Each check also asserts that the caption is hidden exactly when the blur overlay shows.
        fun blurred(): Boolean {
            val item = images.getChildAt(0)
            val overlay = item.findViewById<View>(R.id.view_blur_overlay).visibility == View.VISIBLE
            assertEquals(overlay, item.findViewById<View>(R.id.ll_caption_container).visibility != View.VISIBLE)
            return overlay
        }
        // Tapping an image brings up an AlertDialog, and the given button answers it.
        fun tapImageAndAnswer(button: Int) {
            images.getChildAt(0).performClick()
            idle()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
            idle()
        }
        assertTrue(blurred())
        // Declining leaves the image blurred; only accepting reveals it.
        tapImageAndAnswer(DialogInterface.BUTTON_NEGATIVE)
        assertTrue(blurred())
        tapImageAndAnswer(DialogInterface.BUTTON_POSITIVE)
        assertFalse(blurred())

        view<View>(R.id.llSourcesContainer).findViewById<View>(R.id.tv_source_link).performClick()
        val link = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://www.cancer.org.au/cancer-information/types-of-cancer/melanoma", link.dataString)
    }

    private val chart get() = view<ComposeView>(R.id.bcCancerData).getChildAt(0) as ViewRootForTest
    /**
     * Advances the main looper by 100 ms in five 20 ms steps, so Compose can recompose and draw.
     */
    private fun frames() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
    /**
     * With merged true, clickable nodes come merged with their text as a user perceives them; with
     * false, every node comes separately.
     */
    private fun chartNodes(merged: Boolean) = chart.semanticsOwner.getAllSemanticsNodes(merged)
    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
    private fun chartTexts() = chartNodes(false).mapNotNull { it.text() }
    private fun clickChart(label: String) {
        // Only a merged node that has both the label and an OnClick action is clicked. Its action
        // is invoked directly rather than through a touch.
        chartNodes(true).first { it.text() == label && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        frames()
    }

    /** Taps the first year's point of the melanoma chart, at the height the chart draws a value at (the axis tops at 1.1 times the largest). */
    private fun tapFirstMelanomaPoint(value: Double, largest: Double) {
        // Several nodes can read Melanoma; the one lowest on screen, the largest top, is taken as
        // the chart's title.
        val title = chartNodes(false).filter { it.text() == "Melanoma" }.maxBy { it.boundsInRoot.top }
        val section = title.layoutInfo.parentInfo!!.coordinates.boundsInRoot()
        // The plot area starts below the title, within the title's parent section.
        val top = section.top + title.layoutInfo.height
        val x = section.left + 85f
        // Linear in value: 0 lands 40 px above the section bottom, and 1.1 times the largest lands
        // at top. The largest value itself sits about 9% down that span, since 1 - 1/1.1 ≈ 0.091.
        val y = top + (section.bottom - top - 40f) * (1 - value / (largest * 1.1)).toFloat()
        val time = SystemClock.uptimeMillis()
        // A down and an up at the same point, 50 ms apart, dispatched to the chart's view as a
        // tap.
        chart.view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        chart.view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        frames()
    }

    @Test
    fun chartSwitchesRegionAndIncidenceOrMortality() {
        openHome()
        frames()
        assertTrue(chartTexts().contains(getSourceForRegion(SkinCancerRegion.AUSTRALIA)))

        clickChart("USA")
        assertTrue(chartTexts().contains(getSourceForRegion(SkinCancerRegion.USA)))
        clickChart("Mortality")
        val usa = getDataForRegion(SkinCancerRegion.USA)
        // The first year's USA mortality is scaled against the USA maximum, which sets the axis.
        tapFirstMelanomaPoint(usa.first().melanomaMortality, usa.maxOf { it.melanomaMortality })
        // The tapped point's label, formatted with one decimal place.
        assertTrue(chartTexts().contains(String.format("%.1f per 100k", usa.first().melanomaMortality)))

        clickChart("Melanoma")
        assertEquals(listOf("Melanoma"), chartTexts().filter { it == "Melanoma" })
    }

    @Test
    fun partnersScreenWithItsStoreLinkAndShareTheApp() {
        openHome()
        view<View>(R.id.tvShareApp).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The typed getParcelableExtra form, which takes the expected class.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(app.getString(R.string.share_app_link_text), send.getStringExtra(Intent.EXTRA_TEXT))

        val partners = view<RecyclerView>(R.id.rvOurPartners)
        // Exactly one partner row, matching the count in the failing-server test.
        waitFor { partners.childCount == 1 }
        partners.getChildAt(0).findViewById<View>(R.id.bSeeMore).performClick()
        idle()
        assertEquals(R.id.ourPartnersFragment, nav.currentDestination?.id)
        view<View>(R.id.ibGetOnGooglePlay).performClick()
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("com.android.vending", store.`package`)
        assertEquals("https://play.google.com/store/apps/details?id=com.innoplexus.patientapp", store.dataString)
    }
}
