/*
 * Formatted duration and distance text plus an elevation level, each nullable.
 */
package app.coursedetails.state

import com.fenvilin.android.data.course.Elevation

data class CourseTerrainRowState constructor(
    val duration: String?,
    val distance: String?,
    val elevation: Elevation?,
)
