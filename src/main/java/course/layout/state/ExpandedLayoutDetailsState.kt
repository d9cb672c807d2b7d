/*
 * Gathers all state for one expanded course layout, keyed by course and layout ids. The rating,
 * description, user stats and typical hole length are nullable.
 */
package course.layout.state

data class ExpandedLayoutDetailsState(
    val courseId: Int,
    val layoutId: Int,
    val headerState: LayoutHeaderRowState,
    val statsState: LayoutStatsRowState,
    val detailsState: LayoutDetailsRowState,
    val roundRatingState: RoundRatingLabelState?,
    val globalStatsAverageState: CourseLayoutGlobalStatsAverageState,
    val description: String?,
    val userStats: UserStats?,
    val holeDetailsRowStates: List<HoleDetailsRowState>,
    val typicalHoleLengthText: String?,
    val showTrialHighlight: Boolean,
)
