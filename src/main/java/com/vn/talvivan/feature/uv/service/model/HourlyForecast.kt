/*
 * One forecast hour: the start time as an unparsed string and an integer UV index.
 */
package com.vn.talvivan.feature.uv.service.model

import com.google.gson.annotations.SerializedName

data class HourlyForecast(
    @SerializedName("forecastStart")
    val forecastStart: String,
    @SerializedName("uvIndex")
    val uvIndex: Int
)
