package com.vn.talvivan.feature.molemapper.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccessibilityNew
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.vn.talvivan.feature.molemapper.model.BodyLocation

/**
 * Front body figure: an outline icon, a tappable dot for each body location and a caption.
 */
@Composable
fun FrontBodyFigure(
    selectedLocation: BodyLocation?,
    isAnimating: Boolean,
    onLocationTap: (BodyLocation) -> Unit,
) {
    // Children are drawn in order, so the outline icon goes first and sits beneath every dot,
    // which then receive the taps. Only one location can be selected, so at most one dot pulses; a
    // null selection leaves every dot plain.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Front body outline from Material Icons, big and centered
        Icon(
            imageVector = Icons.Default.AccessibilityNew,
            contentDescription = "Front Body View",
            modifier =
                Modifier
                    .size(500.dp)
                    .align(Alignment.Center)
                    .offset(y = (-40).dp), // Shifted up
            tint = Color.Gray.copy(alpha = 0.2f), // Discreet like sketch
        )

        // Clickable regions laid over the outline

        // Head
        val headSelected = selectedLocation == BodyLocation.HEAD
        // Head through abdomen are anchored to the top edge, while the outline and the other dots
        // are anchored to the centre. A change in this Box's height therefore moves the two groups
        // apart. Retune the y offsets together if the container size changes.
        BodyLocationDot(
            location = BodyLocation.HEAD,
            isSelected = headSelected,
            isPulsing = isAnimating && headSelected,
            modifier = Modifier.align(Alignment.TopCenter).offset(y = 35.dp).size(40.dp),
            onClick = { onLocationTap(BodyLocation.HEAD) },
        )

        // Neck
        val neckSelected = selectedLocation == BodyLocation.NECK
        BodyLocationDot(
            location = BodyLocation.NECK,
            isSelected = neckSelected,
            isPulsing = isAnimating && neckSelected,
            modifier = Modifier.align(Alignment.TopCenter).offset(y = 75.dp).size(40.dp),
            onClick = { onLocationTap(BodyLocation.NECK) },
        )

        // Chest
        val chestSelected = selectedLocation == BodyLocation.CHEST
        BodyLocationDot(
            location = BodyLocation.CHEST,
            isSelected = chestSelected,
            isPulsing = isAnimating && chestSelected,
            modifier = Modifier.align(Alignment.TopCenter).offset(y = 110.dp).size(40.dp),
            onClick = { onLocationTap(BodyLocation.CHEST) },
        )

        // Abdomen
        val abdomenSelected = selectedLocation == BodyLocation.ABDOMEN
        BodyLocationDot(
            location = BodyLocation.ABDOMEN,
            isSelected = abdomenSelected,
            isPulsing = isAnimating && abdomenSelected,
            modifier = Modifier.align(Alignment.TopCenter).offset(y = 160.dp).size(40.dp),
            onClick = { onLocationTap(BodyLocation.ABDOMEN) },
        )

        // Arms
        val leftArmSelected = selectedLocation == BodyLocation.LEFT_ARM
        // Front view is mirrored: the figure's left side appears on the viewer's right, so every
        // LEFT_* location uses a positive x offset and its RIGHT_* pair uses the same value
        // negated.
        BodyLocationDot(
            location = BodyLocation.LEFT_ARM,
            isSelected = leftArmSelected,
            isPulsing = isAnimating && leftArmSelected,
            modifier = Modifier.align(Alignment.Center).offset(x = 75.dp, y = (-105).dp).size(40.dp),
            onClick = { onLocationTap(BodyLocation.LEFT_ARM) },
        )
        // Mirror of LEFT_ARM: same y (-105dp), x flipped to -75dp.
        val rightArmSelected = selectedLocation == BodyLocation.RIGHT_ARM
        BodyLocationDot(
            location = BodyLocation.RIGHT_ARM,
            isSelected = rightArmSelected,
            isPulsing = isAnimating && rightArmSelected,
            modifier = Modifier.align(Alignment.Center).offset(x = (-75).dp, y = (-105).dp).size(40.dp),
            onClick = { onLocationTap(BodyLocation.RIGHT_ARM) },
        )

        // Hands
        val leftHandSelected = selectedLocation == BodyLocation.LEFT_HAND
        // Hands share the arm row (y = -105dp) and sit 60dp further out than the arms (135dp
        // against 75dp).
        BodyLocationDot(
            location = BodyLocation.LEFT_HAND,
            isSelected = leftHandSelected,
            isPulsing = isAnimating && leftHandSelected,
            modifier = Modifier.align(Alignment.Center).offset(x = 135.dp, y = (-105).dp).size(40.dp),
            onClick = { onLocationTap(BodyLocation.LEFT_HAND) },
        )
        val rightHandSelected = selectedLocation == BodyLocation.RIGHT_HAND
        BodyLocationDot(
            location = BodyLocation.RIGHT_HAND,
            isSelected = rightHandSelected,
            isPulsing = isAnimating && rightHandSelected,
            modifier = Modifier.align(Alignment.Center).offset(x = (-135).dp, y = (-105).dp).size(40.dp),
            onClick = { onLocationTap(BodyLocation.RIGHT_HAND) },
        )

        // Hip/Waist - center
        val hipSelected = selectedLocation == BodyLocation.HIP_WAIST
        // This dot is centred exactly on the Box centre, which the other centre-anchored dots
        // measure their offsets from.
        BodyLocationDot(
            location = BodyLocation.HIP_WAIST,
            isSelected = hipSelected,
            isPulsing = isAnimating && hipSelected,
            modifier = Modifier.align(Alignment.Center).offset(y = 0.dp).size(40.dp),
            onClick = { onLocationTap(BodyLocation.HIP_WAIST) },
        )

        // Genital
        val genitalSelected = selectedLocation == BodyLocation.GENITAL_AREA
        // Only 29dp below the hip dot, so the two 40dp dots overlap by 11dp vertically.
        BodyLocationDot(
            location = BodyLocation.GENITAL_AREA,
            isSelected = genitalSelected,
            isPulsing = isAnimating && genitalSelected,
            modifier = Modifier.align(Alignment.Center).offset(y = 29.dp).size(40.dp),
            onClick = { onLocationTap(BodyLocation.GENITAL_AREA) },
        )

        // Legs
        val leftLegSelected = selectedLocation == BodyLocation.LEFT_LEG
        // Legs sit 30dp either side of centre and 75dp below it. Feet keep the same x and drop to
        // 128dp.
        BodyLocationDot(
            location = BodyLocation.LEFT_LEG,
            isSelected = leftLegSelected,
            isPulsing = isAnimating && leftLegSelected,
            modifier = Modifier.align(Alignment.Center).offset(x = 30.dp, y = 75.dp).size(40.dp),
            onClick = { onLocationTap(BodyLocation.LEFT_LEG) },
        )
        // Mirror of LEFT_LEG with x negated.
        val rightLegSelected = selectedLocation == BodyLocation.RIGHT_LEG
        BodyLocationDot(
            location = BodyLocation.RIGHT_LEG,
            isSelected = rightLegSelected,
            isPulsing = isAnimating && rightLegSelected,
            modifier = Modifier.align(Alignment.Center).offset(x = (-30).dp, y = 75.dp).size(40.dp),
            onClick = { onLocationTap(BodyLocation.RIGHT_LEG) },
        )

        // Feet
        val leftFootSelected = selectedLocation == BodyLocation.LEFT_FOOT
        BodyLocationDot(
            location = BodyLocation.LEFT_FOOT,
            isSelected = leftFootSelected,
            isPulsing = isAnimating && leftFootSelected,
            modifier = Modifier.align(Alignment.Center).offset(x = 30.dp, y = 128.dp).size(40.dp),
            onClick = { onLocationTap(BodyLocation.LEFT_FOOT) },
        )
        // Mirror of LEFT_FOOT with x negated.
        val rightFootSelected = selectedLocation == BodyLocation.RIGHT_FOOT
        BodyLocationDot(
            location = BodyLocation.RIGHT_FOOT,
            isSelected = rightFootSelected,
            isPulsing = isAnimating && rightFootSelected,
            modifier = Modifier.align(Alignment.Center).offset(x = (-30).dp, y = 128.dp).size(40.dp),
            onClick = { onLocationTap(BodyLocation.RIGHT_FOOT) },
        )

        // Drawn last, so it sits above the outline. It has no click handler and does not respond
        // to taps.
        Text(
            text = "Front View",
            modifier =
                Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 40.dp),
            color = Color.Gray,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
