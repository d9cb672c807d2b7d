/*
 * Per-hole row of the simple-strokes layout, without throw stats; its showPenalties value is also
 * handed to the PlayerHoleScoreState constructor.
 */
package app.scorecard.rows

import scorecard.HoleScoreState

data class SimpleStrokes constructor(
    override val holeName: String,
    override val holeDistance: String?,
    override val par: String,
    override val scoreState: HoleScoreState,
    override val numPenalties: Int,
    override val showPenalties: Boolean,
    override val hideDivider: Boolean
) : PlayerHoleScoreState(showPenalties)
