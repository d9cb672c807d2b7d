/*
 * Wraps the large round rating pillbox state for a round details card.
 */
package app.scorecard.labels

import app.scorecard.rating.LargeRoundRatingPillboxState

data class RoundDetailsCardRoundRatingState(
    val largeRoundRatingPillboxState: LargeRoundRatingPillboxState,
)
