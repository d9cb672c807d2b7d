package app.scorecard.rows

import scorecard.HoleScoreState

/**
 * One hole of a player's detailed scores: the hole's name, distance and par, the player's score
 * on it and the penalties taken there.
 */
abstract class PlayerHoleScoreState(open val showPenalties: Boolean) {
    abstract val holeName: String
    abstract val holeDistance: String?
    abstract val par: String
    abstract val scoreState: HoleScoreState
    abstract val hideDivider: Boolean
    abstract val numPenalties: Int
}
