/*
 * Wraps the list of hourly forecasts that Gson reads from the "hours" key.
 */
package com.vn.talvivan.feature.uv.service.model

import com.google.gson.annotations.SerializedName

data class ForecastHourly(
    @SerializedName("hours")
    val hours: List<HourlyForecast>
)
