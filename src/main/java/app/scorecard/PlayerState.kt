/*
 * One display row: image identity, name, optional score and handicap texts, and an activity-mode
 * flag.
 */
package app.scorecard

import app.ui.state.PlayerIdentity

data class PlayerState (
    val playerImageState: PlayerIdentity,
    val name: String,
    val score: String?,
    val handicapStartingScore: String?,
    val isActivityMode: Boolean
)
