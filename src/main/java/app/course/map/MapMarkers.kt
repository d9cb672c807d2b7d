package app.course.map

import androidx.compose.runtime.Composable
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState

/**
 * A map marker with its info window (title and snippet), in a form Java callers can call: the
 * maps-compose Marker's JVM name is mangled. A null click handler keeps the default (show the
 * info window).
 */
@Composable
fun MapMarker(
    state: MarkerState,
    icon: BitmapDescriptor?,
    title: String?,
    snippet: String?,
    onClick: ((Marker) -> Boolean)?,
    onInfoWindowClick: ((Marker) -> Unit)?,
    onInfoWindowClose: ((Marker) -> Unit)?,
) {
    Marker(
        state = state,
        icon = icon,
        title = title,
        snippet = snippet,
        onClick = onClick ?: { false },
        onInfoWindowClick = onInfoWindowClick ?: {},
        onInfoWindowClose = onInfoWindowClose ?: {},
    )
}
