/*
 * Declares storage access for PuttingScorecard records, with lookups by int id or Parse id, a
 * query for records still lacking a Parse id, and setParseId to attach one to a record by its int
 * id.
 */
package com.fenvilin.android.data.putting

import kotlinx.coroutines.flow.Flow

interface PuttingScorecardDao {
    fun insert(puttingScorecard: PuttingScorecard): Long

    suspend fun update(puttingScorecard: PuttingScorecard)

    suspend fun getById(id: Int): PuttingScorecard?

    suspend fun getByParseId(parseId: String): PuttingScorecard?

    suspend fun getAll(): List<PuttingScorecard>

    suspend fun getAllWithoutParseId(): List<PuttingScorecard>

    fun observeAll(): Flow<List<PuttingScorecard>>

    suspend fun setParseId(id: Int, parseId: String)

    suspend fun deleteAll()

    suspend fun delete(scorecards: Array<PuttingScorecard>)
}
