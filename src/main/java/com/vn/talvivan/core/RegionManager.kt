/*
 * Process-wide singleton that finds the user's country code and stores it in SharedPreferences,
 * along with the time of the last check. detectRegion does one of three things: it forces US,
 * reuses a check made within the past day, or asks an IP geolocation service over the network.
 * Every path ends by calling the callback with true, so the callback signals completion rather
 * than success. getCountryCode reads the stored code and falls back to US. resetRegionData clears
 * both keys, so the next detectRegion goes to the network.
 */
package com.vn.talvivan.core

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.core.content.edit
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

/**
 * Private constructor; instances come only from getInstance.
 */
class RegionManager private constructor(private val context: Context) {
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("RegionPrefs", Context.MODE_PRIVATE)

    private val countryKey = "user_country_code"
    private val lastCheckKey = "last_country_check"
    /**
     * One day in milliseconds, 86,400,000, the minimum gap between network checks.
     */
    private val checkInterval = TimeUnit.DAYS.toMillis(1)
    /**
     * Read at the start of each detectRegion; when true it writes US and skips both the cache
     * check and the network.
     */
    var forceUSLocation = false

    companion object {
        @Volatile private var instance: RegionManager? = null

        /**
         * Only the first caller's context is kept; contexts passed on later calls are ignored.
         */
        fun getInstance(context: Context): RegionManager {
            // Double-checked locking: the Volatile read avoids locking once the instance exists,
            // and the second check inside the lock stops two threads from each creating one.
            return instance ?: synchronized(this) {
                instance ?: RegionManager(context).also { instance = it }
            }
        }
    }


    fun detectRegion(callback: (Boolean) -> Unit) {
        Log.e("TALVIVAN_TEST", "STARTING REGION DETECTION")

        if (forceUSLocation) {
            Log.e("TALVIVAN_TEST", "Force US location: $forceUSLocation")
            sharedPreferences.edit {
                putString(countryKey, "US")
                putLong(lastCheckKey, System.currentTimeMillis())
            }
            callback(true)
            return
        }

        // Check cache first
        val lastCheck = sharedPreferences.getLong(lastCheckKey, 0)
        // lastCheck defaults to 0, so the first run or a run after reset always goes to the
        // network; a check 12 hours ago gives 43,200,000 < 86,400,000, so the cached result is
        // used. The country key itself is not checked here.
        if (System.currentTimeMillis() - lastCheck < checkInterval) {
            Log.d("RegionManager", "Using cached region data")
            callback(true)
            return
        }

        // Network detection
        val client = OkHttpClient()
        val request = Request.Builder()
            .url("https://ipapi.co/json")
            .build()

        // enqueue returns at once and OkHttp runs these callbacks on a background thread, so the
        // callback is not invoked on the main thread.
        client.newCall(request).enqueue(object : Callback {
            // A network failure still stores US with a fresh timestamp, so no new attempt happens
            // for a day.
            override fun onFailure(call: Call, e: IOException) {
                Log.e("RegionManager", "Region detection failed: ${e.localizedMessage}")
                sharedPreferences.edit {
                    putString(countryKey, "US")  // Force US
                    putLong(lastCheckKey, System.currentTimeMillis())
                }
                callback(true)
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response on every return path below.
                response.use {
                    // The body can be read only once, so it is read before the status check to
                    // make it available for logging.
                    val body = response.body?.string()
                    Log.d("RegionManager", "Raw API Response: $body")

                    if (!response.isSuccessful) {
                        Log.w("RegionManager", "Region API error: ${response.code}")
                        defaultToUS()
                        callback(true)
                        return
                    }

                    if (body.isNullOrEmpty()) {
                        Log.e("RegionManager", "Empty response body, defaulting to US")
                        defaultToUS()
                        callback(true)
                        return
                    }

                    try {
                        val json = JSONObject(body)
                        val keys = json.keys().asSequence().toList()
                        Log.d("RegionManager", "All JSON fields: $keys")

                        // Throws JSONException if country_code is absent; the catch below then
                        // stores US.
                        val countryCode = json.getString("country_code")
                        Log.d("RegionManager", "Detected country code: $countryCode")

                        sharedPreferences.edit {
                            putString(countryKey, countryCode)
                            putLong(lastCheckKey, System.currentTimeMillis())
                        }
                        callback(true)
                    } catch (e: Exception) {
                        Log.e("RegionManager", "JSON parsing failed: ${e.localizedMessage}")
                        defaultToUS()
                        callback(true)
                    }
                }
            }
        })
    }

    fun getCountryCode(): String {
        // The elvis operator covers the platform-typed nullable result of getString.
        return sharedPreferences.getString(countryKey, "US") ?: "US"
    }

    private fun defaultToUS() {
        sharedPreferences.edit {
            putString(countryKey, "US")
            putLong(lastCheckKey, System.currentTimeMillis())
        }
    }

    // Method to reset region data
    fun resetRegionData() {
        // Removes every key in RegionPrefs, including the stored country and timestamp.
        sharedPreferences.edit().clear().apply()
        Log.d("RegionManager", "Region data has been reset")
    }

    /**
     * Returns true whatever country code is stored.
     */
    fun isUSUser(): Boolean = true
}
