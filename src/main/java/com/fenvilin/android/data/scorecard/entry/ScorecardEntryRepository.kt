package com.fenvilin.android.data.scorecard.entry

/**
 * Single-entry lookups return null when no entry has the given id.
 */
interface ScorecardEntryRepository {
    suspend fun getEntryAsync(id: Int): ScorecardEntryData?
    suspend fun getEntryById(id: Int): ScorecardEntryData?
    suspend fun getEntryByIdOnce(id: Int): ScorecardEntryData?
    fun getEntryFlow(id: Int): uk.d_2<ScorecardEntryData?>
    fun getEntriesFlow(): uk.d_2<List<ScorecardEntryData>?>
    fun getAllEntriesFlow(): uk.d_2<List<ScorecardEntry>>
    fun getStatsFlow(startDate: Long, endDate: Long): uk.d_2<ScorecardEntryHomeStats?>
    suspend fun hasEntry(id: Int): Boolean
    suspend fun deleteEntry(id: Int)
}
