/*
 * Looks up the device's location, fetches weather for it, and turns that into the current UV index
 * and today's peak. Every outcome is published as a Result on a StateFlow. fetchUVInfoIfNeeded is
 * the entry point: it checks coarse location permission, reuses the cached UVInfo while it is
 * under an hour old, and otherwise gets a location, calls WeatherService, stores the result and
 * schedules a high-UV alert. Failures become UVException values carrying a UVError, while
 * coroutine cancellation is rethrown. One shared instance comes from the companion object, and its
 * cache, retry counter and fetching flag are plain vars kept across calls.
 */
package com.vn.talvivan.feature.uv.service

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationServices
import com.vn.talvivan.feature.uv.model.UVCategory
import com.vn.talvivan.feature.uv.model.UVError
import com.vn.talvivan.feature.uv.model.UVInfo
import com.vn.talvivan.feature.uv.service.model.UVException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.tasks.await
import retrofit2.HttpException

/**
 * Service for fetching UV information based on device location.
 * Handles caching of UV data.
 */
class UVService private constructor(context: Context) {
    private val appContext: Context = context.applicationContext
    private val locationClient = LocationServices.getFusedLocationProviderClient(appContext)
    /**
     * Null means nothing has been emitted yet; each completed attempt replaces it with a success
     * or a failure.
     */
    private val _uvFlow = MutableStateFlow<Result<UVInfo>?>(null)
    val uvFlow: StateFlow<Result<UVInfo>?> = _uvFlow
    private val uvNotificationManager = UVNotificationManager.getInstance(appContext)
    private val weatherService = WeatherService()

    // Cache management
    private var cachedUVInfo: UVInfo? = null
    private var cacheTimestamp: Date? = null
    /**
     * Set and cleared only in fetchUVInfoIfNeeded, so a call arriving while a fetch is running
     * returns without emitting anything.
     */
    private var isFetchingUV = false
    private var cachedLocation: Location? = null
    /**
     * Counts consecutive attempts that needed a fresh fix in getCurrentLocation; it resets to 0 on
     * success or once MAX_RETRIES is reached.
     */
    private var retryCount = 0
    private val MAX_RETRIES = 3

    // Configuration
    private val cacheExpirationHours = 1L
    private val locationThresholdMeters = 5000f

    companion object {
        @Volatile
        private var instance: UVService? = null

        fun getInstance(context: Context): UVService {
            return instance ?: synchronized(this) {
                instance ?: UVService(context.applicationContext).also { instance = it }
            }
        }
    }

    /**
     * Checks if the current cached UV data is still valid.
     *
     * @return true if cached data exists and hasn't expired, false otherwise
     */
    fun isCacheValid(): Boolean {
        return cachedUVInfo != null && !isCacheExpired()
    }

    /**
     * Checks if the cached UV data has expired.
     */
    private fun isCacheExpired(): Boolean {
        // No timestamp means nothing was ever cached, so it counts as expired.
        val timestamp = cacheTimestamp ?: return true

        val now = Date()
        val timeSinceUpdate = now.time - timestamp.time
        val expirationTime = cacheExpirationHours.toDuration(DurationUnit.HOURS).inWholeMilliseconds

        // The comparison is strict. Data cached at 10:00 and checked at 10:59 is 3,540,000 ms old,
        // under 3,600,000, so it is still valid. At exactly one hour it is also still valid.
        return timeSinceUpdate > expirationTime
    }

    /**
     * Fetches UV information if needed based on cache status and location permissions.
     */
    suspend fun fetchUVInfoIfNeeded() {
        // Permission is checked before the cache, so even fresh cached data is not emitted without
        // coarse location access.
        if (!hasLocationPermission()) {
            _uvFlow.emit(Result.failure(UVException(UVError.NO_LOCATION)))
            return
        }

        // Check if we have valid cached data
        cachedUVInfo?.let { info ->
            if (!isCacheExpired()) {
                println("[UVService] Using cached UV info")
                _uvFlow.emit(Result.success(info))
                return
            }
        }

        // If we're already fetching, return
        if (isFetchingUV) {
            println("[UVService] Already fetching UV data")
            return
        }

        isFetchingUV = true

        try {
            val location = getCurrentLocation()

            if (location == null) {
                // Only stores the last known location into cachedLocation asynchronously. The
                // failure below is emitted right away, without waiting for it.
                requestLocationUpdate()
                _uvFlow.emit(Result.failure(UVException(UVError.NO_LOCATION)))
                return
            }

            fetchUVInfo(location)
        } catch (e: Exception) {
            // Cancellation must propagate. The finally block still clears the flag so later calls
            // can fetch again.
            if (e is CancellationException) throw e
            _uvFlow.emit(Result.failure(UVException(UVError.NO_DATA_AVAILABLE)))
        } finally {
            isFetchingUV = false
        }
    }

