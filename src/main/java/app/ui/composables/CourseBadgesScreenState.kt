package app.ui.composables

/**
 * The course badges screen: the badges shown in its grid.
 */
data class CourseBadgesScreenState(
    val badgeItemStates: List<CourseBadgeItemState>,
)
