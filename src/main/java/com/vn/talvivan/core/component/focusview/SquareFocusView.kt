/*
 * Draws a dark overlay over the whole view with a see-through rounded square cut out of its
 * centre, used as a focus frame. The margin, corner radius and colour come from XML attributes
 * that are read once at construction. onDraw rebuilds the square's path on every frame from the
 * current width and height, so the cut-out follows any resize.
 */
package com.vn.talvivan.core.component.focusview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.util.AttributeSet
import android.view.View
import com.vn.talvivan.R

class SquareFocusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {

    private val mTransparentPaint = Paint()
    private val mPath = Path()
    private var mSemiBlackPaint = Paint()
    var overlayColor: Int = Color.BLACK
        set(value) {
            invalidate()
            field = value
        }
    val sideMargin: Float
    private val cornerRadius: Float

    init {
        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SquareFocusView,
            0,
            0
        )
        // The typed array has to be recycled, so the finally block calls recycle even when one of
        // the reads throws.
        try {
            sideMargin = a.getDimension(
                R.styleable.SquareFocusView_sideMargin,
                0f
            )
            cornerRadius = a.getDimension(
                R.styleable.SquareFocusView_cornerRadius,
                0f
            )
            overlayColor = a.getColor(
                R.styleable.SquareFocusView_overlayColor,
                Color.BLACK
            )
        } finally {
            a.recycle()
        }
        initPaints()
    }

    private fun initPaints() {
        mTransparentPaint.color = Color.TRANSPARENT
        mTransparentPaint.strokeWidth = 10f
        mSemiBlackPaint = Paint()
        mSemiBlackPaint.color = Color.TRANSPARENT
        mSemiBlackPaint.strokeWidth = 10f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        mPath.reset()
        val shorterSide = if (width > height) height else width
        val center = Point(width / 2, height / 2)
        // Half of the square's side, centred in the view
        val halfSide: Float = (shorterSide - sideMargin * 2) / 2
        // With a 1080x1920 view and a sideMargin of 40 px, the square's side is 1080 - 80 = 1000
        // and its centre is (540, 960), so it spans x 40..1040 and y 460..1460.
        val leftX: Float = center.x - halfSide
        val leftY: Float = center.y - halfSide
        val rightX: Float = halfSide + center.x
        val rightY: Float = halfSide + center.y
        mPath.addRoundRect(
            leftX,
            leftY,
            rightX,
            rightY,
            cornerRadius,
            cornerRadius,
            Path.Direction.CW
        )
        // INVERSE_EVEN_ODD makes the path cover everything outside the rounded square, so the clip
        // below limits drawColor to the surrounding area and leaves the square uncovered.
        mPath.fillType = Path.FillType.INVERSE_EVEN_ODD
        canvas.drawRoundRect(
            leftX,
            leftY,
            rightX,
            rightY,
            cornerRadius,
            cornerRadius,
            mTransparentPaint
        )
        canvas.drawPath(mPath, mSemiBlackPaint)
        canvas.clipPath(mPath)
        canvas.drawColor(overlayColor)
    }
}
