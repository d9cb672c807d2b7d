/*
 * Holds a section's badge item states and whether a show-more button appears.
 */
package app.ui.composables

data class CourseBadgeSectionState(
    val courseBadgeItemStates: List<CourseBadgeItemState>,
    val showMoreButton: Boolean,
)
