/*
 * Draws a body map screen on which the user picks a BodyLocation, either by tapping a dot on a
 * front or back figure or by pressing a button in a list grouped by region. BodyMapView owns the
 * shared state: the highlighted location id, which side of the figure is shown, and a short-lived
 * animating flag that a timer clears. It passes the highlight and the flag down to
 * FrontBodyFigure, BackBodyFigure and LocationButton. Each of those reports a tap back through a
 * callback, which updates that state and then calls onLocationSelected. BodyLocationDot and
 * LocationButton turn the flags into halo, ring and bounce effects, and getIconForLocation chooses
 * the icon shown on each list button.
 */
package com.vn.talvivan.feature.molemapper.ui.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Accessibility
import androidx.compose.material.icons.filled.AccessibilityNew
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FitnessCenter
import androidx.compose.material.icons.filled.PanTool
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.RadioButtonUnchecked
import androidx.compose.material.icons.filled.ViewColumn
import androidx.compose.material.icons.filled.ViewStream
import androidx.compose.material.icons.outlined.DirectionsRun
import androidx.compose.material.icons.outlined.DirectionsWalk
import androidx.compose.material.icons.outlined.Face
import androidx.compose.material.icons.outlined.HelpOutline
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.vn.talvivan.feature.molemapper.model.BodyLocation
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Colours used by the body map screens.
val talvivanBlue = Color(0xFF007AFF)
/**
 * Accent for the selected state: BodyLocationDot and LocationButton fill a selected dot or icon
 * circle with this orange, while unselected ones use the blue constant above.
 */
val talvivanOrange = Color(0xFFFB6A29)
val backgroundGray = Color(0xFFF2F2F7)
/**
 * Fills the available space with a white background and hosts BodyMapView, passing
 * onLocationSelected through unchanged.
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

/**
 * Body map screen: a front/back body figure with a toggle button, followed by
 * a list of body regions whose locations can be picked directly.
 */
