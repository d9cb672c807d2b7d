/*
 * Runs as a coroutine body and hands the camera target to onLocation once per run.
 */
package com.fenvilin.android.screens.accuracy.scorecard

import android.location.Location
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.CoroutineScope

// Reports the map camera's current target as a Location.
internal class TargetLocationEffect(
	private val onLocation: (Location) -> Unit,
	private val cameraPositionState: CameraPositionState
): suspend CoroutineScope.() -> Unit {
	override suspend fun invoke(
		scope: CoroutineScope
	) {
		// The position is read once, so camera moves after this point are not reported unless the
		// effect runs again.
		val imageTarget = cameraPositionState.position.target
		val coordinates = imageTarget.toLocation()
		onLocation(coordinates)
	}
}
