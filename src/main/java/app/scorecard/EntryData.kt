/*
 * Pairs one scorecard entry with its players and holes, and works out the name shown for that
 * entry. A non-empty team name wins. Otherwise each player's name is taken from a matching
 * override, or else from the first or full name, and the names are joined with " + ".
 */
package app.scorecard

import app.common.isNotNullOrEmpty
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.scorecard.entry.ScorecardEntry
import com.fenvilin.android.data.scorecard.layout_hole.ScorecardLayoutHole

data class EntryData(
    val scorecardEntry: ScorecardEntry,
    val players: List<Player>,
    val holes: List<ScorecardLayoutHole>,
) {
    fun joinedPlayerNames(onlyUseFirstName: Boolean): String? {
        return if (scorecardEntry.teamName.isNotNullOrEmpty()) {
            scorecardEntry.teamName
        } else {
            buildPlayerNames(onlyUseFirstName).joinToString(" + ")
        }
    }

    /**
     * Returns one element per player, in the order of players, and an element is null when its
     * source name is null. Example: players Ann and Bob, with an override "B" for Bob and no team
     * name, gives "Ann + B".
     */
    fun buildPlayerNames(onlyUseFirstName: Boolean): ArrayList<String?> {
        return ArrayList<String?>().also {
            players.forEach { player ->
                val nameOverride = scorecardEntry.playerNameOverrides.firstOrNull { nameOverride -> nameOverride.playerOrUserParseId == player.parseId || nameOverride.playerOrUserParseId == player.userParseId }
                if (nameOverride != null) {
                    it.add(nameOverride.name)
                } else {
                    it.add(if (onlyUseFirstName) player.firstName else player.name)
                }
            }
        }
    }
}
