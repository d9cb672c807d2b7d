/*
 * Immutable state for the profile stats summary, combining two player rating columns, three
 * loading-text counters and a tooltip visibility flag.
 */
package app.profile

import app.lambda.LoadingTextState
import app.scorecard.rating.PlayerRatingColumnState

data class ProfileStatsSummaryState(
    val showPlayerRatingsTooltip: Boolean,
    val everydayRating: PlayerRatingColumnState,
    val competitionRating: PlayerRatingColumnState,
    val rounds: LoadingTextState,
    val holes: LoadingTextState,
    val throws: LoadingTextState,
)
