/*
 * Declares the storage operations for accuracy scorecards: suspending calls to save, delete, list,
 * count and look one up by id, plus a Flow that emits the list to observers.
 */
package com.fenvilin.android.data.accuracy

import kotlinx.coroutines.flow.Flow

interface AccuracyRepository {

    suspend fun saveScorecard(scorecard: AccuracyScorecard)
    suspend fun saveScorecards(scorecards: Array<AccuracyScorecard>)
    suspend fun deleteScorecards(scorecards: Array<AccuracyScorecard>)
    suspend fun getAllScorecards(): List<AccuracyScorecard>
    fun observeScorecards(): Flow<List<AccuracyScorecard>>
    suspend fun getScorecardById(id: Int): AccuracyScorecard?
    suspend fun deleteAllScorecards()
    suspend fun getScorecardCount(): Int
}
