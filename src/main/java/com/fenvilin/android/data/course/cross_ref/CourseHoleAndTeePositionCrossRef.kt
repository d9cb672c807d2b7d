/*
 * Row linking a course hole to a tee position; each pair is stored only once.
 */
package com.fenvilin.android.data.course.cross_ref

import androidx.room.Entity

@Entity(primaryKeys = ["courseHoleId", "teePositionId"])
data class CourseHoleAndTeePositionCrossRef(
    val courseHoleId: String,
    val teePositionId: String,
)
