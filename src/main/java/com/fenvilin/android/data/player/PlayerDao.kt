package com.fenvilin.android.data.player

import com.fenvilin.android.data.scorecard.entry.ScoringMode
import kotlinx.coroutines.flow.Flow

/**
 * Suspend methods return a single result, while the observe methods return Flows that callers
 * collect to receive values. Each member does what its caller in RoomPlayerRepository (or
 * AccountHandlerImpl) needs, under the name that caller uses; PlayerDao_Impl gives the SQL.
 */
abstract class PlayerDao {

    abstract suspend fun getAllPlayers(): List<Player>

    abstract suspend fun countPlayers(): Int

    abstract fun observePlayers(): Flow<List<Player>>

    abstract fun observePlayerCount(): Flow<Int>

    /**
     * Returns null when no player has this id.
     */
    abstract suspend fun getPlayerById(id: Int): Player?

    abstract fun observePlayerById(id: Int): Flow<Player?>

    /**
     * Returns a single player or null, never a list.
     */
    abstract suspend fun getPlayerByName(name: String): Player?

    abstract suspend fun insertPlayer(player: Player): Long

    abstract suspend fun insertPlayers(vararg players: Player): List<Long>

    abstract suspend fun getLocalPlayers(): Player?

    abstract fun observeLocalPlayers(): Flow<List<Player>>

    abstract suspend fun getUnsyncedPlayers(): List<Player>

    abstract suspend fun getPlayersToUpload()

    abstract suspend fun getPlayersPendingDelete(): ScoringMode?

    abstract suspend fun countUnsyncedPlayers(): Player?

    abstract suspend fun findDuplicatePlayers(): List<Player>

    abstract suspend fun updatePlayerUsername(parseId: String): List<Player>

    /**
     * Visible, linked players other than the main one whose username, name or full name holds the
     * query.
     */
    abstract suspend fun loadPlayerByUuid(query: String): List<Player>

    abstract suspend fun deleteUnsyncedPlayers(): List<Player>

    abstract suspend fun deletePlayerByUuid(uuid: String): Player?

    abstract suspend fun deletePlayerById(id: Int): Player?

    abstract suspend fun deleteAllPlayers()

    abstract suspend fun updatePlayer(player: Player)

    abstract suspend fun clearAllPlayers(): List<Player>

    abstract fun setSyncEnabled(isSynced: Boolean)

    abstract fun setPlayerNames(id: Int, firstName: String, lastName: String)

    abstract fun updateThumbnailPath(id: Int, path: String)

    abstract suspend fun updatePlayerName(id: Int, name: String)

    abstract suspend fun getPlayersByScoringMode(scoringMode: ScoringMode)
}
