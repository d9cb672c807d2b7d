/*
 * Immutable snapshot of what the player view screen renders: both players' names and images,
 * scorecard items and counts, the matchup counter, and flags for dialogs, loader and buttons. As a
 * data class it is updated by copy, and equality compares every property.
 */
package app.players.screen

import com.fenvilin.android.ui.player.MatchupHistoryCounterState

data class ViewPlayerScreenState(
    val playerId: Int,
    val playerImageUrl: String?,
    val mainPlayerImageUrl: String?,
    val mainPlayerName: String,
    val mainPlayerUsername: String?,
    val playerName: String,
    val username: String?,
    val showCommunityProfileButton: Boolean,
    val scorecardListItemStates: ArrayList<*>,
    val numTotalScorecards: Int,
    val numMatchupScorecards: Int,
    val matchupHistoryCounterState: MatchupHistoryCounterState,
    val isUnlinkedPlayer: Boolean,
    val showLinkAccountDialog: Boolean,
    val enableUpdatePlayerButton: Boolean,
    val showLoader: Boolean,
    val hideScorecards: Boolean,
    val upgradeButtonText: String,
    val showTrialHighlight: Boolean,
)
