package com.fenvilin.android.data.scorecard.entry

import androidx.room.withTransaction
import com.fenvilin.android.data.room.AppDatabase
import com.fenvilin.android.data.scorecard.ScorecardDao
import com.fenvilin.android.data.scorecard.wrappers.ScorecardEntryDataWrapper
import kotlinx.coroutines.flow.Flow

class RoomScorecardEntryRepository(
    private val appDatabase: AppDatabase,
    private val scorecardEntryDao: ScorecardEntryDao,
    private val scorecardDao: ScorecardDao
) : ScorecardEntryRepository {

    override suspend fun getEntryById(entryId: Int): Int? = scorecardEntryDao.getScorecardIdForEntry(entryId)
    override suspend fun getEntryByIdOnce(entryId: Int): List<Int> = scorecardEntryDao.getEntryIdsForScorecard(entryId)
    override fun getEntryFlow(entryId: Int): Flow<ScorecardEntryDataWrapper?> = scorecardEntryDao.observeById(entryId)
    override suspend fun getEntryAsync(entryId: Int): String? = scorecardEntryDao.getTeamName(entryId)
    override suspend fun deleteEntry(entryId: Int): String? = scorecardEntryDao.getDivisionForEntry(entryId)
    override fun getAllEntriesFlow(): Flow<List<ScorecardEntryDataWrapper>> =
        kotlinx.coroutines.flow.d_2.i(scorecardEntryDao.observeAll())
    override fun getEntriesFlow(): Flow<List<ScorecardEntry>> = scorecardEntryDao.observeEntryCount()

    override fun getStatsFlow(start: Long, end: Long): Flow<List<ScorecardEntry>> =
        kotlinx.coroutines.flow.d_2.i(scorecardEntryDao.observeUpdatedBetween(start, end))

    // Clears the round rating of every entry on the scorecard in one transaction.
    override suspend fun resetRoundRatingData(scorecardId: Int) {
        // The read, the clearing and the write-back share one transaction, so the entries are
        // updated together or not at all.
        appDatabase.withTransaction {
            val ids = scorecardEntryDao.getIdsForScorecard(scorecardId)

            for (entry in ids) {
                entry.setRoundRating(null)
                // Status becomes UNKNOWN, not UNAVAILABLE, alongside the null rating.
                entry.setRoundRatingStatus(RoundRatingStatus.UNKNOWN);
            }

            // Writes every cleared entry back in one call inside the same transaction.
            scorecardEntryDao.insertEntries(*ids.toTypedArray())
        }
    }

    /**
     * Counts complete entries with the active-player flag and exactly one player, across all
     * scorecards from getLatestSync; returns 0 when none match.
     */
    suspend fun getNumEntriesFor(): Int {
        val list = mutableListOf<ScorecardEntryDataWrapper>()

        val scorecardWrappers = scorecardDao.getLatestSync()

        for (scorecard in scorecardWrappers) {
            list.addAll(scorecard.getScorecardEntryDataWrappers())
        }

        val entries = list.filter { entry ->
            entry.hasActivePlayerFlag() &&
                    entry.getScorecardEntry().isComplete() &&
                    entry.getPlayers().size == 1
        }

        return entries.size
    }
}
