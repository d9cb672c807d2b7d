/*
 * Describes a pin dropped on the map: a position, header text, details text and a fixed icon.
 */
package course.map.state

import com.google.android.gms.maps.model.LatLng
import com.fenvilin.android.R

class DroppedPin(
    val position: LatLng,
    val headerText: String,
    val detailsText: String,
) {
    /**
     * Every pin gets the same drawable, so equals can skip it while hashCode includes it, and
     * equal pins still hash alike.
     */
    val icon: Int = R.drawable.blue_dropped_pin
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DroppedPin) return false

        if (position != other.position) return false
        if (headerText != other.headerText) return false
        if (detailsText != other.detailsText) return false

        return true
    }

    override fun hashCode(): Int {
        var result = position.hashCode()
        result = 31 * result + headerText.hashCode()
        result = 31 * result + detailsText.hashCode()
        result = 31 * result + icon.hashCode()
        return result
    }

    override fun toString(): String {
        return "DroppedPinWrapper(position=$position, headerText=$headerText, detailsText=$detailsText, icon=$icon)"
    }
}
