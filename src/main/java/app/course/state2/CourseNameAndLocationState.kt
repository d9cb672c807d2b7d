package app.course.state2

import app.map.overlay.DistanceIndicatorState

/**
 * The name block of a course card or row: name, location, hole count, distance from the player,
 * rating and the played/wishlist indicator.
 */
data class CourseNameAndLocationState(
    val name: String,
    val location: String?,
    val holeCount: Int,
    val distance: DistanceIndicatorState?,
    val rating: RatingLabelState,
    val courseListIndicatorState: CourseListIndicatorState?,
    val isAvailable: Boolean,
    val isStatusPinned: Boolean,
)
