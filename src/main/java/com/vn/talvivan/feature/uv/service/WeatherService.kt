package com.vn.talvivan.feature.uv.service

import android.location.Location
import com.vn.talvivan.feature.uv.service.model.WeatherResponse
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Fetches the current and hourly weather for a location from the weather server. Its base URL is
 * read from the JVM system property [WEATHER_URL_PROPERTY]. A non-2xx reply throws HttpException;
 * an unreachable server throws the IOException of the connection.
 */
class WeatherService {
    private interface WeatherApi {
        @GET("weather")
        suspend fun getWeather(
            @Query("lat") latitude: Double,
            @Query("lon") longitude: Double
        ): WeatherResponse
    }

    private val api: WeatherApi = Retrofit.Builder()
        .baseUrl(weatherBaseUrl())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(WeatherApi::class.java)

    suspend fun getWeather(location: Location): WeatherResponse =
        api.getWeather(location.latitude, location.longitude)

    private companion object {
        /**
         * The JVM system property that points the app at its weather server.
         */
        const val WEATHER_URL_PROPERTY = "talvivan.weather.url"

        const val DEFAULT_WEATHER_URL = "http://127.0.0.1:8081/"

        /**
         * The weather base URL, ending in "/" as Retrofit requires.
         */
        fun weatherBaseUrl(): String {
            val url = System.getProperty(WEATHER_URL_PROPERTY)?.trim().takeUnless { it.isNullOrEmpty() }
                ?: DEFAULT_WEATHER_URL
            return if (url.endsWith("/")) url else "$url/"
        }
    }
}
