/*
 * Room relation result that loads one hole row with its tee position and its target position, each
 * matched from the hole's own id column to the related row's id.
 */
package com.fenvilin.android.data.course.layout.hole

import androidx.room.Embedded
import androidx.room.Relation
import com.fenvilin.android.data.course.target.position.TargetPositionDataWrapper
import com.fenvilin.android.data.course.tee.position.TeePositionDataWrapper

/**
 * Both relations are nullable, so a hole whose position id matches no row still loads.
 */
data class CourseLayoutHoleDataWrapper(
    @Embedded
    val courseLayoutHole: CourseLayoutHole,

    @Relation(
        parentColumn = "teePositionId",
        entityColumn = "id"
    )
    val teePositionDataWrapper: TeePositionDataWrapper?,
    @Relation(
        parentColumn = "targetPositionId",
        entityColumn = "id"
    )
    val targetPositionDataWrapper: TargetPositionDataWrapper?
)
