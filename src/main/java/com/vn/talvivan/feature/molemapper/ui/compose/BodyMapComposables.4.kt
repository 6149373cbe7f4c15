package com.vn.talvivan.feature.molemapper.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// AlignedIcon draws a vector icon in a fixed 28 dp box and can
// mirror it horizontally for the left side of the body map.
@Composable
fun AlignedIcon(
    imageVector: ImageVector,
    isLeftSide: Boolean = false,
    needsFlipping: Boolean = false,
    size: Dp = 16.dp
) {
    // The 28 dp box keeps icons aligned whatever size is passed; a size above 28 dp is clamped to
    // it.
    Box(
        modifier = Modifier.size(28.dp), contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = imageVector,
            contentDescription = null,
            modifier = if (isLeftSide && needsFlipping) {
                // Mirrors only when both flags are set; scaleX = -1 flips around the centre, so
                // the icon stays centred.
                Modifier
                    .size(size)
                    .graphicsLayer { scaleX = -1f }
            } else {
                Modifier.size(size)
            },
            tint = Color.White
        )
    }
}
