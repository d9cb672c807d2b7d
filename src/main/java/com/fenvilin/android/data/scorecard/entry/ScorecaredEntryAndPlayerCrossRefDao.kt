/*
 * Declares the operations on player-entry link rows: insert, delete and update of given pairs,
 * lookup, count and existence checks by entry or player id, and clearing the table. Only
 * insertRefs is not a suspend function.
 */
package com.fenvilin.android.data.scorecard.entry

interface ScorecaredEntryAndPlayerCrossRefDao {
    fun insertRefs(vararg playerEntryCrossRefs: ScorecardEntryAndPlayerCrossRef)

    suspend fun deleteRefs(refs: Array<ScorecardEntryAndPlayerCrossRef>)

    suspend fun updateRefs(refs: Array<ScorecardEntryAndPlayerCrossRef>)

    suspend fun findRefsByEntryId(entryId: Int): List<ScorecardEntryAndPlayerCrossRef>

    suspend fun deleteRefsByEntryId(entryId: Int)

    suspend fun getRefsByPlayerId(playerId: Int): List<ScorecardEntryAndPlayerCrossRef>

    suspend fun countRefsByEntryId(entryId: Int): Int

    suspend fun hasRefsForEntryId(entryId: Int): Boolean

    suspend fun deleteAll()
}
