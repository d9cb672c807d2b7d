package app.courses

import app.ui.screens5.UiHelpers
import app.wishlist.EmptyCoursesRowState

/**
 * Data class equality covers only courseStateList contents and emptyCoursesRowState.
 */
data class CoursesList(
    val courseStateList: ArrayList<CourseUiState>,
    val emptyCoursesRowState: EmptyCoursesRowState?
) : UiHelpers(0)
