/*
 * Holds one hole of a course layout and works out its length. getDistance prefers customDistance
 * when asked and when it is set; otherwise it uses pathLength, which sums straight-line legs from
 * teepad through each dogleg to basket.
 */
package com.fenvilin.android.data.course.layout.hole

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.fenvilin.android.data.TeeSign
import geo.toLocation

data class CourseLayoutHole(
    val id: Int,
    val courseId: Int,
    val courseLayoutId: Int,
    val holeIndex: Int,
    val holeId: String?,

    val par: Int,
    val name: String,
    val teepad: LatLng?,
    val basket: LatLng?,
    val doglegs: List<LatLng>,

    val pathConfigurationId: String?,
    val teePositionId: String?,
    val targetPositionId: String?,

    val holeDescription: String?,
    val statusString: String?,
    val customDistance: Double?,
    val notes: String?,

    val teeSign: TeeSign?
) {
    /**
     * Falls back to pathLength when the flag is false or customDistance is null, giving 0.0 if
     * teepad or basket is also missing.
     */
    fun getDistance(useCustomDistance: Boolean): Double {
        if (useCustomDistance) {
            val customDistance = this.customDistance
            if (customDistance != null) {
                return customDistance
            }
        }
        return pathLength
    }

    /**
     * Recomputed on each read. Example: teepad, one dogleg and basket give three locations; legs
     * 0→1 and 1→2 are added, and i=2 returns acc unchanged.
     */
    val pathLength: Double 
        get() = if (teepad != null && basket != null) {
                val locations = mutableListOf<Location>()
                locations.add(teepad.toLocation())
                doglegs.forEach { locations.add(it.toLocation()) }
                locations.add(basket.toLocation())
                locations.foldIndexed(0.0) { i, acc, location ->
                    if (i == locations.size - 1) return@foldIndexed acc

                    acc + location.distanceTo(locations[i + 1])
                }
            } else { 0.0 }
}
