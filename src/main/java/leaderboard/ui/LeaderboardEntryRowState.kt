/*
 * One leaderboard row's display data; position and value are preformatted strings, and two info
 * fields may be null.
 */
package leaderboard.ui

import app.ui.state.PlayerIdentity

data class LeaderboardEntryRowState(
    val position: String,
    val roundedPlayerImageState: PlayerIdentity,
    val playerName: String,
    val additionalInfo: String?,
    val value: String,
    val valueInfo: String?,
    val isSelf: Boolean,
)
