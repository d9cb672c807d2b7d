package geo

import android.location.Location
import com.google.android.gms.maps.model.LatLng

/** Distance in metres within which a location counts as on the course (a guess: no file names it). */
const val NEAR_MARKER_METERS = 500f

/** Whether [currentLocation] lies within [NEAR_MARKER_METERS] of any tee or target in [markerLatLngs]. */
fun isNearAnyMarker(currentLocation: Location, markerLatLngs: List<LatLng>): Boolean =
    markerLatLngs.any { currentLocation.distanceTo(it.toLocation()) <= NEAR_MARKER_METERS }
