package com.vn.talvivan.feature.molemapper.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccessibilityNew
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.vn.talvivan.feature.molemapper.model.BodyLocation

val talvivanBlue = Color(0xFF007AFF)

/**
 * Back view of the body map: a silhouette with tappable dots and labels
 * for the upper back, lower back and buttocks.
 */
@Composable
fun BackBodyFigure(
    selectedLocation: BodyLocation?,
    isAnimating: Boolean,
    onTap: (BodyLocation) -> Unit
) {
    // The silhouette is centred in the box, but the dots and labels are placed from its top edge,
    // so a change in container height moves the silhouette relative to the dots.
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        val centerX = maxWidth / 2

        // Background Silhouette
        Icon(
            imageVector = Icons.Filled.AccessibilityNew,
            contentDescription = "Back Body View",
            modifier = Modifier
                .size(500.dp)
                .align(Alignment.Center)
                .offset(y = (-40).dp),
            tint = Color.Gray.copy(alpha = 0.2f)
        )

        // Upper Back Dot
        val isUpperBackSelected = selectedLocation == BodyLocation.UPPER_BACK
        // Only the selected location can animate, so at most one dot animates at a time.
        val isUpperBackAnimating = isAnimating && selectedLocation == BodyLocation.UPPER_BACK

        // The silhouette Icon comes earlier in this box, so it draws underneath the dots.
        BodyLocationDot(
            location = BodyLocation.UPPER_BACK,
            isSelected = isUpperBackSelected,
            isAnimating = isUpperBackAnimating,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .offset(y = 100.dp)
                .size(40.dp),
            onClick = { onTap(BodyLocation.UPPER_BACK) },
            false
        )

        // The label has no align, so its offset starts at the top-left corner. x = centerX + 25dp
        // puts it 5dp past the right edge of the 40dp dot (centerX + 20dp). y = 90dp puts its top
        // 10dp above the dot's top at 100dp.
        Text(
            text = "Upper Back",
            modifier = Modifier
                .offset(x = centerX + 25.dp, y = 90.dp)
                .background(talvivanBlue, RoundedCornerShape(8.dp))
                .padding(horizontal = 8.dp, vertical = 2.dp)
                .clickable { onTap(BodyLocation.UPPER_BACK) },
            color = Color.White,
            fontSize = 10.sp
        )

        // Lower Back Dot
        val isLowerBackSelected = selectedLocation == BodyLocation.LOWER_BACK
        val isLowerBackAnimating = isAnimating && selectedLocation == BodyLocation.LOWER_BACK

        BodyLocationDot(
            location = BodyLocation.LOWER_BACK,
            isSelected = isLowerBackSelected,
            isAnimating = isLowerBackAnimating,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .offset(y = 175.dp)
                .size(40.dp),
            onClick = { onTap(BodyLocation.LOWER_BACK) },
            false
        )

        // Tapping a label calls the same onTap as its dot, so both hit areas select the same
        // location.
        Text(
            text = "Lower Back",
            modifier = Modifier
                .offset(x = centerX + 25.dp, y = 165.dp)
                .background(talvivanBlue, RoundedCornerShape(8.dp))
                .padding(horizontal = 8.dp, vertical = 2.dp)
                .clickable { onTap(BodyLocation.LOWER_BACK) },
            color = Color.White,
            fontSize = 10.sp
        )

        // Buttocks Dot
        val isButtocksSelected = selectedLocation == BodyLocation.BUTTOCKS
        val isButtocksAnimating = isAnimating && selectedLocation == BodyLocation.BUTTOCKS

        BodyLocationDot(
            location = BodyLocation.BUTTOCKS,
            isSelected = isButtocksSelected,
            isAnimating = isButtocksAnimating,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .offset(y = 220.dp)
                .size(40.dp),
            onClick = { onTap(BodyLocation.BUTTOCKS) },
            false
        )

        // At +20dp this label starts exactly at the dot's right edge. Its top, at 230dp, sits 10dp
        // below the dot's top at 220dp.
        Text(
            text = "Buttocks",
            modifier = Modifier
                .offset(x = centerX + 20.dp, y = 230.dp)
                .background(talvivanBlue, RoundedCornerShape(8.dp))
                .padding(horizontal = 8.dp, vertical = 2.dp)
                .clickable { onTap(BodyLocation.BUTTOCKS) },
            color = Color.White,
            fontSize = 10.sp,
            textAlign = TextAlign.Center
        )

        // This caption sits 40dp above the bottom edge, independent of the top-based dot
        // positions.
        Text(
            text = "Back View",
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 40.dp),
            color = Color.Gray,
            style = MaterialTheme.typography.bodySmall
        )
    }
}
