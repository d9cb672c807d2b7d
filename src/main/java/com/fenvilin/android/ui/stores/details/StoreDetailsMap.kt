/*
 * Shows a store's name, a small fixed map with a marker at the store, and a get-directions button,
 * stacked in a full-width padded column. The camera state is created here and shared with the map
 * view. A one-time effect then moves that camera onto the store, because the remembered state
 * starts at the library's default position. The button only forwards clicks to the caller's
 * onGetDirectionsClicked.
 */
package com.fenvilin.android.ui.stores.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import app.maps.overlay.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.rememberCameraPositionState
import com.google.maps.android.compose.rememberMarkerState
import com.fenvilin.android.R
import ui.buttons.ButtonState
import com.fenvilin.android.ui.buttons.ButtonType
import com.fenvilin.android.ui.buttons.FollowButtonsSection
import app.context.AppHelpers
import com.fenvilin.android.ui.maps.CourseMapView
import com.fenvilin.android.ui.stores.StoreAddress
import app.theme2.LocalThemeColors

@Composable
fun StoreDetailsMap(store: StoreAddress, onGetDirectionsClicked: () -> Unit) {
    val colors = LocalThemeColors.current
    Column(modifier = Modifier.fillMaxWidth().background(colors.background()).padding(8.dp)) {
        Text(
            text = store.name,
            color = colors.textPrimary()
        )
        Spacer(modifier = Modifier.height(8.dp))

        // Remembered across recompositions and passed both to CourseMapView and to the effect
        // below, so the move there acts on the map that is shown.
        val cameraPositionState = rememberCameraPositionState()

        // Static, non-interactive map showing the store
        CourseMapView(
            modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(3f)
                    .background(colors.background()),
            mapConfig = MapProperties(
                mapStyleOptions = AppHelpers.mapStyleForTheme(LocalContext.current),
                mapType = MapType.NORMAL
            ),
            mapUiSettings = MapUiSettings(
                compassEnabled = false,
                indoorLevelPickerEnabled = false,
                mapToolbarEnabled = false,
                myLocationButtonEnabled = false,
                rotationGesturesEnabled = false,
                scrollGesturesEnabled = false,
                scrollGesturesEnabledDuringRotateOrZoom = false,
                tiltGesturesEnabled = false,
                zoomControlsEnabled = false,
                zoomGesturesEnabled = false
            ),
            cameraPositionState = cameraPositionState
        ) {
            // rememberMarkerState keeps the position from the first composition, so a later
            // recomposition with a different store.location does not move this marker.
            Marker(state = rememberMarkerState(position = store.location.toLatLng()))
        }

        // Center the camera on the store
        LaunchedEffect(Unit) {
            // Keyed on Unit, so this runs once when the composable enters composition. move jumps
            // without animation to CameraPosition(target, zoom, tilt, bearing), here the store at
            // zoom 10 with tilt 0 and bearing 0.
            cameraPositionState.move(
                update = CameraUpdateFactory.newCameraPosition(
                    CameraPosition(store.location.toLatLng(), 10F, 0F, 0F)
                )
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // The get_directions string is the label and HollowFollow the style; the click goes
        // straight to onGetDirectionsClicked.
        FollowButtonsSection(
            ButtonState(ButtonType.HollowFollow, stringResource(R.string.get_directions)),
            onGetDirectionsClicked,
            Modifier.fillMaxWidth()
        )
    }
}
