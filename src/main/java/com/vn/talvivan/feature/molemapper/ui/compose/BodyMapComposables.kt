package com.vn.talvivan.feature.molemapper.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.vn.talvivan.feature.molemapper.model.BodyLocation

// Colours used by the body map screens.
val talvivanBlue = Color(0xFF007AFF)
/**
 * Hex values are ARGB; the leading FF makes each colour fully opaque.
 */
val talvivanOrange = Color(0xFFFB6A29)
val backgroundGray = Color(0xFFF2F2F7)
/**
 * Fills the screen on a white background and hands onLocationSelected to BodyMapView unchanged.
 */
@Composable
fun BodyMapScreen(
    onLocationSelected: (BodyLocation) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        BodyMapView(onLocationSelected)
    }
}
