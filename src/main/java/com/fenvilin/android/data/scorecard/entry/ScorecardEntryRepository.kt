/*
 * Declares the data contract for scorecard entries: lookups that return wrapped entries, Flow
 * streams of one entry, many entries or stats, existence checks and deletion by id, and score
 * changes driven by wear-library messages such as score updates and last-throw removal.
 */
package com.fenvilin.android.data.scorecard.entry

import com.fenvilin.android.data.scorecard.wrappers.ScorecardEntryDataWrapper
import com.fenvilin.android.data.scorecard.hole.ScorecardHole
import com.fenvilin.udiscwearlibrary.RemoveLastThrowMessage
import com.fenvilin.udiscwearlibrary.ScoreUpdate
import com.fenvilin.udiscwearlibrary.ThrowTrackingScoreUpdate
import kotlinx.coroutines.flow.Flow

interface ScorecardEntryRepository {
    suspend fun getEntryAsync(id: Int): ScorecardEntryDataWrapper?
    suspend fun getEntryById(id: Int): ScorecardEntryDataWrapper?
    suspend fun getEntryByIdOnce(id: Int): ScorecardEntryDataWrapper?
    fun getEntryFlow(id: Int): Flow<ScorecardEntryDataWrapper?>
    fun getEntriesFlow(): Flow<List<ScorecardEntryDataWrapper>?>
    fun getAllEntriesFlow(): Flow<List<ScorecardEntry>>
    /**
     * The Flow element type is nullable, so a collector has to handle a null stats value.
     */
    fun getStatsFlow(startDate: Long, endDate: Long): Flow<ScorecardEntryDao.HomeStatsDataWrapper?>
    suspend fun hasEntry(id: Int): Boolean
    suspend fun deleteEntry(id: Int)
    suspend fun updateScore(update: ScoreUpdate)
    suspend fun addThrowTrackingScore(update: ThrowTrackingScoreUpdate)
    suspend fun removeLastThrow(message: RemoveLastThrowMessage)
    suspend fun updateHoleStrokes(entryId: Int, hole: ScorecardHole, score: Int)
}
