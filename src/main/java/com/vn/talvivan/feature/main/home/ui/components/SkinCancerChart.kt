/*
 * Draws a card that charts skin-cancer rates for one chosen region and one chosen data type, with
 * controls to switch region, switch type and hide either series. SkinCancerChart holds every piece
 * of UI state and passes it down. RegionSelector, DataTypeSelector and LegendRow hold no state and
 * only report clicks back through callbacks. Changing region or type clears the selected point,
 * but legend toggles do not. Both chart sections read and write the same
 * selectedPoint/selectedSeries pair, so only one point across the two charts can be selected at a
 * time.
 */
package com.vn.talvivan.feature.main.home.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.vn.talvivan.feature.main.home.data.model.SkinCancerDataPoint
import com.vn.talvivan.feature.main.home.data.model.SkinCancerDataType
import com.vn.talvivan.feature.main.home.data.model.SkinCancerRegion
import com.vn.talvivan.feature.main.home.data.repository.getDataForRegion
import com.vn.talvivan.feature.main.home.data.repository.getSourceForRegion

/**
 * Owns the chart state with remember, so the values survive recomposition but go back to their
 * defaults if this composable leaves the composition.
 */
@Composable
fun SkinCancerChart() {
    var selectedRegion by remember { mutableStateOf(SkinCancerRegion.AUSTRALIA) }
    var selectedType by remember { mutableStateOf(SkinCancerDataType.INCIDENCE) }
    // A selection is the pair of point and series name, and both null means nothing is selected.
    // The series name is the seriesType string given to a ChartSection, "Melanoma" or "NMSC".
    var selectedPoint by remember { mutableStateOf<SkinCancerDataPoint?>(null) }
    var selectedSeries by remember { mutableStateOf<String?>(null) }
    // Both series start visible; if both are toggled off, only the selectors, legend, subtitle and
    // source line remain.
    var showMelanoma by remember { mutableStateOf(true) }
    var showNMSC by remember { mutableStateOf(true) }

    // Remembered once, yet it still writes the current state because the delegated vars are state
    // objects, not copied values.
    val clearSelection: () -> Unit = remember {
        {
            selectedPoint = null
            selectedSeries = null
        }
    }

    // Selecting the already selected point of the same series clears the selection
    val updateSelection: (SkinCancerDataPoint?, String?) -> Unit = remember {
        { point, series ->
            if (point == selectedPoint && series == selectedSeries) {
                // Tapping point P in "Melanoma" and then P in "Melanoma" again clears the
                // selection. Tapping P in "NMSC" instead moves the selection there. A call with
                // (null, null) while nothing is selected also lands here, and the state stays
                // empty.
                clearSelection()
            } else {
                // The lambda is remembered once but reads selectedPoint and selectedSeries through
                // state on each call, so it always compares against current values rather than
                // those from the first composition.
                selectedPoint = point
                selectedSeries = series
            }
        }
    }

    // The same two colors go to the legend and to both chart sections, so dot colors and chart
    // colors match.
    val melanomaColor = Color(0xFF33996F)
    val nmscColor = Color(0xFF6680E6)

    // Surface with shadow
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 12.dp),
        shape = RoundedCornerShape(16.dp),
        color = Color.White,
        shadowElevation = 5.dp,
        border = BorderStroke(width = 0.5.dp, color = Color.LightGray.copy(alpha = 0.3f)) // Subtle border
    ) {
        // Main content column
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 20.dp)
        ) {
            // Region selector
            RegionSelector(
                selectedRegion = selectedRegion,
                onRegionSelected = {
                    selectedRegion = it
                    updateSelection(null, null)
                }
            )
            // Data type selector (Incidence/Mortality)
            DataTypeSelector(
                selectedType = selectedType,
                onTypeSelected = {
                    selectedType = it
                    updateSelection(null, null)
                }
            )
            // Legend
            LegendRow(
                showMelanoma = showMelanoma,
                showNMSC = showNMSC,
                melanomaColor = melanomaColor,
                nmscColor = nmscColor,
                onMelanomaToggle = { showMelanoma = !showMelanoma },
                onNMSCToggle = { showNMSC = !showNMSC }
            )

            // Subtitle
            Text(
                text = "Estimated rates per 100,000 people annually",
                style = MaterialTheme.typography.bodySmall,
                color = Color.Gray,
                modifier = Modifier.padding(bottom = 12.dp)
            )

            // Melanoma chart
            if (showMelanoma) {
                // Both sections receive the whole data for the region, and only seriesType tells
                // them apart. The 24dp bottom gap is added only when the NMSC chart follows. With
                // weight(1f), each visible section takes an equal share of the column's remaining
                // height.
                ChartSection(
                    title = "Melanoma",
                    data = getDataForRegion(selectedRegion),
                    dataType = selectedType,
                    seriesType = "Melanoma",
                    melanomaColor = melanomaColor,
                    nmscColor = nmscColor,
                    selectedPoint = selectedPoint,
                    selectedSeries = selectedSeries,
                    onPointSelected = { point, series -> updateSelection(point, series) },
                    modifier = Modifier
                        .padding(bottom = if (showNMSC) 24.dp else 0.dp)
                        .weight(1f)
                )
            }

            // NMSC chart
            if (showNMSC) {
                // Uses the same shared selection and callback as the melanoma section, so
                // selecting here replaces a selection made there.
                ChartSection(
                    title = "Non-Melanoma Skin Cancer",
                    data = getDataForRegion(selectedRegion),
                    dataType = selectedType,
                    seriesType = "NMSC",
                    melanomaColor = melanomaColor,
                    nmscColor = nmscColor,
                    selectedPoint = selectedPoint,
                    selectedSeries = selectedSeries,
                    onPointSelected = { point, series -> updateSelection(point, series) },
                    modifier = Modifier.weight(1f).padding(bottom = 16.dp)
                )
            }

            // Source info
            Text(
                text = getSourceForRegion(selectedRegion),
                style = MaterialTheme.typography.bodySmall,
                color = Color.Gray,
                fontSize = 10.sp,
                modifier = Modifier.padding(top = 0.dp, bottom = 8.dp)
            )
        }
    }
}

