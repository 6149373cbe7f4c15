package com.vn.talvivan.feature.molemapper.ui.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.vn.talvivan.feature.molemapper.model.BodyLocation

private val talvivanBlue = Color(0xFF007AFF)
private val talvivanOrange = Color(0xFFFB6A29)

@Composable
fun BodyLocationDot(
    location: BodyLocation,
    isSelected: Boolean,
    isAnimating: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    showLabel: Boolean = false
) {
    // Both pulse values share the 1200 ms linear tween and Reverse mode, so they stay in step: the
    // ring grows while it fades in and shrinks while it fades out, with one full cycle every 2400
    // ms.
    val infiniteTransition = rememberInfiniteTransition(label = "pulsate")
    val scale by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 1.8f,
        animationSpec = infiniteRepeatable(
            animation = tween(1200, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "scale"
    )

    val alpha by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 0.7f,
        animationSpec = infiniteRepeatable(
            animation = tween(1200, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "alpha"
    )

    // Kept across recompositions so a bounce that is running is not reset to 1 when the caller
    // recomposes.
    val springScale = remember { Animatable(1f) }

    // Short bounce of the whole dot whenever animation is switched on
    LaunchedEffect(isAnimating) {
        if (isAnimating) {
            // animateTo suspends until the spring settles, so the shrink back to 1 starts only
            // after this finishes. If isAnimating changes mid-bounce, this coroutine is cancelled
            // and a new one starts from the current scale.
            springScale.animateTo(
                targetValue = 1.2f,
                animationSpec = spring(dampingRatio = 0.6f, stiffness = 200f)
            )
            springScale.animateTo(
                targetValue = 1f,
                animationSpec = spring(dampingRatio = 0.6f, stiffness = 200f)
            )
        }
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .clickable(onClick = onClick)
    ) {
        // Scale only changes drawing, not layout, so the 1.2x bounce (40 dp drawn as 48 dp) never
        // moves the label or neighbouring dots.
        Box(
            modifier = Modifier
                .size(40.dp)
                .scale(springScale.value),
            contentAlignment = Alignment.TopStart
        ) {
                // Outer pulsating ring for selected
                if (isSelected) {
                    // Children draw in order, so this ring sits behind the main dot. At the 1.8
                    // peak, 16 dp becomes 28.8 dp, with alpha at its 0.7 maximum.
                    Box(
                        modifier = Modifier
                            .size(16.dp)
                            .scale(scale)
                            .clip(CircleShape)
                            .background(talvivanOrange.copy(alpha = alpha))
                            .align(Alignment.Center)
                    )
                }

                // Main dot
                Box(
                    modifier = Modifier
                        .size(if (isSelected) 16.dp else 12.dp)
                        .clip(CircleShape)
                        .background(if (isSelected) talvivanOrange else talvivanBlue.copy(alpha = 0.7f))
                        .then(
                            if (isSelected) Modifier.shadow(4.dp, CircleShape, spotColor = talvivanOrange.copy(alpha = 0.4f))
                            else Modifier
                        )
                        .align(Alignment.Center)
                )

                // Ring for selected dot
                if (isSelected) {
                    // The 3 dp border is drawn inside the 20 dp bounds, leaving a 14 dp opening
                    // that overlaps the 16 dp dot's edge. It is drawn last, so it sits on top.
                    Box(
                        modifier = Modifier
                            .size(20.dp)
                            .clip(CircleShape)
                            .border(3.dp, talvivanOrange, CircleShape)
                            .align(Alignment.Center)
                    )
                }
            }

            if (showLabel) {
                // Only these three ids get fixed labels. Any other id uses location.displayName.
                val displayName = when (location.id) {
                    "UPPER_BACK" -> "Upper Back"
                    "BUTTOCKS" -> "Buttocks"
                    "LOWER_BACK" -> "Lower Back"
                    else -> location.displayName
                }

                Text(
                    text = displayName,
                    modifier = Modifier
                        .background(talvivanBlue, RoundedCornerShape(12.dp))
                        .padding(horizontal = 16.dp, vertical = 4.dp),
                    color = Color.White,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center
                )
            }
    }
}
