/*
 * Immutable state for one expanded course rating item; time since, location, layout name and id,
 * and the detailed rating section may be null.
 */
package app.reviews2

import course.review.StaticCourseRatingStarRowState

data class ExpandedCourseRatingItemState(
    val courseId: Int,
    val courseName: String,
    val timeSince: String?,
    val staticCourseRatingStarRowState: StaticCourseRatingStarRowState,
    val likeCountState: LikeCountState,
    val description: String,
    val location: String?,
    val layoutName: String?,
    val layoutId: Int?,
    val detailedRatingSectionState: DetailedRatingSectionState?
)
