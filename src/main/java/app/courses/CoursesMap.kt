/*
 * A CoursesState variant whose courses are shown through cluster map state.
 */
package app.courses

import app.course.map2.CourseStoreClusterMapState

data class CoursesMap(
    val courseMapState: CourseStoreClusterMapState,
) : CoursesState()
