/*
 * Room writes for label rows: upsert one label, or delete one by id; the delete blocks the calling
 * thread.
 */
package com.fenvilin.android.data.course.tee.label

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface TeePositionLabelDao {

    @Upsert
    suspend fun upsertLabel(label: TeePositionLabel)

    @Query("DELETE FROM TeePositionLabel WHERE id = :teePositionLabelId")
    fun deleteLabelById(teePositionLabelId: String)
}
