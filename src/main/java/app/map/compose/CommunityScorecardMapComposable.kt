package app.map.compose

import androidx.compose.runtime.Composable
import screens.WeightedContent

/**
 * Stored as a composable lambda value; it forwards the screen state to WeightedContent, with null
 * as the second argument.
 */
val CommunityScorecardMapComposable =
    @Composable { state: CommunityScorecardMapScreenState ->
        WeightedContent(state, null)
    }
