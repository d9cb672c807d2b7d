package geo

import android.location.Location
import com.google.android.gms.maps.model.LatLng

/** The point as a Location, for distance measurements with Location.distanceTo. */
fun LatLng.toLocation(): Location = Location("").also {
    it.latitude = latitude
    it.longitude = longitude
}

/** The location's coordinates as a LatLng. */
fun Location.toLatLng(): LatLng = LatLng(latitude, longitude)
