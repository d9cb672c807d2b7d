package app.ui.state

import android.content.Context
import com.fenvilin.android.R
import com.fenvilin.android.data.player.PlayerWithScorecardEntries

object PlayerComposables {
    /**
     * The select-player sheet's row for [player]: avatar, name and username, and the number of
     * rounds the player has entries in.
     */
    fun toPlayerRowState(context: Context, player: PlayerWithScorecardEntries, selectedPlayerIds: Set<Int>): SelectPlayerRowState {
        val playCount = player.entries.size
        val details = PlayerDetailsState(PlayerIdentity(player.player.imageFileOrUrl), player.player.name, player.player.username)
        val secondaryText = context.resources.getQuantityString(R.plurals.community_profile_detail_d_rounds_played, playCount, playCount)
        return SelectPlayerRowState(player.player.id, details, secondaryText, null, selectedPlayerIds.contains(player.player.id))
    }
}
