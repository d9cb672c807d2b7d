/*
 * Orders search results by straight-line distance from one fixed user location, nearest first. The
 * mode number given at construction picks the element type the comparator expects: 0 for course
 * marker wrappers, 1 for store results, and any other value for course id, name, location and
 * photo rows. Elements are cast without checks, so sorting a list whose type does not match the
 * mode throws ClassCastException.
 */
package app.course.map2

import android.location.Location
import geo.toLocation
import com.google.android.gms.maps.model.LatLng
import com.fenvilin.android.data.course.CourseDao
import com.fenvilin.android.data.course.CourseSearchMapMarkerMinimalDataWrapper
import com.fenvilin.android.data.store.StoreSearchMinimal
import java.util.Comparator

internal class DistanceComparator(
    private val userLocation: Location,
    private val comparisonType: Int
) : Comparator<Any?> {
    /**
     * Each call recomputes both distances in meters with Location.distanceTo, and nothing is
     * cached. A sort therefore measures the same element many times.
     */
    override fun compare(o1: Any?, o2: Any?): Int {
        return when (comparisonType) {
            0 -> {
                val course1 = o1 as CourseSearchMapMarkerMinimalDataWrapper
                val location1 = Location("")
                location1.setLatitude(course1.latitude)
                location1.setLongitude(course1.longitude)
                val dist1: Float = location1.distanceTo(userLocation)

                val course2 = o2 as CourseSearchMapMarkerMinimalDataWrapper
                val location2 = Location("")
                location2.setLatitude(course2.latitude)
                location2.setLongitude(course2.longitude)
                val dist2: Float = location2.distanceTo(userLocation)

                // Equal distances compare as 0, so a stable sort keeps those elements in input
                // order.
                compareValues(dist1, dist2)

            }
            1 -> {
                val store1 = o1 as StoreSearchMinimal
                val store2 = o2 as StoreSearchMinimal
                val dist1: Float =
                    userLocation.distanceTo(store1.latLng.toLocation())
                val dist2: Float =
                    userLocation.distanceTo(store2.latLng.toLocation())
                dist1.compareTo(dist2)
            }
            else -> {
                val course1 = o1 as CourseDao.CourseIdNameLocationAndPhoto
                val dist1: Float =
                    userLocation.distanceTo(
                        LatLng(course1.latitude, course1.longitude)
                            .toLocation()
                    )

                val course2 = o2 as CourseDao.CourseIdNameLocationAndPhoto
                val dist2: Float =
                    userLocation.distanceTo(
                        LatLng(course2.latitude, course2.longitude)
                            .toLocation()
                    )

                compareValues(dist1, dist2)
            }
        }
    }
}
