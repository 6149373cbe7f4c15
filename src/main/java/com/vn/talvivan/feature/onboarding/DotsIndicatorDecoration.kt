/*
 * Draws a page indicator over a RecyclerView: a row of dots centered horizontally near the bottom
 * edge, with the first visible item shown as a larger numbered dot. onDrawOver works out the row's
 * start x and center y once and finds the current position from a linear or grid layout manager.
 * It then hands these values to three helpers that draw the earlier, current and later dots in
 * that order. All three helpers use the same slot width, radius * 2 plus padding, so the active
 * dot sits in a regular dot's slot even though its radius differs. Paints are configured once in
 * init and reused on every frame.
 */
package com.vn.talvivan.feature.onboarding

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.Typeface
import android.text.TextPaint
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * radius, activeRadius, padding, indicatorHeight and marginBottom are used as pixel values as
 * given, while the stroke widths and text size set in init are dp values scaled by the system
 * display density.
 */
class DotsIndicatorDecoration(
    radius: Int,
    val activeRadius: Int,
    padding: Int,
    indicatorHeight: Int,
    colorInactive: Int,
    colorActive: Int,
    val activePageTypeface: Typeface,
    val marginBottom: Float
) : RecyclerView.ItemDecoration() {

    private val radius: Int
    private val indicatorItemPadding: Int
    private val indicatorHeight: Int

    /**
     * Pages before the current one are drawn as filled dots, and pages after it as 4dp outlined
     * rings, both in colorInactive.
     */
    private val previousItemPaint = Paint()
    private val nextItemPaint = Paint()
    /**
     * A thin 1dp ring in colorInactive is drawn around the active dot; the active fill paint gets
     * a gradient shader on every draw.
     */
    private val activeStrokePaint =
        Paint()
    private val activeBackgroundPaint =
        Paint()
    private val activeTextPaint =
        TextPaint()
    private val textBounds = Rect()

    init {
        // Density comes from Resources.getSystem(), not from the RecyclerView's context.
        val strokeWidth = 4 * Resources.getSystem().displayMetrics.density
        val activeStrokeWidth = 1 * Resources.getSystem().displayMetrics.density
        val textSize = 10 * Resources.getSystem().displayMetrics.density

        this.radius = radius
        this.previousItemPaint.strokeCap = Paint.Cap.ROUND
        this.previousItemPaint.style = Paint.Style.FILL
        this.previousItemPaint.isAntiAlias = true
        this.previousItemPaint.color = colorInactive

        this.nextItemPaint.strokeCap = Paint.Cap.ROUND
        this.nextItemPaint.strokeWidth = strokeWidth
        this.nextItemPaint.style = Paint.Style.STROKE
        this.nextItemPaint.isAntiAlias = true
        this.nextItemPaint.color = colorInactive

        this.activeStrokePaint.strokeCap = Paint.Cap.ROUND
        this.activeStrokePaint.strokeWidth = activeStrokeWidth
        this.activeStrokePaint.style = Paint.Style.STROKE
        this.activeStrokePaint.isAntiAlias = true
        this.activeStrokePaint.color = colorInactive

        this.activeBackgroundPaint.strokeCap = Paint.Cap.ROUND
        this.activeBackgroundPaint.strokeWidth = activeStrokeWidth
        this.activeBackgroundPaint.style = Paint.Style.FILL
        this.activeBackgroundPaint.isAntiAlias = true
        this.activeBackgroundPaint.color = colorActive

        this.activeTextPaint.style = Paint.Style.FILL
        this.activeTextPaint.isAntiAlias = true
        this.activeTextPaint.textAlign = Paint.Align.CENTER
        this.activeTextPaint.color = Color.WHITE
        this.activeTextPaint.textSize = textSize
        this.activeTextPaint.typeface = this.activePageTypeface

        this.indicatorItemPadding = padding
        this.indicatorHeight = indicatorHeight
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        // Without an adapter nothing is drawn.
        val adapter = parent.adapter ?: return

        val itemCount = adapter.itemCount

        //center horizontally, calculate width and subtract half from center
        val totalLength =
            radius * 2 * itemCount + Math.max(0, itemCount - 1) * indicatorItemPadding
        val indicatorTotalWidth = totalLength.toFloat()
        // Example: radius 4, padding 8 and three items give 24 + 16 = 40 px; in a 360 px wide
        // parent the row starts at x = 160, and the dot centers fall at 164, 180 and 196.
        val indicatorStartX = (parent.width - indicatorTotalWidth) / 2.0f

        //center vertically in the allotted space
        val indicatorPosY = parent.height - indicatorHeight / 2.0f - marginBottom
        var currentItem = -1
        // The first visible position picks the active dot, so while swiping forward the highlight
        // moves only once the old page has fully left the screen.
        if (parent.layoutManager is GridLayoutManager) {
            val gridLayoutManager = parent.layoutManager as GridLayoutManager?
            currentItem = gridLayoutManager!!.findFirstVisibleItemPosition()
        } else if (parent.layoutManager is LinearLayoutManager) {
            val linearLayoutManager = parent.layoutManager as LinearLayoutManager?
            currentItem = linearLayoutManager!!.findFirstVisibleItemPosition()
        } else {
            // With any other layout manager no indicator is drawn.
            return
        }
        // NO_POSITION is returned when no item is laid out, for example when the list is empty.
        if (currentItem == RecyclerView.NO_POSITION) {
            return
        }
        // Later calls paint over earlier ones where the shapes overlap.
        drawPreviousDots(c, indicatorStartX, indicatorPosY, currentItem)
        drawActiveDot(c, indicatorStartX, indicatorPosY, currentItem)
        drawNextDots(c, indicatorStartX, indicatorPosY, currentItem, itemCount)
    }

    private fun drawPreviousDots(
        c: Canvas,
        indicatorStartX: Float,
        indicatorPosY: Float,
        currentItem: Int
    ) {
        val itemWidth =
            (radius * 2 + indicatorItemPadding).toFloat()
        // The first center is at startX + radius; the loop runs currentItem times and draws
        // nothing on the first page.
        var start = indicatorStartX + radius
        for (itemPos in 0 until currentItem) {
            c.drawCircle(start, indicatorPosY, radius.toFloat(), previousItemPaint)
            start += itemWidth
        }
    }

    private fun drawActiveDot(
        c: Canvas,
        indicatorStartX: Float,
        indicatorPosY: Float,
        highlightPosition: Int
    ) {
        // The ring is drawn at activeRadius + 3dp and the fill at activeRadius - 3dp; at density 2
        // with activeRadius 20 that gives 26 px and 14 px.
        val strokeWidth = 3 * Resources.getSystem().displayMetrics.density
        val itemWidth =
            (radius * 2 + indicatorItemPadding).toFloat()
        val highlightStart = indicatorStartX + radius + itemWidth * highlightPosition
        c.drawCircle(
            highlightStart,
            indicatorPosY,
            activeRadius.toFloat() + strokeWidth,
            activeStrokePaint
        )
        // A new gradient is built each frame and overrides the paint's colorActive. activeRadius /
        // 2 is integer division (9 gives 4), and the gradient runs diagonally from lower right to
        // upper left across the dot's center.
        activeBackgroundPaint.shader = LinearGradient(
            (highlightStart + activeRadius / 2),
            (indicatorPosY + activeRadius / 2),
            (highlightStart - activeRadius / 2),
            (indicatorPosY - activeRadius / 2),
            Color.parseColor("#0060FF"),
            Color.parseColor("#0091FF"),
            Shader.TileMode.CLAMP
        )
        c.drawCircle(
            highlightStart,
            indicatorPosY,
            activeRadius.toFloat() - strokeWidth,
            activeBackgroundPaint
        )
        // Bounds are measured over the label's first character. The label is 1-based. exactCenterY
        // is negative for glyphs above the baseline, so subtracting it lowers the baseline until
        // the glyph is centered on indicatorPosY.
        activeTextPaint.getTextBounds(
            (highlightPosition + 1).toString(),
            0,
            1,
            textBounds
        )
        c.drawText(
            (highlightPosition + 1).toString(),
            highlightStart,
            indicatorPosY - textBounds.exactCenterY(),
            activeTextPaint
        )
    }

    private fun drawNextDots(
        c: Canvas,
        indicatorStartX: Float,
        indicatorPosY: Float,
        currentItem: Int,
        itemCount: Int
    ) {
        val itemWidth =
            (radius * 2 + indicatorItemPadding).toFloat()
        // Starts one slot past the active dot; when the current page is the last one the loop
        // draws nothing.
        var start = indicatorStartX + radius + (currentItem + 1) * itemWidth
        for (itemPos in currentItem + 1 until itemCount) {
            c.drawCircle(start, indicatorPosY, radius.toFloat(), nextItemPaint)
            start += itemWidth
        }
    }
}
