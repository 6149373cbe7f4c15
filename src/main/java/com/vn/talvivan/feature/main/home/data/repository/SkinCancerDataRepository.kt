package com.vn.talvivan.feature.main.home.data.repository

import com.vn.talvivan.feature.main.home.data.model.SkinCancerDataPoint
import com.vn.talvivan.feature.main.home.data.model.SkinCancerRegion
import org.json.JSONObject

/**
 * The figures live in a plain data file shipped with the app (a Java resource beside this
 * package), keyed by the SkinCancerRegion names. It is read once, on first use.
 */
private const val STATISTICS_FILE = "/com/vn/talvivan/feature/main/home/data/repository/skin_cancer_statistics.json"

private val statistics: JSONObject by lazy {
    val stream = SkinCancerDataPoint::class.java.getResourceAsStream(STATISTICS_FILE)
        ?: error("$STATISTICS_FILE is missing")
    JSONObject(stream.bufferedReader().use { it.readText() }).getJSONObject("regions")
}

/**
 * The region's yearly points, oldest first, as the data file lists them.
 */
fun getDataForRegion(region: SkinCancerRegion): List<SkinCancerDataPoint> {
    val points = statistics.getJSONObject(region.name).getJSONArray("points")
    return (0 until points.length()).map { index ->
        val point = points.getJSONObject(index)
        SkinCancerDataPoint(
            year = point.getInt("year"),
            melanoma = point.getDouble("melanoma"),
            nmsc = point.getDouble("nmsc"),
            melanomaMortality = point.getDouble("melanomaMortality"),
            nmscMortality = point.getDouble("nmscMortality")
        )
    }
}

/**
 * The source line shown under the chart for the region, as the data file states it.
 */
fun getSourceForRegion(region: SkinCancerRegion): String =
    statistics.getJSONObject(region.name).getString("source")
