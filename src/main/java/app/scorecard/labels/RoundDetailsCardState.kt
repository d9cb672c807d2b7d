/*
 * Combines the player score, rating, activity and celebration footer sections of a round card,
 * each of which is nullable.
 */
package app.scorecard.labels

data class RoundDetailsCardState(
    val playerScoreState: RoundDetailsCardPlayerScoreState?,
    val roundRatingState: RoundDetailsCardRoundRatingState?,
    val activityState: RoundDetailsCardActivityState?,
    val celebrationFooterState: ScorecardCelebrationFooterState?,
)
