package layouts

import android.content.Context
import com.fenvilin.android.data.course.layout.CourseLayout
import com.fenvilin.android.data.course.layout.CourseLayoutDataWrapper
import course.layout.state.LayoutDetailsRowState
import course.layout.state.LayoutHeaderRowState
import course.layout.state.LayoutStatsRowState
import course.layout.state.SimplifiedLayoutDetailsState
import formatting.formatToDistances

/**
 * One layout row of a layout list: its name, hole count, par and full length in feet, and whether
 * it is a classic layout. [showHoles] and [showScores] are the list's toggles; the row holds no
 * hole or score columns yet.
 */
fun buildLayoutSummary(
    context: Context,
    layout: CourseLayoutDataWrapper,
    showHoles: Boolean,
    showScores: Boolean,
    isPopular: Boolean,
    isSelected: Boolean
): SimplifiedLayoutDetailsState {
    val courseLayout = layout.courseLayout
    return SimplifiedLayoutDetailsState(
        courseLayout.courseId,
        courseLayout.layoutId,
        LayoutHeaderRowState(courseLayout.name, isPopular),
        LayoutStatsRowState(layout.holeCount, layout.totalPar, layout.getTotalDistance(false).toDouble().formatToDistances(context, true, false), true),
        LayoutDetailsRowState(courseLayout.type != CourseLayout.Type.SMART, null, null, null, null),
        isSelected
    )
}
