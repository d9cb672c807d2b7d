/*
 * Declares the throw operations offered to callers, grouped into reads and writes. Every member
 * except the two observe methods is suspend, and those two return Flow streams instead.
 */
package com.fenvilin.android.data.disc.throwss

import kotlinx.coroutines.flow.Flow

interface RalteRenRepository {

    // ---------- Reads ----------

    suspend fun getLatestThrow(): RalteRen?

    suspend fun countThrows()

    suspend fun getNumThrowsForDisc(discId: Int): Int

    fun observeAllThrows(): Flow<List<RalteRen>>

    fun observeThrowsForRound(roundId: Int): Flow<List<RalteRen>>

    suspend fun getAllThrows(): List<RalteRen>

    /**
     * Each result pairs a throw with disc data that may be null, as RalteRenDataWrapper allows.
     */
    suspend fun getAllThrowsWithDiscs(): List<RalteRenDataWrapper>

    suspend fun getThrowById(id: Int): RalteRen?

    // ---------- Writes ----------

    suspend fun saveThrow(ralteRen: RalteRen): Long

    /**
     * Takes the RalteRen.ThrowType enum, whereas the DAO's updateByIdAndType takes a String.
     */
    suspend fun changeThrowType(id: Int, throwType: RalteRen.ThrowType)

    suspend fun changeDisc(throwId: Int, discId: Int)

    suspend fun deleteAllThrows(): List<RalteRen>

    suspend fun deleteThrow(id: Int)

    suspend fun deleteThrowsForDisc(discId: Int)
}
