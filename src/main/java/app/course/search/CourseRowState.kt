/*
 * Holds everything one course row in the search results needs: its photo, name and location,
 * rating, tags, play time and wishlist state. As a data class, two rows with equal fields compare
 * equal and can be copied with changes.
 */
package app.course.search

import app.course.state2.CourseComposablesKt
import app.course.state2.CourseImageBaseState
import app.course.state2.CourseNameAndLocationState
import app.course.state2.CourseTagRowState
import app.course.state2.RatingLabelState

/**
 * The four nullable fields can each be absent on their own, and nothing here ties isWishlisted to
 * showWishlistButton.
 */
data class CourseRowState(
    val coursePhotoState: CourseImageBaseState?,
    val courseId: Int,
    val courseNameAndLocationState: CourseNameAndLocationState,
    val isPermanentlyClosed: Boolean,
    val ratingState: RatingLabelState,
    val courseTagRowState: CourseTagRowState?,
    val courseDifficultyIndicatorState: CourseComposablesKt?,
    val timeToPlay: String?,
    val showWishlistButton: Boolean,
    val isWishlisted: Boolean,
)
