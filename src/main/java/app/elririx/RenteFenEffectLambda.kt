/*
 * Holds lifecycle effect callbacks and a click handler that drive a RenteFenViewModel, all reading
 * and writing its shared fields. Location updates start on resume and stop on pause, stop or
 * dispose. The hint callback hides a visible hint on resume, then either finishes help or starts
 * location updates. Each handler sets fields first and then calls updateUiState so the UI reflects
 * them.
 */
package app.elririx

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import com.fenvilin.android.data.disc.throwss.RalteRen
import com.fenvilin.android.managers.permissions.PermissionHandler
import com.fenvilin.android.screens.discs.throwss.measure.RenteFenViewModel

class RenteFenEffectLambda(
    private val screen: RenteFenViewModel,
) {
    /**
     * Does nothing unless the hint is visible; clearing the flag first means a later resume skips
     * this block.
     */
    val onHintResume: LifecycleResumePauseEffectScope.() -> LifecyclePauseOrDisposeEffectResult = {
        if (screen.isHintVisible) {
            screen.isHintVisible = false
            if (screen.showHelp) {
                // With precise location the help is skipped, otherwise location updates are started
                if (screen.permissionHandler.locationPermissionType == PermissionHandler.LocationPermissionType.PRECISE) {
                    screen.showHelp = false
                    screen.hasInitialThrow = true
                    screen.updateUiState()
                } else {
                    screen.startLocationUpdates()
                }
            }
            // Runs whether or not help was shown, so the precise branch calls updateUiState twice
            // in one resume.
            screen.isDiscImageLoaded = false
            screen.updateUiState()
        }
        onPauseOrDispose { }
    }

    /**
     * The sheet is closed and the UI updated before the chosen type moves the measure on a step.
     */
    val onSelectThrowTypeSheetClick: (RalteRen.ThrowType) -> Unit = { throwType ->
        screen.showThrowTypeSelection = false
        screen.updateUiState()

        screen.throwType = throwType
        screen.executeCurrentRenteFenTask()
    }

    val onStartEffect: LifecycleStartStopEffectScope.() -> LifecycleStopOrDisposeEffectResult = {
        onStopOrDispose { screen.stopLocationUpdates() }
    }

    val onResumeEffect: LifecycleResumePauseEffectScope.() -> LifecyclePauseOrDisposeEffectResult = {
        screen.startLocationUpdates()
        onPauseOrDispose { screen.stopLocationUpdates() }
    }
}
