package com.vn.talvivan.feature.molemapper.ui.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Accessibility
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
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import com.vn.talvivan.feature.molemapper.model.BodyLocation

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
