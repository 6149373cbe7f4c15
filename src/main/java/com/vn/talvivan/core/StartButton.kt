/*
 * Image button whose background is rebuilt each time its size changes. The background is a layered
 * drawable with a blue gradient under an inset arrow icon. The icon insets scale with the view's
 * current width and height, so building waits for onSizeChanged, when those values are known.
 * Subclasses can override the two protected providers to change the gradient or the icon.
 */
package com.vn.talvivan.core

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.res.ResourcesCompat
import com.vn.talvivan.R

open class StartButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageButton(context, attrs, defStyleAttr) {

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Order matters: the first element is the bottom layer, so the gradient sits behind the
        // icon.
        val array: Array<Drawable> = arrayOf(provideGradientDrawable(), provideIconDrawable())
        background = provideLayerDrawable(array)
    }

    private fun provideLayerDrawable(array: Array<Drawable>): Drawable {
        val layerDrawable = LayerDrawable(array)
        // Stack mode lays each layer's padding over the previous ones instead of nesting it inside
        // them.
        layerDrawable.setPaddingMode(LayerDrawable.PADDING_MODE_STACK)

        return layerDrawable
    }

    protected open fun provideIconDrawable(): Drawable {
        // The drawable is nullable; InsetDrawable accepts null.
        val drawable: Drawable? = ResourcesCompat.getDrawable(resources, R.drawable.ic_arrow_right, null)
        // Example: for a 100x100 view, insetRight is 30 (30.8 truncated) and insetBottom is 39.
        // The same values are used for the left and top, which leaves the icon about 40x22 in the
        // center.
        val insetRight: Int = (width * 0.308).toInt()
        val insetBottom: Int = (height * 0.396).toInt()

        return InsetDrawable(drawable, insetRight, insetBottom, insetRight, insetBottom)
    }

    protected open fun provideGradientDrawable(): Drawable {
        // Three colors spread top to bottom with the last two equal, so the lower half is a solid
        // color.
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(Color.parseColor("#0a9afd"), Color.parseColor("#0461fb"), Color.parseColor("#0461fb"))
        )
        gradientDrawable.shape = GradientDrawable.RADIAL_GRADIENT

        return gradientDrawable
    }
}
