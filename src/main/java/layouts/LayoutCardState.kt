package layouts

import com.fenvilin.android.data.course.layout.hole.CourseLayoutHoleDataWrapper

// Written from CourseDetailsViewModel, its only builder: the fields it passes, in its order.

data class LayoutCardState(
    val courseId: Int,
    val layoutId: Int,
    val title: LayoutTitleState,
    val length: LayoutLengthState,
    val location: LayoutDetailState?,
    val difficulty: DifficultyBadgeState?,
    val scoringAverage: LayoutDetailState?,
    val notes: String?,
    val scorecardStats: LayoutScorecardStatsState?,
    val holeRows: List<HoleRowState>,
    val lengthRange: String?,
    val showProUpsell: Boolean,
)

data class HoleRowState(val holes: List<CourseLayoutHoleDataWrapper>, val useImperialUnits: Boolean)

/** One scorecard entry of a layout as its stats read it. */
data class EntryStatsDataWrapper(val isCompleted: Boolean, val includesAllHoles: Boolean, val totalStrokes: Int)

data class LayoutStatsCardState(
    val summary: LayoutSummaryState,
    val scorecardStats: LayoutScorecardStatsState?,
    val actions: Any?,
    val notes: String?,
    val showProUpsell: Boolean,
)
