/*
 * Elevation category plus nullable ascent and descent values held as strings.
 */
package course.layout.state

import com.fenvilin.android.data.course.Elevation

data class LayoutElevationIndicatorState(
    val hillyness: Elevation,
    val ascended: String?,
    val descended: String?
)
