/*
 * One hole's row in the full-stats layout, holding its score, penalties, driving, putting,
 * green-in-regulation and scramble values, already formatted as strings or optional icon ids.
 */
package app.scorecard.rows

import scorecard.HoleScoreState

/**
 * Passes true as the supertype's only argument, where SimpleStrokes passes its own showPenalties
 * flag.
 */
data class FullStats constructor(
    override val holeName: String,
    override val holeDistance: String?,
    override val par: String,
    override val scoreState: HoleScoreState,
    override val hideDivider: Boolean,
    override val numPenalties: Int,
    val drivingDrawableRes: Int?,
    val c1xPutts: String,
    val boldC1xPutts: Boolean,
    val c2Putts: String,
    val boldC2Putts: Boolean,
    val girDrawableRes: Int?,
    val scrambleDrawableRes: Int?,
    val madeFrom: String
) : PlayerHoleScoreState(true,)
