/*
 * Bundles the rating history, marker states, sheet state and the Y-axis bounds.
 */
package app.navigation5

import app.ui.compose3.PlayerRatingCalculationSheetState

data class RatingCalculationOutput(
    val playerRatingsOverTime: List<UserRatingStats?>,
    val markerStateMap: Map<Int, MarkerState>,
    val calculationSheetState: PlayerRatingCalculationSheetState,
    val minY: Int,
    val maxY: Int,
)
