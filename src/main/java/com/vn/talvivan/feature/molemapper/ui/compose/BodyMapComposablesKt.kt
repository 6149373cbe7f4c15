package com.vn.talvivan.feature.molemapper.ui.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.vn.talvivan.feature.molemapper.model.BodyLocation

/**
 * Shows a body location as a full-width button. The icon circle is orange when selected and blue
 * otherwise.
 */
@Composable
public fun LocationButton(
    location: BodyLocation,
    isSelected: Boolean,
    isAnimating: Boolean = false,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
): Unit {
    // The value is remembered so it survives recomposition. Starting at 1 means the button is
    // drawn at normal size until a bounce runs.
    val animScale = remember { Animatable(1f) }
    
    // Apply animation when selection state changes
    LaunchedEffect(isSelected, isAnimating) {
        // The bounce runs only when both flags are true. Changing either key cancels the running
        // coroutine and starts the effect again.
        if (isSelected && isAnimating) {
            // Bounce effect
            animScale.animateTo(
                targetValue = 1.1f,
                animationSpec = spring(
                    dampingRatio = 0.7f,
                    stiffness = Spring.StiffnessLow
                )
            )
            // This call only starts after the grow to 1.1 has settled, so the button swells and
            // then springs back to rest at 1. A damping ratio below 1 lets each step overshoot
            // slightly.
            animScale.animateTo(
                targetValue = 1f,
                animationSpec = spring(
                    dampingRatio = 0.7f,
                    stiffness = Spring.StiffnessLow
                )
            )
        }
    }
    
    // Determine if we should mirror the icon for left-side locations
    val isLeftSide = location.id.lowercase().contains("left")
    // Check if we need to manually flip body part locations
    val needsManualFlipping = 
        location.id.contains("Hand", ignoreCase = true) || 
        location.id.contains("Arm", ignoreCase = true) || 
        location.id.contains("Leg", ignoreCase = true) || 
        location.id.contains("Foot", ignoreCase = true)
    
    // Icon size depends on the body location
    val iconSize = when {
        // Ids are lowercased before comparing, so "LowerBack" and "lowerback" get the same size.
        // Every size stays well inside the 28dp circle.
        location.id.lowercase() == "abdomen" -> 16.dp
        location.id.lowercase() == "lowerback" -> 14.dp
        location.id.lowercase() == "head" -> 14.dp
        location.id.lowercase() == "neck" -> 14.dp
        location.id.lowercase() == "chest" -> 16.dp
        location.id.lowercase() == "upperback" -> 14.dp
        else -> 15.dp
    }
    
    val buttonColors = ButtonDefaults.buttonColors(
        containerColor = Color.White,
        contentColor = Color.Black
    )
    
    val buttonElevation = ButtonDefaults.buttonElevation(
        defaultElevation = 1.dp,
        pressedElevation = 2.dp
    )
    
    val buttonShape = RoundedCornerShape(12.dp)
    
    val buttonBorder = BorderStroke(
        width = 0.5.dp,
        color = Color.Gray.copy(alpha = 0.15f)
    )
    
    // The same value is used for the inner padding, the gap after the icon and the space after the
    // text, so the spacing stays consistent.
    val buttonPadding = 8.dp // Even padding all around
    val contentPadding = PaddingValues(horizontal = buttonPadding, vertical = buttonPadding)
    
    // The scale is applied after the fixed 52dp height. It changes only how the button is drawn,
    // not its layout size, so neighbouring buttons don't move during a bounce.
    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(52.dp)
            .scale(animScale.value),
        shape = buttonShape,
        colors = buttonColors,
        elevation = buttonElevation,
        border = buttonBorder,
        contentPadding = contentPadding
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start, // Left align contents
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Icon Box with adjusted padding and explicit size
            Box(
                modifier = Modifier
                    .padding(start = 4.dp, end = buttonPadding)
                    .size(28.dp)
                    .clip(CircleShape)
                    .background(
                        color = if (isSelected) 
                            getTalvivanOrange() 
                        else 
                            getTalvivanBlue()
                    ),
                contentAlignment = Alignment.Center
            ) {
                // Mirroring needs both checks. "leftHand" is flipped, but "leftShoulder" and
                // "rightHand" are not. The "left" test ignores case because the id is lowercased
                // first.
                if (isLeftSide && needsManualFlipping) {
                    // Flip the icon for left-side locations that need manual flipping
                    Icon(
                        imageVector = getIconForLocation(location),
                        contentDescription = null,
                        modifier = Modifier
                            .size(iconSize)
                            .graphicsLayer(scaleX = -1f), // Mirror horizontally
                        tint = Color.White
                    )
                } else {
                    // Regular icon for right-side locations or ones that don't need flipping
                    Icon(
                        imageVector = getIconForLocation(location),
                        contentDescription = null,
                        modifier = Modifier.size(iconSize),
                        tint = Color.White
                    )
                }
            }
            
            // Single-line text with visible overflow so it is never truncated
            Text(
                text = location.displayName,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = buttonPadding),
                fontWeight = FontWeight.Normal,
                overflow = TextOverflow.Visible,
                softWrap = false,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
