package com.vn.talvivan.feature.molemapper.ui.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.vn.talvivan.feature.molemapper.model.BodyLocation

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Body map screen: a front/back body figure with a toggle button, followed by
 * a list of body regions whose locations can be picked directly.
 */
@Composable
fun BodyMapView(onLocationSelected: (BodyLocation) -> Unit) {
    // Only the id is saved, so the highlight survives configuration changes. The location is
    // looked up again on every recomposition.
    var highlightedLocationId by rememberSaveable { mutableStateOf<String?>(null) }
    // If findById finds no match for a saved id, nothing is highlighted, in the figures or in the
    // list.
    val highlightedLocation = highlightedLocationId?.let { BodyLocation.findById(it) }

    val primaryBlue = Color(0xFF007AFF)
    val accentOrange = Color(0xFFFA6B29)
    val lightGray = Color(0xFFF2F2F7)

    // These use plain remember, so after the activity is recreated the map returns to the front
    // view and no animation is shown.
    var showingBackView by remember { mutableStateOf(false) }
    var isAnimating by remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        Text(
            text = "Tap a body area to view or add moles",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp, bottom = 8.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge
        )

        // Figure card
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(410.dp)
                .padding(horizontal = 8.dp)
                .shadow(
                    elevation = 16.dp,
                    shape = RoundedCornerShape(24.dp),
                    ambientColor = Color.Black.copy(alpha = 0.2f),
                    spotColor = Color.Black.copy(alpha = 0.25f)
                )
                .clip(RoundedCornerShape(24.dp))
                .background(Color.White)
                .border(0.5.dp, Color.Gray.copy(alpha = 0.08f), RoundedCornerShape(24.dp))
        ) {
            // Both figures sit in the same Box, so during the 300 ms crossfade they overlap, one
            // fading in while the other fades out.
            AnimatedVisibility(
                visible = !showingBackView,
                enter = fadeIn(tween(300)),
                exit = fadeOut(tween(300))
            ) {
                // The highlight is shared by both figures, and the toggle never clears it. A
                // location picked on one side stays highlighted after switching.
                FrontBodyFigure(highlightedLocation, isAnimating, { location ->
                    highlightedLocationId = location.id
                    isAnimating = true
                    // Each tap starts its own 2000 ms timer, and earlier timers are not cancelled.
                    // After taps at 0 ms and 1500 ms, the first timer clears isAnimating at 2000
                    // ms, only 500 ms into the second tap's animation.
                    coroutineScope.launch {
                        delay(2000)
                        isAnimating = false
                    }
                    // The callback runs after the local state is set, so the highlight is in place
                    // even if the caller navigates away.
                    onLocationSelected(location)
                })
            }

            AnimatedVisibility(
                visible = showingBackView,
                enter = fadeIn(tween(300)),
                exit = fadeOut(tween(300))
            ) {
                // This mirrors the front-figure handler, so a pick from either figure or the list
                // leaves the same state.
                BackBodyFigure(highlightedLocation, isAnimating, { location ->
                    highlightedLocationId = location.id
                    isAnimating = true
                    coroutineScope.launch {
                        delay(2000)
                        isAnimating = false
                    }
                    onLocationSelected(location)
                })
            }

            // Front/back toggle pinned to the bottom of the card
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = 12.dp),
                contentAlignment = Alignment.BottomCenter
            ) {
                // This only flips the flag. The highlight and animation state are left as they
                // are.
                Button(
                    onClick = { showingBackView = !showingBackView },
                    modifier = Modifier.height(24.dp),
                    shape = RoundedCornerShape(50),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color.White,
                        contentColor = primaryBlue
                    ),
                    elevation = ButtonDefaults.buttonElevation(
                        defaultElevation = 0.dp,
                        pressedElevation = 0.dp
                    ),
                    border = BorderStroke(0.5.dp, primaryBlue.copy(alpha = 0.2f)),
                    contentPadding = PaddingValues(horizontal = 12.dp, vertical = 0.dp)
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(4.dp)
                    ) {
                        Icon(
                            imageVector = if (showingBackView) Icons.AutoMirrored.Filled.ArrowBack
                            else Icons.AutoMirrored.Filled.ArrowForward,
                            contentDescription = "Toggle view",
                            modifier = Modifier.size(10.dp)
                        )
                        Text(
                            text = if (showingBackView) "Show Front View" else "Show Back View",
                            fontSize = 9.sp,
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }
        }

        Text(
            text = "Or select from list:",
            modifier = Modifier.padding(horizontal = 8.dp),
            style = MaterialTheme.typography.titleLarge
        )

        // Regions, each listing its locations two per row
        BodyLocation.LOCATIONS_BY_REGION.forEach { (regionName, locations) ->
            Column(modifier = Modifier.padding(horizontal = 12.dp)) {
                Text(
                    text = regionName,
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                    color = Color.Gray,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.titleMedium
                )

                // For example, 5 locations give rows of 2, 2 and 1. A region with no locations
                // shows its heading with no rows.
                locations.chunked(2).forEach { rowLocations ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp, vertical = 6.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        rowLocations.forEach { location ->
                            LocationButton(
                                location,
                                highlightedLocation?.id == location.id,
                                isAnimating && highlightedLocation?.id == location.id,
                                {
                                    highlightedLocationId = location.id
                                    isAnimating = true
                                    coroutineScope.launch {
                                        delay(2000)
                                        isAnimating = false
                                    }
                                    onLocationSelected(location)
                                },
                                Modifier.weight(1f)
                            )
                        }
                        // Keep a lone button at half width
                        if (rowLocations.size == 1) {
                            // This weight matches the button's weight of 1, so the two split the
                            // row evenly.
                            Spacer(Modifier.weight(1f))
                        }
                    }
                }
            }
        }
    }
}
