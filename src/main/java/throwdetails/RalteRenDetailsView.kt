/*
 * Lays out a throw's details as a padded text column on top, with a map below that fills the
 * remaining height. The texts come straight from the state, and optional fields that are null are
 * left out rather than shown blank. The map's camera starts at the midpoint of the start and end
 * locations. A MapEffect keyed on the snapshot trigger hands the map to requestMapSnapshot
 * together with the bitmap callback.
 */
package throwdetails

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ralteren.RalteRenDetailsScreenState
import app.theme2.LocalThemeColors
import app.theme2.sectionTitle
import app.theme2.text
import com.fenvilin.android.screens.discs.throwss.details.requestMapSnapshot
import com.fenvilin.android.ui.discs.DiscImage
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapEffect
import com.google.maps.android.compose.MapsComposeExperimentalApi
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.Polyline
import com.google.maps.android.compose.rememberCameraPositionState
import com.google.maps.android.compose.rememberMarkerState

/**
 * A measured throw: its distance, type, date and disc above a map that opens on the throw, a marker
 * at its start and one at its landing joined by a line. While [RalteRenDetailsScreenState.mapSnapshotTrigger]
 * is set, the map's snapshot goes to [onMapSnapshotRetrieved].
 */
@OptIn(MapsComposeExperimentalApi::class)
@Composable
fun RalteRenDetailsView(
    modifier: Modifier,
    state: RalteRenDetailsScreenState,
    onShareClicked: () -> Unit,
    onMapSnapshotRetrieved: (Bitmap) -> Unit,
) {
    val colors = LocalThemeColors.current
    Column(modifier.fillMaxSize()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(state.distance, color = colors.text, style = MaterialTheme.typography.displayMedium)
            // listOfNotNull drops a null type or date, so only the values present get a line, with
            // the type first.
            listOfNotNull(state.type, state.date).forEach { Text(it, color = colors.textSecondary) }
            Row(verticalAlignment = Alignment.CenterVertically) {
                DiscImage(Modifier, state.discImageState, 50f)
                Spacer(Modifier.width(12.dp))
                Column {
                    state.discName?.let { Text(it, color = colors.text, style = MaterialTheme.typography.sectionTitle) }
                    // The disc type resource is turned into text before the nulls are filtered
                    // out, and each value present gets its own secondary line in this order.
                    listOfNotNull(state.discTypeRes?.let { stringResource(it) }, state.discDetails, state.discFlightNumbers)
                        .forEach { Text(it, color = colors.textSecondary) }
                }
            }
        }
        // This is a plain average of the coordinates: for a start at (10.0, 20.0) and an end at
        // (10.002, 20.004), the camera centres on (10.001, 20.002).
        val middle = LatLng(
            (state.startLocation.latitude + state.endLocation.latitude) / 2,
            (state.startLocation.longitude + state.endLocation.longitude) / 2,
        )
        // The starting position is used only when the state is first remembered, so a later change
        // of locations does not move the camera.
        val cameraPositionState = rememberCameraPositionState { position = CameraPosition.fromLatLngZoom(middle, 18f) }
        // weight(1f) gives the map whatever height the detail column leaves inside the full-size
        // outer column.
        GoogleMap(Modifier.fillMaxWidth().weight(1f), cameraPositionState = cameraPositionState) {
            // Each change of mapSnapshotTrigger runs the effect again, calling requestMapSnapshot
            // once more with the map.
            MapEffect(state.mapSnapshotTrigger) { map -> requestMapSnapshot(map, state, onMapSnapshotRetrieved) }
            Marker(rememberMarkerState(position = state.startLocation))
            // The line between the two markers uses the theme's line colour at half opacity.
            Polyline(listOf(state.startLocation, state.endLocation), color = colors.lineColor().copy(alpha = 0.5f))
            Marker(rememberMarkerState(position = state.endLocation))
        }
    }
}
