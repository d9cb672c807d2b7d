/*
 * Declares the storage operations for scorecard entries. They cover bulk insert, update, upsert
 * and delete, single-field reads and writes keyed by entry id, and lookups by scorecard, Parse id
 * or team name. Flow-returning functions observe entries, counts and stats. Most calls are suspend
 * functions. getLatestRoundRating and getSyncDataById are not, so they run on the caller's thread
 * and block it until they return.
 */
package com.fenvilin.android.data.scorecard.entry

import com.fenvilin.android.data.scorecard.wrappers.ScorecardSyncEntryDataWrapper
import kotlinx.coroutines.flow.Flow

abstract class ScorecardEntryDao {

    /**
     * Takes any number of entries in one call and returns a Long array as the result of the
     * insert.
     */
    abstract suspend fun insertEntries(vararg entries: ScorecardEntry): Array<Long>

    abstract suspend fun updateTotalScores(id: Int, updatedTotalScore: Int)

    abstract suspend fun deleteById(id: Int)

    abstract suspend fun getEntryByParseId(parseId: String) : ScorecardEntry?

    abstract suspend fun getById(id: Int) : ScorecardEntry?

    abstract fun observeById(id: Int): Flow<ScorecardEntry?>

    abstract suspend fun getIdsForScorecard(scorecardId: Int): List<Int>

    abstract suspend fun getEntriesForScorecard(scorecardId: Int): List<ScorecardEntry>

    abstract suspend fun getEntryIdsForScorecard(scorecardId: Int): List<Int>

    abstract suspend fun getScorecardIdForEntry(entryId: Int): Int

    abstract fun observeAll(): Flow<List<ScorecardEntry>>

    abstract fun observeUpdatedBetween(startTimestamp: Long, endTimestamp: Long): Flow<List<ScorecardEntry>>

    /**
     * Summarises the startDate to endDate range as counts of rounds, steps and throws in a single
     * HomeStatsDataWrapper.
     */
    abstract fun getStatsFlow(startDate: Long, endDate: Long): Flow<HomeStatsDataWrapper>

    abstract suspend fun updateEntries(vararg entries: ScorecardEntry)

    abstract suspend fun deleteEntries(entries: List<ScorecardEntry>)

    abstract suspend fun upsertEntries(vararg entries: ScorecardEntry)

    abstract suspend fun deleteAllEntries()

    abstract suspend fun getRoundRatingStatus(id: Int): RoundRatingStatus?

    abstract fun getLatestRoundRating(): Float?

    abstract suspend fun getPlayerNameOverrides(id: Int): List<ScorecardEntry.NameOverride>

    abstract suspend fun getHandicapForEntry(entryId: Int): ScorecardEntry.Handicap?

    abstract fun observeEntryCount(): Flow<Int>

    abstract suspend fun getStartIndex(id: Int): Int

    /**
     * The list type is nullable, so callers must handle both null and an empty list.
     */
    abstract suspend fun getEntriesByTeamName(teamName: String): List<ScorecardEntry>?

    abstract suspend fun getTeamName(id: Int): String?

    abstract suspend fun getDivisionForEntry(entryId: Int): String?

    abstract suspend fun updateParseIdForEntry(id: Int, parseId: String)

    /**
     * Returns a non-null ScorecardSyncEntryDataWrapper for the given id, synchronously.
     */
    abstract fun getSyncDataById(id: Int): ScorecardSyncEntryDataWrapper

    data class HomeStatsDataWrapper(
        val rounds: Int,
        val steps: Int,
        val throws: Int
    )

    /**
     * Pairs an entry id with the id of its scorecard.
     */
    data class EntryAndScorecardIdWrapper(
        val entryId: Int,
        val scorecardId: Int
    )
}
