/*
 * Bundles a course layout with its course, its hole wrappers and its configuration, and works out
 * totals from the layout's hole list. Hole count, par and distance all come from
 * courseLayoutHoleDataWrappers. The course-level hole list is carried along but is not used here.
 */
package com.fenvilin.android.data.course.layout

import com.fenvilin.android.data.course.Course
import com.fenvilin.android.data.course.CourseDataWrapper
import com.fenvilin.android.data.course.hole.CourseHoleDataWrapper
import com.fenvilin.android.data.course.layout.hole.CourseLayoutHoleDataWrapper
import app.ui.roundDoubleToInt

data class CourseLayoutDataWrapper(
    val courseLayout: CourseLayout,
    val courseDataWrapper: CourseDataWrapper?,
    val courseLayoutHoleDataWrappers: List<CourseLayoutHoleDataWrapper>,
    val courseHoleDataWrappers: List<CourseHoleDataWrapper>,
    val courseLayoutConfiguration: CourseLayoutConfiguration?
) {

    val holeCount get() = courseLayoutHoleDataWrappers.size

    val totalPar get() = courseLayoutHoleDataWrappers.sumOf { it.courseLayoutHole.par }

    fun getTotalDistance(inFeet: Boolean): Int {
        // getDistance(true) is summed for every hole whatever inFeet is, so the total is converted
        // and rounded once. For example, a 100 sum gives 328.084 feet before rounding.
        return courseLayoutHoleDataWrappers.sumOf { it.courseLayoutHole.getDistance(true) }.let {
            // 3.28084 converts meters to feet
            roundDoubleToInt(if (inFeet) it * 3.28084 else it)
        }
    }

    /**
     * A null courseDataWrapper or course makes the comparison false, so the layout is not
     * playable.
     */
    val isPlayable get() = courseDataWrapper?.course?.availabilityStatus == Course.AvailabilityStatus.AVAILABLE && courseLayout.isActive
}
