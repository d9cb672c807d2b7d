/*
 * Stops location updates when a screen pauses or leaves composition, for one of three view models
 * chosen by kind. The view model's type must match the kind, or the cast throws
 * ClassCastException.
 */
package course.map.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import com.fenvilin.android.managers.location.LocationUpdateManagerImpl
import com.fenvilin.android.screens.course.layouts.map.CourseLayoutMapViewModel
import com.fenvilin.android.screens.discs.throwss.measure.RenteFenViewModel
import com.fenvilin.android.screens.scorecard.scoring.ScoringViewModel

// kind 0: course map, 1: scoring, any other: throw measuring.
class LocationUpdatesCleanup(
    scope: LifecycleResumePauseEffectScope,
    private val viewModel: ViewModel,
    private val kind: Int,
) : LifecyclePauseOrDisposeEffectResult {
    override fun runPauseOrOnDisposeEffect() {
        when (kind) {
            0 -> {
                // Removal needs the same locationCallback instance registered on resume, and the
                // cast requires the manager to be LocationUpdateManagerImpl.
                val mapState = viewModel as CourseLayoutMapViewModel
                (mapState.locationUpdateManager as LocationUpdateManagerImpl)
                    .fusedLocationClient.removeLocationUpdates(mapState.locationCallback)
            }
            1 -> {
                val scoring = viewModel as ScoringViewModel
                // Updates stop only when both flags are false; either flag keeps them running.
                if (!scoring.keepLocationActive && !scoring.keepLocationOnPause) {
                    scoring.scoringLocationManager.stopUpdates()
                }
            }
            else -> {
                // Same removal as kind 0, using the measuring view model's own manager and
                // callback.
                val measure = viewModel as RenteFenViewModel
                (measure.locationUpdateManager as LocationUpdateManagerImpl)
                    .fusedLocationClient.removeLocationUpdates(measure.locationCallback)
            }
        }
    }
}
