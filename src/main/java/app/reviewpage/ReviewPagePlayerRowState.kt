/*
 * Pairs a player's header values with an optional list of per-hole score columns.
 */
package app.reviewpage

data class ReviewPagePlayerRowState(
    val headerRowState: ReviewPagePlayerRowHeaderState,
    val scoresState: List<ReviewPagePlayerScoreColumnState>?
)
