package targetmarker

import android.content.Context
import app.scoring.map.TargetMarkerState
import com.fenvilin.android.data.course.layout.CourseLayoutDataWrapper
import com.fenvilin.android.data.scorecard.wrappers.ScorecardLayoutHoleDataWrapper

/** The target (basket) marker of a hole, at its target; null when the hole has no target location. */
fun createTargetMarker(
    context: Context,
    courseLayout: CourseLayoutDataWrapper?,
    hole: ScorecardLayoutHoleDataWrapper,
    holeIndex: Int,
): TargetMarkerState? {
    val target = hole.targetLocation ?: return null
    return TargetMarkerState(target, null, hole.scorecardLayoutHole.isActive())
}
