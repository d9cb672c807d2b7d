/*
 * Room DAO for the position-label link table: lists a position's links, counts the links that name
 * a label, and upserts or deletes links; every function suspends.
 */
package com.fenvilin.android.data.scorecard.target

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface ScorecardTargetPositionAndLabelCrossRefDao {
    @Query("SELECT * FROM ScorecardTargetPositionAndLabelCrossRef WHERE scorecardTargetPositionId = :positionId")
    suspend fun getByPositionId(positionId: String): List<ScorecardTargetPositionAndLabelCrossRef>

    @Query("SELECT count(*) FROM ScorecardTargetPositionAndLabelCrossRef WHERE scorecardTargetPositionLabelId = :labelId")
    suspend fun countByLabelId(labelId: String): Int

    /**
     * Both columns form the key, so upserting a pair that already exists changes nothing and
     * leaves a single row.
     */
    @Upsert
    suspend fun upsert(refs: Array<ScorecardTargetPositionAndLabelCrossRef>)

    @Query("DELETE FROM ScorecardTargetPositionAndLabelCrossRef WHERE scorecardTargetPositionId = :positionId")
    suspend fun deleteByPositionId(positionId: String)

    @Query("DELETE FROM ScorecardTargetPositionAndLabelCrossRef")
    suspend fun deleteAll()
}
