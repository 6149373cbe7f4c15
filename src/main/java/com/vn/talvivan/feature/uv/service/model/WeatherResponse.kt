/*
 * Top-level response model that Gson fills, pairing current conditions with the hourly forecast
 * list.
 */
package com.vn.talvivan.feature.uv.service.model

import com.google.gson.annotations.SerializedName

data class WeatherResponse(
    @SerializedName("currentWeather")
    val currentWeather: CurrentWeather,
    @SerializedName("forecastHourly")
    val forecastHourly: ForecastHourly
)
