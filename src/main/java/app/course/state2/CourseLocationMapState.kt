package app.course.state2

import com.google.android.gms.maps.model.LatLng

/** A course's place on the small location map: the one marker and the camera's centre. */
data class CourseLocationMapState(val latLng: LatLng)
