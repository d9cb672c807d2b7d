/*
 * Describes one row of a players list and derives it from a player with their scorecard entries,
 * flagging the row when its id is in the deletion set.
 */
package app.ui.state

import android.content.Context
import com.fenvilin.android.R
import com.fenvilin.android.data.player.PlayerWithScorecardEntries

data class PlayerRowState(
    val playerId: Int,
    val playerDetailsState: PlayerDetailsState,
    val roundsPlayed: String,
    val isSelectedForDeletion: Boolean,
)

/** The players list's row for [player]; the rounds text counts its entries, as the select-player rows do. */
fun playerRowState(context: Context, player: PlayerWithScorecardEntries, selectedForDeletionIds: Set<Int>): PlayerRowState {
    val playCount = player.entries.size
    val details = PlayerDetailsState(PlayerIdentity(player.player.imageFileOrUrl), player.player.name, player.player.username)
    /**
     * playCount both picks the plural form and fills in the number, so the text reflects how many
     * entries the player has.
     */
    val roundsPlayed = context.resources.getQuantityString(R.plurals.community_profile_detail_d_rounds_played, playCount, playCount)
    /**
     * Membership in selectedForDeletionIds sets the flag, so an empty set leaves every row
     * unselected.
     */
    return PlayerRowState(player.player.id, details, roundsPlayed, selectedForDeletionIds.contains(player.player.id))
}