/**
 * Renders one pill per region in enum declaration order and reports taps to the caller, which owns
 * the selected value.
 */
@Composable
fun RegionSelector(
    selectedRegion: SkinCancerRegion,
    onRegionSelected: (SkinCancerRegion) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Iterating values() means a new enum constant gets a pill with no change here; weight(1f)
        // splits the row width equally among all pills.
        SkinCancerRegion.values().forEach { region ->
            val isSelected = selectedRegion == region
            Surface(
                modifier = Modifier
                    .weight(1f)
                    .clickable { onRegionSelected(region) },
                shape = RoundedCornerShape(24.dp),
                color = if (isSelected) Color(0xFFE6EFFF) else Color(0xFFF5F5F5)
            ) {
                Box(
                    modifier = Modifier.padding(vertical = 8.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // maxLines = 1 keeps the pills one line tall. Pills narrow as regions are
                    // added, so long labels are cut off instead of wrapping.
                    Text(
                        text = region.label,
                        color = if (isSelected) Color(0xFF4285F4) else Color.Gray,
                        fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Normal,
                        fontSize = 15.sp,
                        maxLines = 1
                    )
                }
            }
        }
    }
}

/**
 * Draws a tab row with one equal-width column per data type, marking the selected one with blue
 * text and an underline bar.
 */
@Composable
fun DataTypeSelector(
    selectedType: SkinCancerDataType,
    onTypeSelected: (SkinCancerDataType) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // As with regions, the tabs follow the enum's declaration order and count.
        SkinCancerDataType.values().forEach { type ->
            val isSelected = selectedType == type
            Column(
                modifier = Modifier
                    .weight(1f)
                    .clickable { onTypeSelected(type) },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = type.label,
                    style = MaterialTheme.typography.titleMedium,
                    color = if (isSelected) Color(0xFF4285F4) else Color.Gray,
                    modifier = Modifier.padding(bottom = 8.dp)
                )
                // The 3dp bar is always laid out and only its color changes, so selecting a tab
                // does not shift the text vertically.
                Box(
                    modifier = Modifier
                        .height(3.dp)
                        .fillMaxWidth()
                        .background(
                            color = if (isSelected) Color(0xFF4285F4) else Color.Transparent,
                            shape = RoundedCornerShape(1.5.dp)
                        )
                )
            }
        }
    }
}

/**
 * The legend also works as the visibility control: each entry is clickable and calls its toggle,
 * and the caller flips the matching flag.
 */
@Composable
fun LegendRow(
    showMelanoma: Boolean,
    showNMSC: Boolean,
    melanomaColor: Color,
    nmscColor: Color,
    onMelanomaToggle: () -> Unit,
    onNMSCToggle: () -> Unit
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        modifier = Modifier.padding(bottom = 8.dp)
    ) {
        // The whole entry, dot and label, is the click target, not the dot alone.
        Row(
            modifier = Modifier.clickable { onMelanomaToggle() },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // Hidden series are shown with a faded dot
            Box(
                modifier = Modifier
                    .size(12.dp)
                    .clip(CircleShape)
                    .background(if (showMelanoma) melanomaColor else Color.Gray.copy(alpha = 0.3f))
            )
            // The label stays gray in both states, so only the dot shows whether the series is
            // visible.
            Text(
                text = "Melanoma",
                style = MaterialTheme.typography.bodySmall,
                color = Color.Gray
            )
        }
        // Mirrors the melanoma entry, using the NMSC flag, color and toggle.
        Row(
            modifier = Modifier.clickable { onNMSCToggle() },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            Box(
                modifier = Modifier
                    .size(12.dp)
                    .clip(CircleShape)
                    .background(if (showNMSC) nmscColor else Color.Gray.copy(alpha = 0.3f))
            )
            // This label matches the NMSC chart section's title, so the legend entry and the chart
            // it hides carry the same name.
            Text(
                text = "Non-Melanoma Skin Cancer",
                style = MaterialTheme.typography.bodySmall,
                color = Color.Gray
            )
        }
    }
}
