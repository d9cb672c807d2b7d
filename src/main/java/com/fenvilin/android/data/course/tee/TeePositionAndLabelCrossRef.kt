/*
 * Room join row pairing a tee position id with a label id; the pair is the key.
 */
package com.fenvilin.android.data.course.tee

import androidx.room.Entity

@Entity(
    tableName = "TeePositionAndLabelCrossRef",
    primaryKeys = ["teePositionId", "teePositionLabelId"],
)
data class TeePositionAndLabelCrossRef(
    val teePositionId: String,
    val teePositionLabelId: String,
)
