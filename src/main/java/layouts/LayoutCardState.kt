/*
 * Holds the immutable state of a course layout card and its stats card. CourseDetailsViewModel
 * fills them in the order of their constructor parameters. LayoutCardState carries the course and
 * layout ids along with prebuilt row states, and LayoutStatsCardState pairs a summary with the
 * user's own stats.
 */
package layouts

import com.fenvilin.android.data.course.layout.hole.CourseLayoutHoleDataWrapper
import course.layout.state.CourseLayoutViews
import course.layout.state.LayoutDetailsRowState
import course.layout.state.LayoutHeaderRowState
import course.layout.state.LayoutStatsRowState
import course.layout.state.RoundRatingLabelState
import course.layout.state.UserStats

// Written from CourseDetailsViewModel, its only builder: the fields it passes, in its order.

data class LayoutCardState(
    val courseId: Int,
    val layoutId: Int,
    val title: LayoutHeaderRowState,
    val length: LayoutStatsRowState,
    val location: LayoutDetailsRowState,
    val roundRating: RoundRatingLabelState?,
    val scoringAverage: CourseLayoutViews?,
    val notes: String?,
    val scorecardStats: UserStats?,
    val holeRows: List<HoleRowState>,
    val lengthRange: String?,
    val showProUpsell: Boolean,
)

/**
 * Holds one group of holes together with whether their distances use imperial units.
 */
data class HoleRowState(val holes: List<CourseLayoutHoleDataWrapper>, val useImperialUnits: Boolean)

/** One scorecard entry of a layout as its stats read it. */
data class EntryStatsDataWrapper(val isCompleted: Boolean, val includesAllHoles: Boolean, val totalStrokes: Int)

/**
 * scorecardStats may be null, which LayoutStatsComparator treats as zero plays. actions is
 * untyped; LayoutDetailState.defaultActions supplies null for it.
 */
data class LayoutStatsCardState(
    val summary: LayoutSummaryState,
    val scorecardStats: UserStats?,
    val actions: Any?,
    val notes: String?,
    val showProUpsell: Boolean,
)
