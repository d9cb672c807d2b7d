/*
 * Collects a classic-layout flag and optional difficulty, play time, distance and elevation values
 * for one details row.
 */
package course.layout.state

data class LayoutDetailsRowState(
    val isClassicLayout: Boolean,
    val difficultyIndicatorState: CourseLayoutViews?,
    val timeToPlay: String?,
    val convertedDistance: String?,
    val elevationIndicatorState: LayoutElevationIndicatorState?
)
