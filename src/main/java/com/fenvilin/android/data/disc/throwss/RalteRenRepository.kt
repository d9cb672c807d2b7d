package com.fenvilin.android.data.disc.throwss

import kotlinx.coroutines.flow.Flow

/**
 * Reads return one snapshot, while the observe methods are not suspending and return d_2. Writes
 * report a number back.
 */
interface RalteRenRepository {

    // ---------- Reads ----------

    suspend fun getLatestThrow(): RalteRen?

    suspend fun countThrows(): Int

    suspend fun getThrowsForRange(startTime: Int, endTime: Int): List<RalteRen>

    fun observeAllThrows(): Flow<List<RalteRen>>

    fun observeThrowsForRound(roundId: Int): Flow<List<RalteRen>>

    suspend fun getAllThrows(): List<RalteRen>

    suspend fun getAllThrowsWithDiscs(): List<RalteRenDataWrapper>

    suspend fun getThrowById(id: Int): RalteRen?

    suspend fun getThrowsByRound(roundId: Int): List<RalteRen>

    // ---------- Writes ----------

    suspend fun saveThrow(ralteRen: RalteRen): Long

    suspend fun updateThrowType(id: Int, throwType: RalteRen.ThrowType): Int

    suspend fun deleteAllThrows(): Int

    suspend fun deleteThrow(id: Int): Int
}
