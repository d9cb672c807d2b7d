/*
 * Map item for one store marker; its location and details may be null.
 */
package app.course.map

import app.course.state.StoreInfoWindowState
import com.google.android.gms.maps.model.LatLng

class StoreMarkerState(
    val storeId: String,
    val location: LatLng?,
    val storeDetails: StoreInfoWindowState?
) : MapItem()
