/*
 * Immutable snapshot of a course's layout-selection screen: name and location, loading, error and
 * visibility flags, untyped row lists and map data. Any change means building a new instance, for
 * example with copy().
 */
package app.feed.list

import app.course.state2.CourseLayoutMapState

data class SelectLayoutScreenState(
    val courseName: String,
    val courseLocation: String?,
    val isLoadingLayouts: Boolean,
    val activeLayoutRowStates: List<*>,
    val inactiveLayoutRowStates: List<*>,
    val eventRowStates: List<*>,
    val showInactiveLayouts: Boolean,
    val showInactiveLayoutsButton: Boolean,
    val networkError: Boolean,
    val layoutDataMap: Map<*, *>,
    val courseLayoutMapState: CourseLayoutMapState,
    val hasSelectedLayout: Boolean,
    val selectedLayoutIsMissingMap: Boolean,
    val showLayoutInfoCard: Boolean
)
