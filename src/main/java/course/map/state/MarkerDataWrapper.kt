/*
 * Describes one map marker's state and display options. As a data class, it gets equals, hashCode
 * and copy from all nine properties, while toString is written out by hand.
 */
package course.map.state

import app.maps.overlay.MarkerState
import com.fenvilin.android.screens.course.layouts.map.CourseLayoutMapScreenState.MarkerType

data class MarkerDataWrapper(
    val markerState: MarkerState,
    val icon: Int = -1,
    val isActive: Boolean = true,
    val isFocused: Boolean = false,
    val bearing: Double = 0.0,
    val title: String? = null,
    val snippet: String? = null,
    val tag: MarkerType,
    val dogLegIndex: Int = 0,
) {
    override fun toString(): String {
        return "MarkerDataWrapper(markerState=$markerState, icon=$icon, isActive=$isActive, isFocused=$isFocused, bearing=$bearing, title=$title, snippet=$snippet, tag=$tag, dogLegIndex=$dogLegIndex)"
    }
}
