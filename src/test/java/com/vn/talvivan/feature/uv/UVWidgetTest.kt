package com.vn.talvivan.feature.uv

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.vn.talvivan.AppTest
import com.vn.talvivan.R
import com.vn.talvivan.feature.main.MainActivity
import com.vn.talvivan.feature.uv.service.UVNotificationManager
import com.vn.talvivan.feature.uv.service.UVService
import com.vn.talvivan.feature.uv.service.WeatherService
import com.vn.talvivan.feature.uv.widget.UVWidget
import java.net.ServerSocket
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubserver.WeatherServer

/** The UV widget on home, fed by the device's location and the weather server, asking for that location, and the high-UV alert. */
class UVWidgetTest : AppTest() {
    /**
     * UVService and its notifier are static singletons holding the application, and so is the AndroidViewModelFactory that
     * hands UVWidgetViewModel its application: each test's new app needs new ones.
     */
    @Before
    fun freshSingletons() {
        for ((singleton, field) in listOf(
            UVService::class.java to "instance", UVNotificationManager::class.java to "instance",
            ViewModelProvider.AndroidViewModelFactory::class.java to "sInstance",
        )) {
            singleton.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
    }

    @Test
    fun showsServerUvPeakAndAdviceAndAlertsOnHighPeak() {
        grant(Manifest.permission.ACCESS_COARSE_LOCATION)
        val (lat, lon) = placeWithPeak(6)
        val widget = homeAt(lat, lon)
        idleUntil("data") { widget.shows(R.id.dataState) }

        val (peakStart, peak) = todaysPeak(lat, lon)
        val hoursToPeak = (peakStart.toEpochMilli() - Instant.now().toEpochMilli()) / 3_600_000
        val current = WeatherServer.uvIndex(lat, lon, Instant.now())
        val (category, advice) =
            if (current < 3) "LOW" to R.string.uv_recommendation_low else "MODERATE" to R.string.uv_recommendation_moderate
        assertEquals(
            listOf(
                "$current", "$category UV Index", app.getString(advice), app.getString(R.string.lb_uv_peak), "$peak",
                if (hoursToPeak >= 0) app.getString(R.string.uv_in_hours, hoursToPeak)
                else app.getString(R.string.uv_hours_ago, -hoursToPeak),
                app.getString(R.string.lb_uv_attribution),
            ),
            texts(widget.findViewById(R.id.dataState))
        )

        val alert = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(app.getString(R.string.uv_high_alert_title, "High"), alert.extras.getString(Notification.EXTRA_TITLE))
    }

    @Test
    fun withoutPermissionShowsEnableLocationWhichAsksForItThenOpensSettings() {
        val widget = homeAt(0.0, 0.0)
        idleUntil("no location") { widget.shows(R.id.errorState) }
        assertEquals(
            errorPanel(R.string.location_unavailable, R.string.enable_location),
            texts(widget.findViewById(R.id.errorState))
        )

        // Never asked before: the system's permission dialog.
        widget.findViewById<View>(R.id.errorButton).performClick()
        assertEquals(
            listOf(Manifest.permission.ACCESS_COARSE_LOCATION),
            shadowOf(home).lastRequestedPermission.requestedPermissions.toList()
        )
        // Asked, and no rationale to show: this app's page in the system settings.
        widget.findViewById<View>(R.id.errorButton).performClick()
        val settings = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals(Uri.fromParts("package", app.packageName, null), settings.data)
    }

    @Test
    fun serverDownShowsRetryAndRetryFetchesAgain() {
        val weatherUrl = System.getProperty("talvivan.weather.url")
        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty("talvivan.weather.url", "http://127.0.0.1:$closedPort/")
        try {
            grant(Manifest.permission.ACCESS_COARSE_LOCATION)
            val (lat, lon) = placeWithPeak(5)
            val widget = homeAt(lat, lon)
            idleUntil("server down") { widget.shows(R.id.errorState) }
            assertEquals(
                errorPanel(R.string.data_unavailable, R.string.retry),
                texts(widget.findViewById(R.id.errorState))
            )

            System.setProperty("talvivan.weather.url", weatherUrl)
            UVService::class.java.getDeclaredField("weatherService").apply { isAccessible = true }
                .set(UVService.getInstance(app), WeatherService())
            widget.findViewById<View>(R.id.errorButton).performClick()
            idleUntil("data after retry") { widget.shows(R.id.dataState) }
            assertTrue(texts(widget).contains("${todaysPeak(lat, lon).second}"))
            // A peak below HIGH raises no alert.
            assertEquals(0, shadowOf(app.getSystemService(NotificationManager::class.java)).size())
        } finally {
            System.setProperty("talvivan.weather.url", weatherUrl)
        }
    }

    private lateinit var home: MainActivity

    /** Home for a returning user whose device reports a fix at [lat], [lon] now; its UV widget. */
    private fun homeAt(lat: Double, lon: Double): UVWidget {
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lon
            accuracy = 20f
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(fix)
        pastOnboarding()
        home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return home.findViewById(R.id.uvWidget)
    }

    private fun errorPanel(message: Int, button: Int) =
        listOf(R.string.lb_uv_error_title, message, button).map { app.getString(it) }

    private fun UVWidget.shows(panel: Int) = findViewById<View>(panel).visibility == View.VISIBLE

    /** Location and weather results arrive on the main looper from other threads. */
    private fun idleUntil(what: String, condition: () -> Boolean) {
        repeat(200) {
            idle()
            if (condition()) return
            Thread.sleep(50)
        }
        fail("no $what shown")
    }

    /** Today's hour (device date) with the stub's highest UV, as the weather server reports the hours, and that UV. */
    private fun todaysPeak(lat: Double, lon: Double): Pair<Instant, Int> {
        val midnight = Instant.now().truncatedTo(ChronoUnit.DAYS)
        return (0L until 24L).map { midnight.plus(it, ChronoUnit.HOURS) }
            .filter { it.atZone(ZoneId.systemDefault()).toLocalDate() == LocalDate.now() }
            .map { it to WeatherServer.uvIndex(lat, lon, it.plus(30, ChronoUnit.MINUTES)) }
            .maxBy { it.second }
    }

    /**
     * A place where today's peak UV is [peak] and the sun stands about three hours from noon, so the peak is hours away
     * and the current UV is above 0 and stays the same for the next ten minutes.
     */
    private fun placeWithPeak(peak: Int): Pair<Double, Double> {
        val now = Instant.now()
        val hour = now.atZone(ZoneOffset.UTC).let { it.hour + it.minute / 60.0 }
        val noonLon = 15 * (12 - if (hour < 12) hour + 3 else hour - 3)
        for (lat in 0..80) for (step in 0..20) {
            val lon = noonLon + step * 0.5
            val current = WeatherServer.uvIndex(lat.toDouble(), lon, now)
            if (todaysPeak(lat.toDouble(), lon).second == peak && current > 0 &&
                current == WeatherServer.uvIndex(lat.toDouble(), lon, now.plus(10, ChronoUnit.MINUTES))
            ) return lat.toDouble() to lon
        }
        error("no place with peak UV $peak today")
    }
}
