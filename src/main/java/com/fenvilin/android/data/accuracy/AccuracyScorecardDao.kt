/*
 * Declares low-level access to stored accuracy scorecards, addressed both by an integer id and by
 * a separate parseId string that can be looked up, set for an id, or found missing.
 */
package com.fenvilin.android.data.accuracy

import kotlinx.coroutines.flow.Flow

interface AccuracyScorecardDao {

    suspend fun insert(scorecard: AccuracyScorecard): Long

    suspend fun delete(scorecards: Array<AccuracyScorecard>)

    suspend fun getAll(): List<AccuracyScorecard>

    fun observeAll(): Flow<List<AccuracyScorecard>>

    suspend fun getById(id: Int): AccuracyScorecard?

    suspend fun getByParseId(parseId: String): AccuracyScorecard?

    suspend fun getAllWithoutParseId(): List<AccuracyScorecard>

    suspend fun deleteAll()

    suspend fun setParseId(id: Int, parseId: String)
}
