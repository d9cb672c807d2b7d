/*
 * Row linking a course hole to a target position; the two-column key allows each pair only once.
 */
package com.fenvilin.android.data.course.cross_ref

import androidx.room.Entity

@Entity(primaryKeys = ["courseHoleId", "targetPositionId"])
data class CourseHoleAndTargetPositionCrossRef(
    val courseHoleId: String,
    val targetPositionId: String,
)
