/*
 * One hole's name, distance, par and per-player nullable score states, constructible only within
 * this module.
 */
package app.scorecard.rows

import scorecard.HoleScoreState

data class ScoresSectionColumnState internal constructor(
    val holeName: String,
    val holeDistance: String?,
    val par: String,
    val scoreStates: List<HoleScoreState?>
)
