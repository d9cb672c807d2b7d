/*
 * Declares the player data operations: Flow streams that emit on change, suspend reads and writes,
 * account linking and sync, and a friend lookup that reports its outcome as a sealed
 * FindFriendResponse. Two default methods build players with their scorecard entries by mapping
 * each emission of observeAllPlayers or observeHiddenPlayers through getPlayerEntries. An
 * implementation therefore only needs those three methods for the defaults to work.
 */
package com.fenvilin.android.data.player

import com.parse.ParseException
import com.fenvilin.android.data.account.ParseAccount
import com.fenvilin.android.data.gender.Gender
import com.fenvilin.android.data.scorecard.entry.ScorecardEntry
import com.fenvilin.android.data.scorecard.entry.ScoringMode
import com.fenvilin.android.data.parse.base.ParseCloudResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

interface PlayerRepository {
    fun observeMainPlayer(): Flow<Player?>
    fun observeAllPlayers(): Flow<List<Player>>

    fun observePlayer(id: Int): Flow<Player?>

    fun observeHiddenPlayers(): Flow<List<Player>>
    suspend fun getHiddenPlayers(): List<Player>
    suspend fun getAllPlayers(): List<Player>

    suspend fun searchPlayers(query: String): List<Player>

    suspend fun getLinkedPlayers(): List<Player>
    suspend fun getDefaultPlayer(): Player?
    suspend fun getMainPlayer(): Player?

    suspend fun findPlayerById(id: Int): Player?
    suspend fun findPlayerByParseId(parseId: String): Player?
    suspend fun getPlayerByParseId(parseId: String): Player?
    suspend fun getPlayerByUsername(username: String): Player?

    suspend fun getDirtyPlayers(): List<Player>
    suspend fun clearDirty()

    suspend fun loadMainPlayer()
    suspend fun logInModernPlayer(loginOrUsername: String, password: String): Result<Player>
    suspend fun loadPlayers(): Player?

    suspend fun setDefaultScoringMode(mode: ScoringMode)
    suspend fun setAllHidden(hidden: Boolean)
    suspend fun setGender(birthYear: Int?, gender: Gender?)

    suspend fun updateUsername(id: Int, username: String)
    suspend fun updateNames(id: Int, name: String, imagePath: String?): ParseCloudResponse<Unit>

    /**
     * The default methods below call this once per player on every emission, so a list of 20
     * players costs 20 calls each time it changes.
     */
    suspend fun getPlayerEntries(playerId: Int): List<ScorecardEntry>

    /** Every player with its scorecard entries, again on each change of the players. */
    fun getAllPlayersWithScorecardEntries(): Flow<List<PlayerWithScorecardEntries>> =
        observeAllPlayers().map { players -> players.map { PlayerWithScorecardEntries(it, getPlayerEntries(it.id)) } }

    /** The hidden players with their scorecard entries, again on each change of them. */
    fun getHiddenPlayersWithScorecardEntries(): Flow<List<PlayerWithScorecardEntries>> =
        observeHiddenPlayers().map { players -> players.map { PlayerWithScorecardEntries(it, getPlayerEntries(it.id)) } }
    suspend fun findPlayerByName(name: String): Player?
    suspend fun findAccountPlayer(account: ParseAccount): Player?
    suspend fun getPlayerForAccount(account: ParseAccount): Player?
    suspend fun addAccountPlayer(account: ParseAccount): Player?

    suspend fun updatePlayer(player: Player)
    suspend fun updateFullName(id: String, fullName: String)
    suspend fun updatePlayerImage(imagePath: String?, username: String?)

    suspend fun setPlayerHidden(id: Int)
    suspend fun deletePlayer(id: Int)
    suspend fun deleteAllPlayers()
    suspend fun linkAccount(account: ParseAccount, playerId: Int): Int
    suspend fun unlinkAccount(account: ParseAccount): Int
    suspend fun syncAccount(account: ParseAccount)
    suspend fun savePlayerFromParse(parsePlayer: ParsePlayer): Player

    // Friend's
    sealed class FindFriendResponse {
        data class Success(val account: ParseAccount): FindFriendResponse()
        data class CardmateCodeRequired(val cardmateCodeRequired: CardmateCodeRequiredResponse) : FindFriendResponse()

        class Error(
            exception: ParseException?
        ): FindFriendResponse() {
            /**
             * Stored as Exception? though the constructor takes ParseException?, and it is the
             * only state used by equals, hashCode and toString.
             */
            val exception: Exception? = exception

            /**
             * Written by hand because Error is not a data class. Two Errors are equal when their
             * exceptions are equal by the exception's own equals, and two Errors with null
             * exceptions are equal.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Error) return false
                return exception == other.exception
            }

            /**
             * A null exception hashes to 0, which keeps equal Errors at equal hash codes.
             */
            override fun hashCode(): Int = exception?.hashCode() ?: 0

            override fun toString(): String = "Error(exception=$exception)"
        }
    }

    /**
     * Every field is mutable and starts null, so readers must handle any of them being unset.
     */
    class CardmateCodeRequiredResponse {
        var username: String? = null
        var name: String? = null
        var imageUrl: String? = null
        var fullName: String? = null
    }

    /**
     * Not a suspend function, unlike most methods here, so it can be called outside a coroutine.
     */
    fun findFriend(username: String, code: String?): FindFriendResponse
}
