package coursesearch

import android.location.Location

/**
 * Map camera event of course search: move the camera to location at the given zoom.
 */
data class CameraEvent(val location: Location, val zoom: Float)
