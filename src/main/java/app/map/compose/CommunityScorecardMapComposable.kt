package app.map.compose

import androidx.compose.runtime.Composable
import app.ui.compose5.WeightedContent

/**
 * Stored as a composable lambda value; it forwards the screen state to WeightedContent, with the
 * default modifier.
 */
val CommunityScorecardMapComposable =
    @Composable { state: CommunityScorecardMapScreenState ->
        WeightedContent(state)
    }