@Composable
fun BodyMapView(onLocationSelected: (BodyLocation) -> Unit) {
    // Only the id is stored, and in rememberSaveable, so the highlight survives configuration
    // changes. The flags below use plain remember, so after recreation the screen starts on the
    // front view with no animation running.
    var highlightedLocationId by rememberSaveable { mutableStateOf<String?>(null) }
    // Looked up again on every recomposition; if findById yields null for the stored id, nothing
    // is highlighted anywhere.
    val highlightedLocation = highlightedLocationId?.let { BodyLocation.findById(it) }

    val primaryBlue = talvivanBlue
    val accentOrange = Color(0xFFFA6B29)
    val lightGray = backgroundGray

    // False shows FrontBodyFigure and true shows BackBodyFigure; only the toggle button changes
    // it.
    var showingBackView by remember { mutableStateOf(false) }
    // Set true by any tap and cleared by the timer job. Children combine it with the highlight, so
    // only the highlighted dot or button animates.
    var isAnimating by remember { mutableStateOf(false) }
    // Handle of the latest reset timer, kept so that a newer tap can cancel it before it clears
    // the flag.
    var animationJob by remember { mutableStateOf<Job?>(null) }
    // This scope belongs to the composition, so a pending timer is cancelled if the screen leaves
    // composition before the 2000 ms are up.
    val coroutineScope = rememberCoroutineScope()

    // The whole screen scrolls as one column, with 24 dp between the title, the figure card, the
    // list heading and each region block.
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
            // Both figures share the card and use matching 300 ms fades. When showingBackView
            // changes, the outgoing figure fades out while the incoming one fades in over it, so
            // both are briefly drawn together.
            androidx.compose.animation.AnimatedVisibility(
                visible = !showingBackView,
                enter = fadeIn(tween(300)),
                exit = fadeOut(tween(300))
            ) {
                // The tap handler records the tapped id, turns the flag on and restarts the timer,
                // then reports the location at once rather than after the timer. If the same
                // location is tapped again while the flag is still true, neither the id nor the
                // flag changes, so children keyed on them do not bounce again; only the timer is
                // pushed back.
                FrontBodyFigure(highlightedLocation, isAnimating, { location ->
                    highlightedLocationId = location.id
                    isAnimating = true
                    // Each tap starts its own 2000 ms timer and cancels the earlier one, so
                    // isAnimating is cleared 2000 ms after the latest tap.
                    animationJob?.cancel()
                    animationJob = coroutineScope.launch {
                        delay(2000)
                        isAnimating = false
                    }
                    onLocationSelected(location)
                })
            }

            // The back figure is visible when showingBackView is true, and its tap handler follows
            // the same steps as the front one.
            androidx.compose.animation.AnimatedVisibility(
                visible = showingBackView,
                enter = fadeIn(tween(300)),
                exit = fadeOut(tween(300))
            ) {
                BackBodyFigure(highlightedLocation, isAnimating, { location ->
                    highlightedLocationId = location.id
                    isAnimating = true
                    animationJob?.cancel()
                    animationJob = coroutineScope.launch {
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
                // Flipping showingBackView only swaps which figure is visible. The highlight and
                // the timer are untouched, so a location picked on one side stays highlighted in
                // the list while the other side is shown.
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
                        // Both the arrow and the label read showingBackView, so they name the side
                        // that pressing the button would switch to.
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
                // Region heading, drawn once above that region's rows of buttons.
                Text(
                    text = regionName,
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                    color = Color.Gray,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.titleMedium
                )

                // chunked(2) splits a region into rows of two; a region with 5 locations gives
                // rows of 2, 2 and 1.
                locations.chunked(2).forEach { rowLocations ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp, vertical = 6.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // Each button gets weight 1, so two buttons share a row evenly. Selected
                        // and animating both come from the single highlighted id, so at most one
                        // button in the whole list looks selected, and it bounces only while the
                        // flag is true.
                        rowLocations.forEach { location ->
                            LocationButton(
                                location,
                                highlightedLocation?.id == location.id,
                                isAnimating && highlightedLocation?.id == location.id,
                                {
                                    // Same steps as the figure taps, so picking from the list also
                                    // highlights the matching dot when the figure for its side is
                                    // showing.
                                    highlightedLocationId = location.id
                                    isAnimating = true
                                    animationJob?.cancel()
                                    animationJob = coroutineScope.launch {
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
                            // In a row of one, this spacer takes the second weight share, so the
                            // lone button ends at half width instead of stretching across.
                            Spacer(Modifier.weight(1f))
                        }
                    }
                }
            }
        }
    }
}

/**
 * Front body figure: an outline icon, a tappable dot for each body location and a caption.
 */
@Composable
fun FrontBodyFigure(
    selectedLocation: BodyLocation?,
    isAnimating: Boolean,
    onLocationTap: (BodyLocation) -> Unit,
) {
    // Head, neck, chest and abdomen dots are aligned to TopCenter, while the outline and all other
    // dots are aligned to Center. Changing the card height therefore shifts the lower group and
    // the outline relative to the upper group.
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
        // Each dot is 40 dp and gets the animating flag only if it is the selected one, so a tap
        // bounces a single dot. The upper-body dots step down from the top edge: head at 35, neck
        // at 75, chest at 110 and abdomen at 160 dp.
        BodyLocationDot(
            location = BodyLocation.HEAD,
            isSelected = headSelected,
            isAnimating = isAnimating && headSelected,
            modifier = Modifier.align(Alignment.TopCenter).offset(y = 35.dp).size(40.dp),
            onClick = { onLocationTap(BodyLocation.HEAD) },
        )

        // Neck
        val neckSelected = selectedLocation == BodyLocation.NECK
        BodyLocationDot(
            location = BodyLocation.NECK,
            isSelected = neckSelected,
            isAnimating = isAnimating && neckSelected,
            modifier = Modifier.align(Alignment.TopCenter).offset(y = 75.dp).size(40.dp),
            onClick = { onLocationTap(BodyLocation.NECK) },
        )

        // Chest
        val chestSelected = selectedLocation == BodyLocation.CHEST
        BodyLocationDot(
            location = BodyLocation.CHEST,
            isSelected = chestSelected,
            isAnimating = isAnimating && chestSelected,
            modifier = Modifier.align(Alignment.TopCenter).offset(y = 110.dp).size(40.dp),
            onClick = { onLocationTap(BodyLocation.CHEST) },
        )

        // Abdomen
        val abdomenSelected = selectedLocation == BodyLocation.ABDOMEN
        BodyLocationDot(
            location = BodyLocation.ABDOMEN,
            isSelected = abdomenSelected,
            isAnimating = isAnimating && abdomenSelected,
            modifier = Modifier.align(Alignment.TopCenter).offset(y = 160.dp).size(40.dp),
            onClick = { onLocationTap(BodyLocation.ABDOMEN) },
        )

        // Arms
        val leftArmSelected = selectedLocation == BodyLocation.LEFT_ARM
        // Limb dots are offset from the centre of the box. LEFT_ entries get a positive x, which
        // puts them on the viewer's right, and RIGHT_ entries get the matching negative x. Arms
        // sit at ±75 dp and hands at ±135 dp, both 105 dp above centre.
        BodyLocationDot(
            location = BodyLocation.LEFT_ARM,
            isSelected = leftArmSelected,
            isAnimating = isAnimating && leftArmSelected,
            modifier = Modifier.align(Alignment.Center).offset(x = 75.dp, y = (-105).dp).size(40.dp),
            onClick = { onLocationTap(BodyLocation.LEFT_ARM) },
        )
        val rightArmSelected = selectedLocation == BodyLocation.RIGHT_ARM
        BodyLocationDot(
            location = BodyLocation.RIGHT_ARM,
            isSelected = rightArmSelected,
            isAnimating = isAnimating && rightArmSelected,
            modifier = Modifier.align(Alignment.Center).offset(x = (-75).dp, y = (-105).dp).size(40.dp),
            onClick = { onLocationTap(BodyLocation.RIGHT_ARM) },
        )

        // Hands
        val leftHandSelected = selectedLocation == BodyLocation.LEFT_HAND
        BodyLocationDot(
            location = BodyLocation.LEFT_HAND,
            isSelected = leftHandSelected,
            isAnimating = isAnimating && leftHandSelected,
            modifier = Modifier.align(Alignment.Center).offset(x = 135.dp, y = (-105).dp).size(40.dp),
            onClick = { onLocationTap(BodyLocation.LEFT_HAND) },
        )
        val rightHandSelected = selectedLocation == BodyLocation.RIGHT_HAND
        BodyLocationDot(
            location = BodyLocation.RIGHT_HAND,
            isSelected = rightHandSelected,
            isAnimating = isAnimating && rightHandSelected,
            modifier = Modifier.align(Alignment.Center).offset(x = (-135).dp, y = (-105).dp).size(40.dp),
            onClick = { onLocationTap(BodyLocation.RIGHT_HAND) },
        )

        // Hip/Waist - center
        val hipSelected = selectedLocation == BodyLocation.HIP_WAIST
        // Hip/waist sits exactly at the centre, and the genital dot sits 29 dp below it, between
        // the two leg dots.
        BodyLocationDot(
            location = BodyLocation.HIP_WAIST,
            isSelected = hipSelected,
            isAnimating = isAnimating && hipSelected,
            modifier = Modifier.align(Alignment.Center).offset(y = 0.dp).size(40.dp),
            onClick = { onLocationTap(BodyLocation.HIP_WAIST) },
        )

        // Genital
        val genitalSelected = selectedLocation == BodyLocation.GENITAL_AREA
        BodyLocationDot(
            location = BodyLocation.GENITAL_AREA,
            isSelected = genitalSelected,
            isAnimating = isAnimating && genitalSelected,
            modifier = Modifier.align(Alignment.Center).offset(y = 29.dp).size(40.dp),
            onClick = { onLocationTap(BodyLocation.GENITAL_AREA) },
        )

        // Legs
        val leftLegSelected = selectedLocation == BodyLocation.LEFT_LEG
        // Legs sit at ±30 dp, 75 dp below centre, and the feet further down at 128 dp with the
        // same x values.
        BodyLocationDot(
            location = BodyLocation.LEFT_LEG,
            isSelected = leftLegSelected,
            isAnimating = isAnimating && leftLegSelected,
            modifier = Modifier.align(Alignment.Center).offset(x = 30.dp, y = 75.dp).size(40.dp),
            onClick = { onLocationTap(BodyLocation.LEFT_LEG) },
        )
        val rightLegSelected = selectedLocation == BodyLocation.RIGHT_LEG
        BodyLocationDot(
            location = BodyLocation.RIGHT_LEG,
            isSelected = rightLegSelected,
            isAnimating = isAnimating && rightLegSelected,
            modifier = Modifier.align(Alignment.Center).offset(x = (-30).dp, y = 75.dp).size(40.dp),
            onClick = { onLocationTap(BodyLocation.RIGHT_LEG) },
        )

        // Feet
        val leftFootSelected = selectedLocation == BodyLocation.LEFT_FOOT
        BodyLocationDot(
            location = BodyLocation.LEFT_FOOT,
            isSelected = leftFootSelected,
            isAnimating = isAnimating && leftFootSelected,
            modifier = Modifier.align(Alignment.Center).offset(x = 30.dp, y = 128.dp).size(40.dp),
            onClick = { onLocationTap(BodyLocation.LEFT_FOOT) },
        )
        val rightFootSelected = selectedLocation == BodyLocation.RIGHT_FOOT
        BodyLocationDot(
            location = BodyLocation.RIGHT_FOOT,
            isSelected = rightFootSelected,
            isAnimating = isAnimating && rightFootSelected,
            modifier = Modifier.align(Alignment.Center).offset(x = (-30).dp, y = 128.dp).size(40.dp),
            onClick = { onLocationTap(BodyLocation.RIGHT_FOOT) },
        )

        // Caption 40 dp up from the bottom of the figure box, above the toggle button, which is
        // pinned 12 dp from the card's bottom edge.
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

// AlignedIcon draws a vector icon in a fixed 28 dp box and can
// mirror it horizontally for the left side of the body map.
@Composable
fun AlignedIcon(
    imageVector: ImageVector,
    isLeftSide: Boolean = false,
    needsFlipping: Boolean = false,
    size: Dp = 16.dp
) {
    // The fixed 28 dp box centres every icon in the same footprint whatever size is passed in.
    Box(
        modifier = Modifier.size(28.dp), contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = imageVector,
            contentDescription = null,
            modifier = if (isLeftSide && needsFlipping) {
                // Mirroring needs both flags. graphicsLayer with scaleX -1 flips the drawing
                // around its own centre, so the icon stays in place inside the box.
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

/**
 * Draws one tappable dot for a location. An unselected dot is small and blue; a selected one is
 * larger and orange, with a fixed ring and a pulsing halo behind it. isAnimating adds a one-off
 * spring bounce of the whole dot, and showLabel optionally adds a name tag below it. The caller's
 * modifier, with its position and size, goes on the clickable column, so the whole column is the
 * tap area.
 */
@Composable
fun BodyLocationDot(
    location: BodyLocation,
    isSelected: Boolean,
    isAnimating: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    showLabel: Boolean = false
) {
    // The transition runs for every dot, selected or not. Its values are read only inside the
    // isSelected branches, so unselected dots never show it.
    val infiniteTransition = rememberInfiniteTransition(label = "pulsate")
    // The halo scale runs from 1 to 1.8 over 1200 ms and back again, so the 16 dp halo grows to
    // about 28.8 dp, reaching past the 20 dp ring.
    val scale by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 1.8f,
        animationSpec = infiniteRepeatable(
            animation = tween(1200, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "scale"
    )

    // Alpha uses the same 1200 ms timing as the scale, so the halo is invisible at its smallest
    // and reaches 0.7 opacity at its largest. One full grow-and-shrink cycle takes 2400 ms.
    val alpha by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 0.7f,
        animationSpec = infiniteRepeatable(
            animation = tween(1200, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "alpha"
    )

    // Kept across recompositions, so a restarted effect continues the bounce from its current
    // value instead of jumping back to 1.
    val springScale = remember { Animatable(1f) }

    // Short bounce of the whole dot whenever animation is switched on
    LaunchedEffect(isAnimating) {
        // The effect restarts each time isAnimating changes. When the flag turns true, animateTo
        // suspends until the spring to 1.2 settles, and only then does the next call bring the dot
        // back to 1. When the flag turns false, for example 2000 ms after a tap in BodyMapView,
        // the new effect cancels any unfinished bounce and springs back to 1 from wherever it
        // stopped.
        if (isAnimating) {
            springScale.animateTo(
                targetValue = 1.2f,
                animationSpec = spring(dampingRatio = 0.6f, stiffness = 200f)
            )
        }
        // This call runs in both cases, so the dot always comes to rest at scale 1. A damping
        // ratio of 0.6 lets each spring overshoot a little before settling.
        springScale.animateTo(
            targetValue = 1f,
            animationSpec = spring(dampingRatio = 0.6f, stiffness = 200f)
        )
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .clickable(onClick = onClick)
    ) {
        // The bounce scale applies to this 40 dp box and everything inside it. Children are drawn
        // in order, so the halo lies behind the main dot and the 20 dp ring is drawn on top of
        // both.
        Box(
            modifier = Modifier
                .size(40.dp)
                .scale(springScale.value),
            contentAlignment = Alignment.TopStart
        ) {
                // Outer pulsating ring for selected
                if (isSelected) {
                    // The halo shares the selected dot's 16 dp base size, so only the part scaled
                    // beyond the dot and the ring is visible.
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
                    Box(
                        modifier = Modifier
                            .size(20.dp)
                            .clip(CircleShape)
                            .border(3.dp, talvivanOrange, CircleShape)
                            .align(Alignment.Center)
                    )
                }
            }

            // Off by default. BackBodyFigure passes false as the trailing argument and draws its
            // own labels instead, and FrontBodyFigure keeps the default.
            if (showLabel) {
                // Three ids get fixed label text; any other id falls back to the location's
                // displayName.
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

// Picks an icon for a body location by its id, ignoring case; unknown ids get a help icon.
@Composable
fun getIconForLocation(location: BodyLocation): ImageVector = when (location.id.lowercase()) {
    "head" -> Icons.Outlined.Face
    "neck" -> Icons.Filled.Person
    "chest" -> Icons.Filled.Favorite
    "abdomen" -> Icons.Filled.Person
    "hipwaist" -> Icons.Filled.Accessibility
    "upperback" -> Icons.Filled.ViewColumn
    "lowerback" -> Icons.Filled.ViewStream
    "leftarm", "rightarm" -> Icons.Filled.FitnessCenter
    "lefthand", "righthand" -> Icons.Filled.PanTool
    "leftleg", "rightleg" -> Icons.Outlined.DirectionsRun
    "leftfoot", "rightfoot" -> Icons.Outlined.DirectionsWalk
    "genitalarea" -> Icons.Filled.RadioButtonUnchecked
    "buttocks" -> Icons.Filled.RadioButtonUnchecked
    else -> Icons.Outlined.HelpOutline
}

/**
 * List entry for one location: a white 52 dp button with a coloured icon circle and the location
 * name. The icon circle is orange when selected and blue otherwise. When isSelected and
 * isAnimating are both true, the whole button bounces once.
 */
@Composable
public fun LocationButton(
    location: BodyLocation,
    isSelected: Boolean,
    isAnimating: Boolean = false,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
): Unit {
    // Survives recomposition, so a restarted effect continues the scale from its current value.
    val animScale = remember { Animatable(1f) }
    
    // Apply animation when selection state changes
    LaunchedEffect(isSelected, isAnimating) {
        // Keyed on both inputs, so the effect restarts whenever either one changes. The bounce
        // runs only while both are true; any other combination just returns the button to scale 1.
        if (isSelected && isAnimating) {
            // Bounce effect
            animScale.animateTo(
                targetValue = 1.1f,
                animationSpec = spring(
                    dampingRatio = 0.7f,
                    stiffness = Spring.StiffnessLow
                )
            )
        }
        // After a bounce this only starts once the grow to 1.1 has settled, so the button swells
        // and then springs back to rest at 1; otherwise it springs straight back to 1. A damping
        // ratio below 1 lets each step overshoot slightly.
        animScale.animateTo(
            targetValue = 1f,
            animationSpec = spring(
                dampingRatio = 0.7f,
                stiffness = Spring.StiffnessLow
            )
        )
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
        // Each test compares the lowercased id. For example, an id of Chest becomes chest and gets
        // 16 dp, while an id missing from this list gets 15 dp.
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
    
    val buttonPadding = 8.dp // Even padding all around
    val contentPadding = PaddingValues(horizontal = buttonPadding, vertical = buttonPadding)
    
    // With a 52 dp height and 8 dp padding top and bottom, the content row has 36 dp of height,
    // enough for the 28 dp icon circle. scale comes after the size modifiers, so the bounce
    // enlarges the drawing without changing the space the button takes, and its neighbours in the
    // row do not move.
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
                            talvivanOrange 
                        else 
                            talvivanBlue
                    ),
                contentAlignment = Alignment.Center
            ) {
                // Mirroring needs both tests: the id must contain left, and it must also name
                // Hand, Arm, Leg or Foot. An id such as leftHand passes both and is drawn with
                // scaleX -1. An id such as rightHand, or a left id that names none of those parts,
                // shows the icon unflipped.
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
    // BoxWithConstraints supplies maxWidth, which the labels need for their horizontal position;
    // the dots and the silhouette use alignment instead.
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        // Half the box width. The labels are not aligned, so they start at the top-left, and their
        // x offset is measured from the left edge. On a 360 dp wide box, centerX is 180 dp and the
        // Upper Back label starts at 205 dp, 25 dp right of the centred dots.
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
        // Each back dot gets the animating flag only when it is the selected location, as on the
        // front figure.
        val isUpperBackAnimating = isAnimating && selectedLocation == BodyLocation.UPPER_BACK

        // The dot spans 100 to 140 dp from the top, and its label starts 10 dp higher, at 90 dp.
        // The trailing false fills the showLabel parameter.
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

        // The label is clickable too and reports the same location as its dot, so tapping either
        // one selects Upper Back. The click area is the padded, rounded tag.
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

        // The lower back dot sits 75 dp below the upper one, spanning 175 to 215 dp, with its
        // label at 165 dp.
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

        // The buttocks dot starts at 220 dp, only 45 dp below the lower back dot. Its label starts
        // at 230 dp, below the dot's top rather than above it, and 20 dp right of centre instead
        // of 25.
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

        // This caption uses the same bottom alignment and 40 dp padding as the front view's
        // caption, so the two sit in the same spot during the crossfade.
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
