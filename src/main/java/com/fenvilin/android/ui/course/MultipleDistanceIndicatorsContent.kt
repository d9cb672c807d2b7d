/*
 * Holds a location track and a modifier, and renders MultipleDistanceIndicators for that track
 * when the holder is invoked in composition.
 */
package com.fenvilin.android.ui.course

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import location.LocationTrack

class MultipleDistanceIndicatorsContent(
    private val track: LocationTrack,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        MultipleDistanceIndicators(
            track = track,
            modifier = modifier,
        )
    }
}
