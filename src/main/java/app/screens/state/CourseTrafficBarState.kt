/*
 * One hourly bar: a historical value, an optional live value and a selection flag.
 */
package app.screens.state

data class CourseTrafficBarState(
    val historicalValue: Int,
    val liveValue: Int?,
    val isSelected: Boolean,
)
