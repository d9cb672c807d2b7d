/*
 * Immutable header data for a feed scorecard post: poster, other players, pro flag, elapsed-time
 * text, post id and menu state.
 */
package app.course.display

import app.ui.state.PlayerIdentity
import community2.CommunityPostSettingsDropdownMenuState

data class FeedScorecardHeaderState(
    val playerId: String,
    val playerImageState: PlayerIdentity,
    val playerName: String,
    val otherPlayers: String?,
    val isPro: Boolean,
    val timeAgo: String,
    val postId: String,
    val settingsDropdownState: CommunityPostSettingsDropdownMenuState
)
