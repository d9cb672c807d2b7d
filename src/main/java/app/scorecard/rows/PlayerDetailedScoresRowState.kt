/*
 * Pairs a Logger2 header with an untyped list of detailed score columns.
 */
package app.scorecard.rows

import app.util3.Logger2

data class PlayerDetailedScoresRowState (val headerState: Logger2,
                                         val detailedScoreColumns: List<*>)
