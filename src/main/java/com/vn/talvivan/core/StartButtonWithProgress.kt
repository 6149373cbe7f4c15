/*
 * Draws a progress ring around the start button. The inherited gradient and icon are inset to
 * leave room for it. A thin full circle forms the track, and a thicker arc, swept clockwise from
 * the top, shows progress as a share of progressMax. Setting progress triggers a redraw.
 */
package com.vn.talvivan.core

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.util.AttributeSet

import com.google.android.material.internal.ViewUtils

class StartButtonWithProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : StartButton(context, attrs, defStyleAttr) {
    /**
     * Insets the parent's gradient by 9 dp on every side, which leaves a margin for the track and
     * progress strokes drawn in onDraw.
     */
    override fun provideGradientDrawable(): Drawable {
        return InsetDrawable(
            super.provideGradientDrawable(), ViewUtils.dpToPx(context, 9).toInt()
        )
    }

    override fun provideIconDrawable(): Drawable {
        return InsetDrawable(
            super.provideIconDrawable(), ViewUtils.dpToPx(context, 2).toInt()
        )
    }

    /**
     * Arc bounds are built on the first draw and then reused, so a later change in view size does
     * not rebuild them.
     */
    private var rectangle: RectF? = null

    private val outlineProgressTrackPaint = Paint().apply {
        color = Color.parseColor("#b2d2fc")
        style = Paint.Style.STROKE
        strokeWidth = ViewUtils.dpToPx(context, 1)
        isAntiAlias = true
    }

    private val outlineProgressPaint: Paint = Paint().apply {
        color = Color.parseColor("#0675fc")
        isAntiAlias = true
        strokeWidth = ViewUtils.dpToPx(context, 3)
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    var progressMax: Float = 100f

    /**
     * Each assignment calls invalidate so the arc is redrawn. The value is not clamped, so
     * progress above progressMax gives a sweep of 360 or more, which draws the full circle.
     */
    var progress: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (rectangle == null) {
            // Insets the bounds by the 3 dp progress stroke on each side.
            rectangle = (0f + outlineProgressPaint.strokeWidth).let {
                RectF(
                    it,
                    it,
                    width - outlineProgressPaint.strokeWidth,
                    height - outlineProgressPaint.strokeWidth
                )
            }
        }

        canvas.drawCircle(
            width / 2f,
            height / 2f,
            width / 2f - outlineProgressPaint.strokeWidth,
            outlineProgressTrackPaint
        )
        // Starts at -90 degrees, which is twelve o'clock. For example, progress 25 of 100 gives a
        // sweep of 0.25 × 360 = 90 degrees, ending at three o'clock.
        canvas.drawArc(
            rectangle!!,
            -90f,
            progressToProportion() * 360,
            false,
            outlineProgressPaint
        )
    }

    /**
     * Ratio of progress to progressMax. For example, 50 / 100 gives 0.5.
     */
    private fun progressToProportion() = progress / progressMax * 1f
}
