/*
 * Room data access for round photos. It covers upserts, lookups by id, scorecard, sync status and
 * Parse id, an update of the status alone, and deletion by id. The observe queries return Flows
 * that emit again whenever the queried table changes.
 */
package com.fenvilin.android.data.photo

import kotlinx.coroutines.flow.Flow
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.fenvilin.android.data.photo.RoundPhoto.SyncStatus

@Dao
interface RoundPhotoDao {
    /**
     * Rows are matched on the id primary key: a missing row is inserted and an existing one is
     * replaced.
     */
    @Upsert
    suspend fun upsertAll(photos: Array<RoundPhoto>)

    @Upsert
    suspend fun upsert(photo: RoundPhoto)

    @Query("SELECT * FROM round_photo WHERE id IS :id")
    suspend fun getById(id: Int): RoundPhoto?

    @Query("SELECT * FROM round_photo WHERE scorecardId IS :scorecardId")
    suspend fun getByScorecardId(scorecardId: Int): kotlin.collections.List<RoundPhoto>

    /**
     * Same query as getBySyncStatus, but as a stream rather than a one-time read.
     */
    @Query("SELECT * FROM round_photo WHERE syncStatus = :syncStatus")
    fun observeBySyncStatus(syncStatus: SyncStatus): Flow<kotlin.collections.List<RoundPhoto>>

    @Query("SELECT * FROM round_photo WHERE syncStatus = :syncStatus")
    suspend fun getBySyncStatus(syncStatus: SyncStatus): kotlin.collections.List<RoundPhoto>

    /**
     * Changes only the status column; if no row has this id, nothing changes.
     */
    @Query("UPDATE round_photo SET syncStatus = :syncStatus WHERE id = :id")
    suspend fun updateSyncStatus(id: Int, syncStatus: SyncStatus)

    @Query("SELECT * FROM round_photo WHERE scorecardId = :scorecardId")
    fun observeByScorecardId(scorecardId: Int): Flow<kotlin.collections.List<RoundPhoto>>

    /**
     * Returns null when no row matches; if several match, only one is returned.
     */
    @Query("SELECT * FROM round_photo WHERE parseId = :parseId")
    suspend fun getByParseId(parseId: String): RoundPhoto?

    @Query("DELETE FROM round_photo WHERE id IS :id")
    suspend fun deleteById(id: Int)
}
