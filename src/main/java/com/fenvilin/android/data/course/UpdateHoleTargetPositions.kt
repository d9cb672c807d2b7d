/*
 * Stores one target-position map for a course hole in Room by handing it, with the repository's
 * target-related DAOs, to TargetPosition.addToRoom.
 */
package com.fenvilin.android.data.course

import com.fenvilin.android.data.course.hole.CourseHole
import com.fenvilin.android.data.course.target.position.TargetPosition
import java.util.HashMap

internal suspend fun RoomCourseRepository.updateHoleTargetPositions(
    map: HashMap<String, Any>,
    parseCourse: ParseCourse,
    courseHole: CourseHole
) {
    // The returned id is discarded, and unlike path configurations no status is checked before
    // writing.
    TargetPosition.addToRoom(
        course = parseCourse,
        courseHole = courseHole,
        targetPositionMap = map,
        basketModelDao = courseBasketModelDao,
        targetTypeDao = targetTypeDao,
        targetPositionDao = targetPositionDao,
        courseHoleCrossRefDao = courseHoleAndTargetPositionCrossRefDao,
        targetPositionLabelDao = targetPositionLabelDao,
        labelCrossRefDao = targetPositionAndLabelCrossRefDao
    )
}
