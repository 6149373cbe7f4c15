/*
 * Shows a padded vertical screen with a heading and a single full-width button that reports the
 * head location to the caller. The screen keeps no state of its own and leaves any response to
 * onLocationSelected.
 */
package com.vn.talvivan.feature.molemapper.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.vn.talvivan.feature.molemapper.model.BodyLocation

@Composable
fun BodyMapContent(
    onLocationSelected: (BodyLocation) -> Unit
) {
    // spacedBy(16.dp) puts a 16 dp gap between the heading and the button, in addition to the 16
    // dp outer padding.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text(
            text = "Tap a body area to view or add moles",
            style = MaterialTheme.typography.headlineMedium
        )

        // Each tap passes the shared BodyLocation.HEAD constant, whose id is "head", rather than
        // building a new location.
        Button(
            onClick = { onLocationSelected(BodyLocation.HEAD) },
            modifier = Modifier.fillMaxWidth()
        ) { Text("Head") }
    }
}

// Button content showing the "Head" label
internal val headLambda: @Composable RowScope.() -> Unit = {
    Text("Head")
}
