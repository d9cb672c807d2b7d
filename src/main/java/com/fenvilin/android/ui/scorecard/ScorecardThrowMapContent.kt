/*
 * Draws the content of the scorecard throw map and keeps its camera and map properties in step
 * with a ScorecardThrowMapState. A remembered flag makes the first camera move instant, and later
 * target changes animate or jump depending on whether other holes are hidden. Separate effects
 * keep the map type and style in line with the satellite setting and attach the tap listener. The
 * current hole is drawn first, then every other hole unless they are hidden.
 */
package com.fenvilin.android.ui.scorecard

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import camera.CameraUpdates
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.MapEffect
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.fenvilin.android.utils.mapStyleOptions
import throwmap.ScorecardThrowMapState

internal class ScorecardThrowMapContent(
    private val state: ScorecardThrowMapState,
    private val cameraPositionState: CameraPositionState,
    private val context: Context,
    private val mapPropertiesState: MutableState<MapProperties>,
    private val content: Function1<LatLng, Unit>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer2: Composer, num: Int) {
        val composer: Composer
        // Skips the whole body when the changed bits report no new input and the composer allows
        // skipping.
        if ((num and 11) == 2 && composer2.skipping) {
            composer2.skipToGroupEnd()
            return
        }
        // Remembers a recenter flag across recompositions; it starts as true so that only the
        // first target runs the instant move.
        composer2.startReplaceableGroup(-492369756)
        var remembered = composer2.rememberedValue()
        if (remembered === Composer.Empty) {
            remembered = mutableStateOf(true)
            composer2.updateRememberedValue(remembered)
        }
        composer2.endReplaceableGroup()
        @Suppress("UNCHECKED_CAST")
        val recenterState = remembered as MutableState<Boolean>
        composer = composer2
        // Keyed on state.target, so the effect restarts, cancelling any running animation, each
        // time the target changes.
        LaunchedEffect(state.target, {
            // After the first snap the code still falls through to the branches below, so the same
            // target may be set again or animated to.
            if (recenterState.value) {
                cameraPositionState.move(CameraUpdates.forTarget(state.target, 50))
                recenterState.value = false
            }
            val currentHole = state.currentHole
            // With no current hole the camera animates for 1000 ms to the target at zoom 50, with
            // no bearing.
            if (currentHole == null) {
                cameraPositionState.animate(CameraUpdates.forTarget(state.target, 50), 1000)
            } else if (state.hideOtherHoles) {
                // Turns the camera 90 degrees back from the hole direction: a bearing of 90 gives
                // a camera bearing of 0, and 0 gives -90.
                val bearing = currentHole.direction.bearing.toFloat() - 90.0f
                cameraPositionState.position = CameraPosition(state.target.toLatLng(), currentHole.zoom, 0.0f, bearing)
            } else {
                val bearing = currentHole.direction.bearing.toFloat() - 90.0f
                cameraPositionState.animate(CameraUpdates.forPosition(CameraPosition(state.target.toLatLng(), currentHole.zoom, 0.0f, bearing)), 1000)
            }
        }, composer)
        // Runs again only when isSatellite flips, and rewrites the style options together with the
        // map type.
        LaunchedEffect(state.isSatellite, {
            val mapProperties = mapPropertiesState.value
            val mapType = if (state.isSatellite) MapType.SATELLITE else MapType.NORMAL
            mapPropertiesState.value = mapProperties.copy(mapStyleOptions = mapStyleOptions(context), mapType = mapType)
        }, composer)
        // The tap listener is attached only when onMarkerClick is non-null, and it passes each
        // tapped LatLng to content.
        MapEffect(state.onMarkerClick, { googleMap ->
            if (state.onMarkerClick != null) {
                googleMap.setOnMapClickListener(content)
            }
        }, composer, 64)
        // The replaceable group surrounds the conditional CurrentHole call, so adding or removing
        // the hole keeps later group positions stable.
        composer.startReplaceableGroup(2079833818)
        val currentHole = state.currentHole
        if (currentHole != null) {
            CurrentHole(currentHole, composer, 8)
        }
        composer.endReplaceableGroup()
        // Other holes are drawn in iteration order, and only when they are not hidden.
        if (!state.hideOtherHoles) {
            val it = state.otherHoles.iterator()
            while (it.hasNext()) {
                OtherHole(it.next(), composer, 8)
            }
        }
    }
}
