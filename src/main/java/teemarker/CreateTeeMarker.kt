package teemarker

import android.content.Context
import app.scoring.map.TeeMarkerState
import com.fenvilin.android.data.course.layout.CourseLayoutDataWrapper
import com.fenvilin.android.data.scorecard.wrappers.ScorecardLayoutHoleDataWrapper
import com.google.maps.android.SphericalUtil

/**
 * The tee marker of a hole: at its tee, turned towards the first dogleg (or the target), labelled
 * with the hole's name; null when the hole has no tee location.
 */
fun createTeeMarker(
    context: Context,
    courseLayout: CourseLayoutDataWrapper?,
    hole: ScorecardLayoutHoleDataWrapper,
    holeIndex: Int,
): TeeMarkerState? {
    val tee = hole.teeLocation ?: return null
    val towards = hole.scorecardLayoutHole.getDoglegs().firstOrNull() ?: hole.targetLocation ?: tee
    return TeeMarkerState(tee, SphericalUtil.computeHeading(tee, towards), hole.scorecardLayoutHole.getName(), hole.scorecardLayoutHole.isActive())
}
