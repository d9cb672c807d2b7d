package app.course.map2

import com.google.android.gms.maps.model.LatLng

/** A course pin on the map; 18-hole courses and the wishlisted course are drawn apart. */
data class CourseMarker(
    val id: Int,
    val isEighteenHole: Boolean,
    val isWishlisted: Boolean,
    val location: LatLng,
)
