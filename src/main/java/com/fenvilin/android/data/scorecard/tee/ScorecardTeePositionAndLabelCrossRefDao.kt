/*
 * Declares the Room queries on the table that links tee positions to labels. It can write pairs,
 * read the label ids of one position, and clear rows for a single position or for the whole table.
 */
package com.fenvilin.android.data.scorecard.tee

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface ScorecardTeePositionAndLabelCrossRefDao {

    @Upsert
    suspend fun upsert(teePositionAndLabelCrossRef: Array<ScorecardTeePositionAndLabelCrossRef>)

    @Query("SELECT scorecardTeePositionLabelId FROM ScorecardTeePositionAndLabelCrossRef WHERE scorecardTeePositionId=:teePositionId")
    suspend fun getLabelIdsForPosition(teePositionId: String): List<String>

    @Query("DELETE FROM ScorecardTeePositionAndLabelCrossRef")
    suspend fun deleteAll()

    @Query("DELETE FROM ScorecardTeePositionAndLabelCrossRef WHERE scorecardTeePositionId=:teePositionId")
    suspend fun deleteByPositionId(teePositionId: String)
}
