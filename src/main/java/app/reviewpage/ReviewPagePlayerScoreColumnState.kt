/*
 * One hole's name, par text and decorated score for a review row.
 */
package app.reviewpage

import scorecard.HoleScoreState

data class ReviewPagePlayerScoreColumnState(
    val holeName: String,
    val par: String,
    val decoratedScoreState: HoleScoreState
)