    /**
     * Fetches UV information from the weather service and updates cache.
     */
    private suspend fun fetchUVInfo(location: Location) {
        try {
            println("[UVService] Fetching UV info for location: ${location.latitude}, ${location.longitude}")

            val uvInfo = getUVInfo(location)
            println("[UVService] Successfully fetched UV info: $uvInfo")

            // Update cache
            updateCache(uvInfo, location)

            // Emit success
            _uvFlow.emit(Result.success(uvInfo))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            println("[UVService] Error fetching UV info: ${e.message}")
            println("[UVService] Error stack trace: ${e.stackTraceToString()}")
            
            // Convert exception to appropriate UVError
            val uvError = when (e) {
                is UnknownHostException,
                is SocketTimeoutException,
                is HttpException -> UVError.NETWORK_UNAVAILABLE
                is IllegalStateException -> UVError.NO_DATA_AVAILABLE
                else -> UVError.NO_DATA_AVAILABLE
            }
            _uvFlow.emit(Result.failure(UVException(uvError)))
        }
    }

    /**
     * Gets UV information for a specific location.
     */
    private suspend fun getUVInfo(location: Location): UVInfo {
        val weather = weatherService.getWeather(location)
        val currentUV = weather.currentWeather.uvIndex.toDouble()
        val today = LocalDate.now()
        // Keeps the hourly entries whose start instant, converted to the device's default zone,
        // falls on today's local date, then picks the highest UV. On ties, maxByOrNull returns the
        // first entry in list order.
        val todayMaxUV = weather.forecastHourly.hours
            .filter {
                LocalDateTime.ofInstant(
                    Instant.parse(it.forecastStart),
                    ZoneId.systemDefault()
                ).toLocalDate() == today
            }
            .maxByOrNull { it.uvIndex }
        val maxUVTime = todayMaxUV?.let {
            Date.from(Instant.parse(it.forecastStart))
        } ?: Date()
        // With no hours for today, the peak falls back to the current value and the peak time to
        // now. Example: with current 3 and today's hours at UV 2, 6 and 5, the peak is 6 at that
        // hour's start.
        val maxUV = todayMaxUV?.uvIndex?.toDouble() ?: currentUV

        return UVInfo(
            current = currentUV,
            currentCategory = UVCategory.from(currentUV),
            peakValue = maxUV,
            peakCategory = UVCategory.from(maxUV),
            peakTime = maxUVTime
        )
    }

    /**
     * Updates the cache with new UV information.
     */
    private fun updateCache(uvInfo: UVInfo, location: Location) {
        cachedUVInfo = uvInfo
        cacheTimestamp = Date()
        cachedLocation = location
        // Runs on every successful fetch, so an alert is scheduled from each new UVInfo.
        uvNotificationManager.scheduleHighUVAlert(uvInfo)
    }

    /**
     * Gets the current location using coroutines.
     */
    private suspend fun getCurrentLocation(): Location? {
        try {
            // First try to get the last known location
            val lastLocation = locationClient.lastLocation.await()
            // A last known fix is reused if it is under 3,600,000 ms old. Otherwise a fresh fix is
            // requested below.
            if (lastLocation != null && System.currentTimeMillis() - lastLocation.time < TimeUnit.HOURS.toMillis(1)) {
                return lastLocation
            }

            // If last location is too old or null, get a fresh one
            if (retryCount >= MAX_RETRIES) {
                println("[UVService] Max retries reached")
                retryCount = 0
                return null
            }

            retryCount++
            val currentLocation = locationClient.getCurrentLocation(
                com.google.android.gms.location.Priority.PRIORITY_BALANCED_POWER_ACCURACY,
                null
            ).await()

            if (currentLocation != null) {
                retryCount = 0
                println("[UVService] Received fresh location: ${currentLocation.latitude}, ${currentLocation.longitude}")
                return currentLocation
            }

            return null
        } catch (e: Exception) {
            // Any failure here yields null, which sends fetchUVInfoIfNeeded down its NO_LOCATION
            // path.
            println("[UVService] Error getting location: ${e.message}")
            return null
        }
    }

    /**
     * Requests a single location update.
     */
    private fun requestLocationUpdate() {
        try {
            println("[UVService] Requesting location update")
            // The listener runs later on the task's completion and only updates cachedLocation;
            // nothing is emitted from it.
            locationClient.lastLocation.addOnSuccessListener { location ->
                location?.let { cachedLocation = it }
            }
        } catch (e: Exception) {
            println("[UVService] Error requesting location update: ${e.message}")
        }
    }

    private fun hasLocationPermission(): Boolean {
        // Only coarse location is checked; fine location is not required by this service.
        return ContextCompat.checkSelfPermission(
            appContext,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Builds a fixed UVInfo with current 4.0, peak 7.0 and peak time 3,600,000 ms after now, with
     * categories derived through UVCategory.from.
     */
    private fun getMockUVInfo(): UVInfo {
        val currentUV = 4.0
        val maxUV = 7.0
        val peakTime = Date(System.currentTimeMillis() + 3600000) // 1 hour from now
        return UVInfo(
            current = currentUV,
            currentCategory = UVCategory.from(currentUV),
            peakValue = maxUV,
            peakCategory = UVCategory.from(maxUV),
            peakTime = peakTime
        )
    }
}
