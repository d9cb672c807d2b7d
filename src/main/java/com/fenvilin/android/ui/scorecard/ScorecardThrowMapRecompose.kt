/*
 * Restart lambda that calls ScorecardThrowMap again with the arguments it captured when the
 * composer needs to recompose that scope.
 */
package com.fenvilin.android.ui.scorecard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import throwmap.ScorecardThrowMapState

internal class ScorecardThrowMapRecompose(
    private val state: ScorecardThrowMapState,
    private val content: Function1<LatLng, Unit>,
    private val cameraPositionState: Function0<CameraPositionState>,
    private val modifier: Modifier,
    private val changed: Int,
    private val changedMask: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer2: Composer, num: Int) {
        // Passes the stored changed flags with bit 0 forced on, together with the original
        // default-parameter mask.
        ScorecardThrowMap(state, content, cameraPositionState, modifier, composer2, updateChangedFlags(changed or 1), changedMask)
    }
}
