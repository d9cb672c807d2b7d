package app.courses

import app.course.map2.CourseStoreClusterMapState
import app.ui.screens5.UiHelpers

/**
 * Data class equality covers only courseMapState, not any UiHelpers state.
 */
data class CoursesMap(
    val courseMapState: CourseStoreClusterMapState,
) : UiHelpers(0)
