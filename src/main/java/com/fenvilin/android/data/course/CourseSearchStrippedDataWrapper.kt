/*
 * Carries a course id, weighted rating and coordinates, and location builds a new Location through
 * a LatLng on every read.
 */
package com.fenvilin.android.data.course

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import geo.toLocation

data class CourseSearchStrippedDataWrapper(
    val courseId: Int,
    val weightedRating: Double,
    val latitude: Double,
    val longitude: Double
) {

    val location: Location
        get() = LatLng(latitude, longitude).toLocation()

}
