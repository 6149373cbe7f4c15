/*
 * Holds current conditions parsed by Gson: an integer UV index and temperature.
 */
package com.vn.talvivan.feature.uv.service.model

import com.google.gson.annotations.SerializedName

data class CurrentWeather(
    @SerializedName("uvIndex")
    val uvIndex: Int,
    @SerializedName("temperature")
    val temperature: Double
)
