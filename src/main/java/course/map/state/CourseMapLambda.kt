/*
 * Serves as a one-argument callback for the course map screen and picks its action by kind.
 */
package course.map.state

import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import com.fenvilin.android.screens.course.layouts.map.CourseLayoutMapViewModel

// kind 0: starts location updates on resume; any other kind: focuses the given hole.
class CourseMapLambda(
    private val mapState: CourseLayoutMapViewModel,
    private val kind: Int,
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                // p1 must be the resume/pause scope here and an Int in the other branch, or the
                // cast throws ClassCastException.
                val scope = p1 as LifecycleResumePauseEffectScope
                mapState.locationUpdateManager.start(mapState.locationCallback)
                // The returned cleanup, also of kind 0, removes this same locationCallback on
                // pause or dispose.
                return LocationUpdatesCleanup(scope, mapState, 0)
            }
            else -> {
                mapState.focusedHole = p1 as Int
                // Runs after focusedHole is set, so the refresh sees the new hole.
                mapState.refreshState()
                return Unit
            }
        }
    }
}
