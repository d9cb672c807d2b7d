/*
 * Immutable value holder for one course card: a numeric id, name, location and rating sub-states,
 * wishlist, loader and unavailable flags, plus difficulty, play time and tag row, which may be
 * null.
 */
package app.course.state

import app.course.state2.DifficultyState
import app.course.state2.CourseNameAndLocationState
import app.course.state2.CourseTagRowState
import app.course.state2.RatingLabelState

data class CourseInfoCardState(
    val id: Int,
    val courseNameAndLocationState: CourseNameAndLocationState,
    val ratingLabelState: RatingLabelState,
    val isWishlisted: Boolean,
    val courseDifficultyIndicatorState: DifficultyState?,
    val timeToPlay: String?,
    val courseTagRowState: CourseTagRowState?,
    val showStartRoundLoader: Boolean,
    val isUnavailable: Boolean
)
