package com.fenvilin.android.data.scorecard.entry

import com.parse.ParseClassName
import com.parse.ParseObject
import com.fenvilin.android.data.account.ParseAccount
import com.fenvilin.android.data.player.ParsePlayer
import com.fenvilin.android.data.player.PlayerRepository

/**
 * One player's (or team's) line of a scorecard on the server. The players are named by pointers:
 * "users" for players with an account, "players" for the account's own player rows.
 */
@ParseClassName("ScorecardEntry")
class ParseScorecardEntry : ParseObject() {

    val users: List<ParseAccount>
        get() = getList<Any>("users")?.filterIsInstance<ParseAccount>() ?: emptyList()

    val players: List<ParsePlayer>
        get() = getList<Any>("players")?.filterIsInstance<ParsePlayer>() ?: emptyList()

    val totalScore: Int
        get() = getInt("totalScore")

    /**
     * The local entry of the scorecard [scorecardId] that holds the same players as this entry, or
     * null when a player is not known locally or no entry holds them all.
     */
    suspend fun getRoomObjectViaPlayers(
        scorecardId: Int,
        playerRepository: PlayerRepository,
        scorecardEntryDao: ScorecardEntryDao
    ): ScorecardEntry? {
        val localPlayers = users.map { playerRepository.findAccountPlayer(it) ?: return null } +
            players.map { player -> player.objectId?.let { playerRepository.getPlayerByParseId(it) } ?: return null }
        if (localPlayers.isEmpty()) return null
        var entryIds = scorecardEntryDao.getEntryIdsForScorecard(scorecardId).toSet()
        for (player in localPlayers) {
            entryIds = entryIds intersect playerRepository.getPlayerEntries(player.id).map { it.id }.toSet()
        }
        val entryId = entryIds.singleOrNull() ?: return null
        return scorecardEntryDao.getEntriesForScorecard(scorecardId).firstOrNull { it.id == entryId }
    }
}
