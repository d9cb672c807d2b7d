/*
 * A CoursesState variant with course rows and an optional empty-row state.
 */
package app.courses

import app.wishlist.EmptyCoursesRowState

data class CoursesList(
    val courseStateList: ArrayList<CourseUiState>,
    val emptyCoursesRowState: EmptyCoursesRowState?
) : CoursesState()
