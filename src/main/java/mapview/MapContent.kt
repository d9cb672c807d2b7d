/*
 * Shows a Google Map with the round's recorded positions joined into a single polyline, and the
 * camera starts zoomed to level 16 on the first point.
 */
package mapview

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.map.compose.CommunityLocationTrackMapState
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.Polyline
import com.google.maps.android.compose.rememberCameraPositionState

/** A map of the round's location track, drawn as one line and opened on its first point. */
@Composable
fun MapContent(mapState: CommunityLocationTrackMapState, modifier: Modifier = Modifier) {
    @Suppress("UNCHECKED_CAST")
    val track = mapState.locationTrack as List<LatLng>
    // This initializer runs only when the camera state is first remembered, so later track changes
    // do not move the camera; an empty track leaves the map's default position.
    val cameraPositionState = rememberCameraPositionState {
        track.firstOrNull()?.let { position = CameraPosition.fromLatLngZoom(it, 16f) }
    }
    GoogleMap(modifier = modifier, cameraPositionState = cameraPositionState) {
        Polyline(points = track)
    }
}
