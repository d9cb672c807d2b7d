/*
 * Describes one layouts section: its label, optional difficulty indicator and icon, its items, and
 * an empty-state flag.
 */
package course.layout.state

import difficulty.DifficultyIndicatorState

data class CourseLayoutsSectionState(
    val label: String,
    val difficultyIndicatorState: DifficultyIndicatorState?,
    val iconRes: Int?,
    val courseLayoutsItems: List<Any>,
    val showSmartLayoutsEmptyState: Boolean,
)
