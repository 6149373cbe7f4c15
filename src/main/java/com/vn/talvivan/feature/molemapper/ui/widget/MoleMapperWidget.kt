package com.vn.talvivan.feature.molemapper.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.vn.talvivan.R

/**
 * Card widget hosting the mole mapper layout.
 */
class MoleMapperWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToRoot true makes the layout's root a child of this card, so nothing
     * else needs to add it.
     */
    init {
        // Inflate the layout
        LayoutInflater.from(context).inflate(R.layout.widget_mole_mapper, this, true)
        
        // Set widget properties
        radius = 16f * resources.displayMetrics.density
        // Radius and elevation are in dp scaled to pixels. At density 2.0 the corners are 32 px
        // and the elevation is 8 px.
        cardElevation = 4f * resources.displayMetrics.density
        
        // Reapply the current layout params, if any
        layoutParams?.let { params ->
            val density = resources.displayMetrics.density

            params.width = params.width
            params.height = params.height
            
            layoutParams = params
        }
    }
}
