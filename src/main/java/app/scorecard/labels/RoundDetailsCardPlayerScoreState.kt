/*
 * A single player's score figures, color resource and identity for a round details card.
 */
package app.scorecard.labels

import app.ui.state.PlayerIdentity

data class RoundDetailsCardPlayerScoreState(
    val playerId: String,
    val parScore: String,
    val parScoreColorRes: Int,
    val totalStrokes: Int?,
    val playerImageState: PlayerIdentity,
)
