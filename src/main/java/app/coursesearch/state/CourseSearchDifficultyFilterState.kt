/*
 * Holds the selected difficulty rows plus a flag for metric units.
 */
package app.coursesearch.state

data class CourseSearchDifficultyFilterState(
    val selectedDifficulties: List<DifficultyRowState>,
    val isMetric: Boolean
)
