/*
 * Pairs a section header with its score columns; only this module can construct it.
 */
package app.scorecard.rows

data class ScoresRowState internal constructor(
    val headerState: ScoresSectionHeaderState,
    val scoreColumnStates: List<ScoresSectionColumnState>
)
