/*
 * Draws a one-series line chart of skin cancer rates by year on a Compose Canvas, with a tooltip
 * that appears when a point is tapped. ChartSection puts a title above ChartView. ChartView maps
 * each data point to canvas pixels, draws the grid, axis labels, line and dots, and turns taps
 * into a selection reported through onPointSelected. The caller holds that selection and passes it
 * back as selectedPoint and selectedSeries, which drive the highlight ring and the TooltipView
 * overlay. getValue picks the plotted field for a data type and series name, and
 * calculateYAxisMaxValue sets the top of the axis from the same fields.
 */
package com.vn.talvivan.feature.main.home.ui.components

import android.graphics.Paint
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.vn.talvivan.feature.main.home.data.model.SkinCancerDataPoint
import com.vn.talvivan.feature.main.home.data.model.SkinCancerDataType

import kotlin.math.sqrt

/**
 * Places the title above the chart. The chart's Box takes weight(1f), so it fills whatever height
 * the Column has left after the title.
 */
@Composable
fun ChartSection(
    title: String,
    data: List<SkinCancerDataPoint>,
    dataType: SkinCancerDataType,
    seriesType: String,
    melanomaColor: Color,
    nmscColor: Color,
    selectedPoint: SkinCancerDataPoint?,
    selectedSeries: String?,
    onPointSelected: (SkinCancerDataPoint?, String?) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        Text(
            text = title,
            style = MaterialTheme.typography.bodyMedium,
            fontWeight = FontWeight.Bold,
            fontSize = 16.sp,
            color = Color.DarkGray,
            modifier = Modifier.padding(bottom = 10.dp, top = 4.dp)
        )

        Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
            ChartView(
                data = data,
                dataType = dataType,
                seriesType = seriesType,
                melanomaColor = melanomaColor,
                nmscColor = nmscColor,
                selectedPoint = selectedPoint,
                selectedSeries = selectedSeries,
                onPointSelected = onPointSelected,
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}

/**
 * leftPadding and bottomPadding are raw pixels, while rightPadding and topPadding are dp converted
 * with the current density, so the label gutters do not scale with screen density. Hit-testing,
 * drawing and tooltip placement each repeat the same x and y mapping, so a change to one must be
 * made in all three.
 */
@Composable
fun ChartView(
    data: List<SkinCancerDataPoint>,
    dataType: SkinCancerDataType,
    seriesType: String,
    melanomaColor: Color,
    nmscColor: Color,
    selectedPoint: SkinCancerDataPoint?,
    selectedSeries: String?,
    onPointSelected: (SkinCancerDataPoint?, String?) -> Unit,
    modifier: Modifier
) {
    val density = LocalDensity.current
    // Any seriesType other than "Melanoma" or "NMSC" is drawn in black, while getValue still reads
    // the NMSC fields for it.
    val seriesColor = when (seriesType) {
        "Melanoma" -> melanomaColor
        "NMSC" -> nmscColor
        else -> Color.Black
    }
    val touchRadius = 30f
    val leftPadding = 85f
    val rightPadding = 16.dp
    val topPadding = 0.dp
    val bottomPadding = 40f
    val pointRadius = 6f
    // The axis top is 10% above the largest value, so the highest point sits about 9% below the
    // top grid line instead of on it.
    val yAxisMaxValue = calculateYAxisMaxValue(data, dataType, seriesType)

    Box(
        modifier = modifier.fillMaxSize()
    ) {
        // The measured canvas size is kept in state because the tooltip is laid out outside the
        // Canvas but needs point positions. Both values stay 0 until the first measurement, and
        // the tooltip waits for that.
        var canvasWidth by remember { mutableStateOf(0f) }
        var canvasHeight by remember { mutableStateOf(0f) }
        
        // Chart Canvas area
        Canvas(
            modifier = Modifier
                .fillMaxSize()
                .onSizeChanged { size ->
                    canvasWidth = size.width.toFloat()
                    canvasHeight = size.height.toFloat()
                }
                .pointerInput(dataType, seriesType, data) {
                    // The pointerInput keys restart this detector when data, dataType or
                    // seriesType change, so the lambda never hit-tests against stale points or a
                    // stale axis maximum.
                    detectTapGestures { tapOffset ->
                        // Chart dimensions from the size of the input area
                        val widthPx = size.width.toFloat()
                        val heightPx = size.height.toFloat()
                        val chartWidth = widthPx - leftPadding - with(density) { rightPadding.toPx() }
                        val chartHeight = heightPx - bottomPadding
                        
                        // Taps in the left label gutter, the right padding or the bottom year
                        // strip clear the selection instead of searching for a point.
                        if (tapOffset.x < leftPadding || 
                            tapOffset.x > widthPx - with(density) { rightPadding.toPx() } || 
                            tapOffset.y < with(density) { topPadding.toPx() } || 
                            tapOffset.y > chartHeight) {
                            // Tap outside chart area
                            onPointSelected(null, null)
                            return@detectTapGestures
                        }
                        
                        // Points are spread evenly across chartWidth, and with a single point the
                        // divisor is clamped to 1. Example: width 1000 px with 32 px right padding
                        // at density 2 gives chartWidth 883, and five points give stepX 220.75.
                        val stepX = chartWidth / (data.size - 1).coerceAtLeast(1)
                        val stepY = chartHeight
                        
                        // Find closest data point
                        var closestPoint: SkinCancerDataPoint? = null
                        var minDistance = Float.MAX_VALUE
                        
                        data.forEachIndexed { index, point ->
                            val x = leftPadding + (index * stepX)
                            val normalizedValue = getValue(point, dataType, seriesType) / yAxisMaxValue
                            // This is the same mapping the drawing uses: a normalized value of 0
                            // lands at chartHeight (the bottom of the plot) and 1 lands at
                            // topPadding.
                            val y = with(density) { topPadding.toPx() } + stepY * (1 - normalizedValue).toFloat()
                            
                            val dist = sqrt(((tapOffset.x - x) * (tapOffset.x - x) + (tapOffset.y - y) * (tapOffset.y - y)).toDouble()).toFloat()
                            // Only points within 30 px count. The strict comparison keeps the
                            // earlier point on an exact tie, and a tap near no point leaves
                            // closestPoint null, which clears the selection.
                            if (dist < touchRadius && dist < minDistance) {
                                minDistance = dist
                                closestPoint = point
                            }
                        }
                        
                        onPointSelected(closestPoint, if (closestPoint != null) seriesType else null)
                    }
                }
        ) {
            canvasWidth = size.width
            canvasHeight = size.height
            
            val width = size.width - leftPadding - rightPadding.toPx()
            val height = size.height - bottomPadding
            val stepX = width / (data.size - 1).coerceAtLeast(1)
            // Five equal bands give six grid lines, from i = 0 at the top of the plot to i = 5 at
            // its bottom.
            val stepY = height / 5
            
            for (i in 0 until 6) {
                val y = i * stepY
                drawLine(
                    color = Color.Gray.copy(alpha = 0.3f),
                    start = Offset(leftPadding, y),
                    end = Offset(size.width - rightPadding.toPx(), y),
                    strokeWidth = 1.5f
                )
                
                // Y-axis labels
                val value = yAxisMaxValue * (5 - i) / 5
                // Labels run from the axis maximum down to 0. Example: with an axis max of 44 they
                // read 44.0, 35.2, 26.4, 17.6, 8.8, 0.0. Values of 100 and above print without
                // decimals and smaller ones with one. String.format uses the default locale, so
                // the decimal mark follows the device.
                val formattedValue = when {
                    value >= 1000 -> String.format("%.0f", value)
                    value >= 100 -> String.format("%.0f", value)
                    value >= 10 -> String.format("%.1f", value)
                    else -> String.format("%.1f", value)
                }
                
                // Each label is right-aligned so it ends 15 px left of the plot, with its baseline
                // 6 px below the grid line.
                drawContext.canvas.nativeCanvas.drawText(
                    formattedValue,
                    leftPadding - 15f,
                    y + 6f,
                    Paint().apply {
                        color = android.graphics.Color.BLACK
                        textSize = 16f
                        textAlign = Paint.Align.RIGHT
                        isFakeBoldText = true
                    }
                )
            }
            
            // X-axis labels
            data.forEachIndexed { index, point ->
                val x = leftPadding + (index * stepX)
                // Each year is centred under its point's x, with its baseline 12 px above the
                // canvas bottom, inside the bottomPadding strip.
                drawContext.canvas.nativeCanvas.drawText(
                    point.year.toString(),
                    x,
                    size.height - 12f,
                    Paint().apply {
                        color = android.graphics.Color.BLACK
                        textSize = 14f
                        textAlign = Paint.Align.CENTER
                        isFakeBoldText = true
                    }
                )
            }
            
            val path = Path()
            
            data.forEachIndexed { index, point ->
                val x = leftPadding + (index * stepX)
                val normalizedValue = getValue(point, dataType, seriesType) / yAxisMaxValue
                val y = topPadding.toPx() + height * (1 - normalizedValue).toFloat()
                
                // The first point moves the pen and every later point adds a segment, giving one
                // unbroken polyline in data order.
                if (index == 0) {
                    path.moveTo(x, y)
                } else {
                    path.lineTo(x, y)
                }
            }
            
            drawPath(
                path = path,
                color = seriesColor,
                style = Stroke(width = 3f)
            )
            
            // Dots are drawn after the path so they sit on top of the line.
            data.forEachIndexed { index, point ->
                val x = leftPadding + (index * stepX)
                val normalizedValue = getValue(point, dataType, seriesType) / yAxisMaxValue
                val y = topPadding.toPx() + height * (1 - normalizedValue).toFloat()
                
                drawCircle(
                    color = seriesColor,
                    radius = pointRadius,
                    center = Offset(x, y)
                )
                
                // The ring needs both the point (compared with equals) and the series to match, so
                // a selection made on a chart with another seriesType is not ringed here. The ring
                // is a 9 px white stroke around the 6 px dot.
                if (selectedPoint == point && selectedSeries == seriesType) {
                    drawCircle(
                        color = Color.White,
                        radius = pointRadius + 3f,
                        center = Offset(x, y),
                        style = Stroke(width = 2.5f)
                    )
                }
            }
        }
        
        // Tooltip on top
        if (selectedPoint != null && selectedSeries == seriesType && canvasWidth > 0f) {
            // indexOf returns -1 when the selected point is not in this chart's current data, and
            // then no tooltip is shown.
            val pointIndex = data.indexOf(selectedPoint)
            if (pointIndex >= 0) {
                val rightPaddingPx = with(density) { rightPadding.toPx() }
                val topPaddingPx = with(density) { topPadding.toPx() }
                
                val chartWidth = canvasWidth - leftPadding - rightPaddingPx
                val chartHeight = canvasHeight - topPaddingPx - bottomPadding
                
                // Repeats the Canvas formulas using the measured size so the tooltip lines up with
                // the drawn dot.
                val x = leftPadding + (pointIndex * chartWidth / (data.size - 1).coerceAtLeast(1))
                val value = getValue(selectedPoint, dataType, seriesType)
                val maxVal = calculateYAxisMaxValue(data, dataType, seriesType)
                val normalizedValue = value / maxVal
                val y = topPaddingPx + chartHeight * (1 - normalizedValue).toFloat()
                
                val tooltipMaxWidth = canvasWidth - rightPaddingPx
                val tooltipWidthPx = with(density) { 160.dp.toPx() }
                
                // The clamp keeps the 160 dp tooltip between the left padding and the right
                // padding; on a chart too narrow for both, the left padding wins.
                val tooltipX = (x - (tooltipWidthPx / 2)).coerceAtMost(tooltipMaxWidth - tooltipWidthPx).coerceAtLeast(leftPadding)
                // The tooltip's top edge starts 70 px above the point so the card sits over the
                // dot rather than covering it.
                val tooltipY = y - 70f
                
                TooltipView(
                    point = selectedPoint,
                    seriesType = seriesType,
                    dataType = dataType,
                    seriesColor = seriesColor,
                    offsetX = with(density) { tooltipX.toDp() },
                    offsetY = with(density) { tooltipY.toDp() }
                )
            }
        }
    }
}

/**
 * The offsets are applied before the padding, so the visible card starts 8 dp right of and below
 * the given position. Positions are relative to the parent Box, which shares its origin with the
 * canvas because both fill it.
 */
@Composable
fun TooltipView(
    point: SkinCancerDataPoint,
    seriesType: String,
    dataType: SkinCancerDataType,
    seriesColor: Color,
    offsetX: Dp,
    offsetY: Dp
) {
    Surface(
        modifier = Modifier
            .absoluteOffset(x = offsetX, y = offsetY)
            .padding(8.dp),
        shape = RoundedCornerShape(8.dp),
        color = Color.White,
        tonalElevation = 1.dp,
        shadowElevation = 4.dp
    ) {
        Column(
            modifier = Modifier.padding(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = seriesType,
                color = seriesColor,
                fontWeight = FontWeight.SemiBold,
                fontSize = 14.sp
            )
            
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = point.year.toString(),
                    color = Color.Gray,
                    fontSize = 12.sp
                )
                Spacer(modifier = Modifier.width(4.dp))
                // The value always shows one decimal with a "per 100k" suffix, for incidence and
                // for mortality alike.
                Text(
                    text = String.format("%.1f per 100k", getValue(point, dataType, seriesType)),
                    fontWeight = FontWeight.Bold,
                    fontSize = 14.sp
                )
            }
        }
    }
}

/**
 * Any series name other than exactly "Melanoma" reads the NMSC fields, including unknown names.
 */
fun getValue(point: SkinCancerDataPoint, dataType: SkinCancerDataType, series: String) = when (dataType) {
    SkinCancerDataType.INCIDENCE -> if (series == "Melanoma") point.melanoma else point.nmsc
    SkinCancerDataType.MORTALITY -> if (series == "Melanoma") point.melanomaMortality else point.nmscMortality
}

/**
 * Reads the same fields as getValue. maxOrNull is null for an empty list, so empty data gives 0.0.
 * Example: a largest value of 40 returns 44.0.
 */
fun calculateYAxisMaxValue(
    data: List<SkinCancerDataPoint>,
    dataType: SkinCancerDataType,
    seriesType: String
): Double {
    val maxValue = data.map { point ->
        when (dataType) {
            SkinCancerDataType.INCIDENCE -> if (seriesType == "Melanoma") point.melanoma else point.nmsc
            SkinCancerDataType.MORTALITY -> if (seriesType == "Melanoma") point.melanomaMortality else point.nmscMortality
        }
    }.maxOrNull() ?: 0.0
    
    // Add 10% padding to the max value
    return maxValue * 1.1
}
