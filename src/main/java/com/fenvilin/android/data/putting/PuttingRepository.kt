/*
 * Declares the operations for saving, reading, observing, refreshing, clearing and deleting
 * putting scorecards; all but observeScorecards suspend, and that one returns a Flow of the
 * scorecard list.
 */
package com.fenvilin.android.data.putting

import kotlinx.coroutines.flow.Flow

interface PuttingRepository {
    suspend fun saveScorecard(puttingScorecard: PuttingScorecard)
    suspend fun getScorecard(id: Int): PuttingScorecard?
    suspend fun getScorecards(): List<PuttingScorecard>
    fun observeScorecards(): Flow<List<PuttingScorecard>>
    suspend fun clearScorecards()
    suspend fun refreshScorecards()
    suspend fun saveScorecards(vararg scorecards: PuttingScorecard)
    suspend fun deleteScorecards(objs: Array<PuttingScorecard>)
}
