/*
 * Draws a full-screen satellite map bound to the given camera state, with the built-in compass,
 * toolbar, my-location button and zoom controls turned off. The my-location layer is on only while
 * location permission is granted. Because the permission status is read during composition, it is
 * checked again on each recomposition. When the map finishes loading, it sets permissionRequested
 * to true, which a caller observing that state can react to.
 */
package com.fenvilin.android.screens.accuracy.scorecard

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.fenvilin.android.utils.mapStyleOptions

internal class TargetLocationMap(
	private val permissionState: PermissionState,
	private val cameraPositionState: CameraPositionState,
	private val permissionRequested: MutableState<Boolean>
) : @Composable () -> Unit {
	@Composable
	override fun invoke() {
		val hasLocationPermission = permissionState.status.isGranted
		val mapProperties = MapProperties(
			isMyLocationEnabled = hasLocationPermission,
			mapStyleOptions = mapStyleOptions(LocalContext.current),
			mapType = MapType.SATELLITE
		)
		val uiSettings = MapUiSettings(
			compassEnabled = false,
			mapToolbarEnabled = false,
			myLocationButtonEnabled = false,
			zoomControlsEnabled = false
		)
		// Remembered per MutableState instance, so the same lambda is handed to GoogleMap across
		// recompositions.
		val onMapLoaded: () -> Unit = remember(permissionRequested) { { permissionRequested.value = true } }

		GoogleMap(
			modifier = Modifier.fillMaxSize(),
			cameraPositionState = cameraPositionState,
			properties = mapProperties,
			uiSettings = uiSettings,
			onMapLoaded = onMapLoaded,
		)
	}
}
