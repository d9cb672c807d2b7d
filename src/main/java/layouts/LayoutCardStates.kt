package layouts

import course.layout.state.CourseLayoutGlobalStatsAverageState
import course.layout.state.CourseLayoutViews
import course.layout.state.ParAndRoundRatingState

// Written from CourseDetailsViewModel, its only builder: the fields it passes, in its order.

data class LayoutHeaderState(val name: String)

data class LayoutSummaryState(
    val holeCount: Int,
    val length: Int,
    val useImperialUnits: Boolean,
    val detailState: CourseLayoutViews?,
    val parState: ParAndRoundRatingState,
    val scoringAverage: CourseLayoutGlobalStatsAverageState,
)
