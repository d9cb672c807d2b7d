package com.fenvilin.android.data.course.layout

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * One row per course: which target and tee types the course's layouts use, and when the course's
 * layout configuration was last updated and first reviewed.
 */
@Entity
data class CourseLayoutConfiguration(
    @PrimaryKey(autoGenerate = true) val courseId: Int,
    val updatedAt: Date?,
    val initialReviewCompletedOn: Date?,
    val activeTargetTypes: List<String>,
    val activeTeeTypes: List<String>,
)
