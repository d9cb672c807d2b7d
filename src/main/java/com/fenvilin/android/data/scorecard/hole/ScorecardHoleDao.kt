/*
 * Declares the Room queries for the scorecardHole table, covering lookup by id or by entry and
 * hole index, and moving rows between sync states. Status changes apply to one row, one entry or
 * the whole table. markScorecardSyncing builds on the per-entry transition, so only rows still in
 * NEEDS_SYNC become SYNCING.
 */
package com.fenvilin.android.data.scorecard.hole

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface ScorecardHoleDao {
    @Query("select * from scorecardHole order by id")
    suspend fun getAll(): List<ScorecardHole>

    @Query("select * from scorecardHole where syncStatus = :status")
    suspend fun getBySyncStatus(status: ScorecardHole.ScoreSyncStatus): List<ScorecardHole>

    /**
     * Unlike getBySyncStatus, this Flow emits again each time Room sees the scorecardHole table
     * change.
     */
    @Query("select * from scorecardHole where syncStatus = :status")
    fun observeBySyncStatus(status: ScorecardHole.ScoreSyncStatus): Flow<List<ScorecardHole>>

    /**
     * With no order by, if several rows share this pair, the query does not fix which one is
     * returned.
     */
    @Query("select * from scorecardHole where scorecardEntryId = :scorecardEntryId and holeIndex = :holeIndex limit 1")
    suspend fun getByEntryAndIndex(scorecardEntryId: Int, holeIndex: Int): ScorecardHole?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertHoles(holes: Array<ScorecardHole>)

    /**
     * Rows are matched by primary key; a hole whose id has no row is skipped.
     */
    @Update
    suspend fun updateHoles(holes: Array<ScorecardHole>)

    @Delete
    suspend fun deleteHoles(holes: Array<ScorecardHole>)

    @Query("select * from scorecardHole where id = :id")
    suspend fun getById(id: Int): ScorecardHole?

    @Query("delete from scorecardHole where id = :id")
    suspend fun deleteById(id: Int)

    @Query("update scorecardHole set syncStatus = :status where id = :id")
    suspend fun updateSyncStatusById(id: Int, status: ScorecardHole.ScoreSyncStatus)

    @Query("update scorecardHole set syncStatus = :status where scorecardEntryId = :scorecardEntryId and holeIndex = :holeIndex")
    suspend fun updateStatusByEntryAndIndex(scorecardEntryId: Int, holeIndex: Int, status: ScorecardHole.ScoreSyncStatus)

    /**
     * Writes an already serialized throw list straight into the column, bypassing the entity.
     */
    @Query("update scorecardHole set holeThrows = :holeThrows where id = :id")
    suspend fun updateHoleThrows(id: Int, holeThrows: String)

    /**
     * Touches every row in oldStatus across all entries; rows in other statuses stay as they are.
     */
    @Query("update scorecardHole set syncStatus = :newStatus where syncStatus = :oldStatus")
    suspend fun updateSyncStatus(oldStatus: ScorecardHole.ScoreSyncStatus, newStatus: ScorecardHole.ScoreSyncStatus)

    @Query("update scorecardHole set syncStatus = :newStatus where syncStatus = :oldStatus and scorecardEntryId = :scorecardEntryId")
    suspend fun updateSyncStatusForScorecard(scorecardEntryId: Int, oldStatus: ScorecardHole.ScoreSyncStatus, newStatus: ScorecardHole.ScoreSyncStatus)

    @Query("delete from scorecardHole")
    suspend fun deleteAll()

    @Query("delete from scorecardHole where syncStatus = :status")
    suspend fun deleteBySyncStatus(status: ScorecardHole.ScoreSyncStatus)

    @Query("select count(*) from scorecardHole where syncStatus = :status")
    suspend fun countByStatus(status: ScorecardHole.ScoreSyncStatus): Int

    /**
     * Joins on scorecardEntryId so the filter is on the entry's scorecardId, counting holes from
     * every entry of that scorecard.
     */
    @Query("select distinct count(*) from scorecardhole inner join scorecardentry on scorecardhole.scorecardEntryId = scorecardEntry.scorecardEntryId where syncStatus = :status and scorecardentry.scorecardId = :scorecardId")
    suspend fun countByScorecardAndStatus(scorecardId: Int, status: ScorecardHole.ScoreSyncStatus): Int

    /**
     * The argument is matched against scorecardEntryId, so only this entry's holes move, and ERROR
     * or SAVED rows are left alone.
     */
    suspend fun markScorecardSyncing(scorecardEntryId: Int) {
        updateSyncStatusForScorecard(scorecardEntryId, ScorecardHole.ScoreSyncStatus.NEEDS_SYNC, ScorecardHole.ScoreSyncStatus.SYNCING)
    }
}
