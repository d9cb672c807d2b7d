/*
 * Pairs a profile's rating count with a star-row state from the course review package.
 */
package app.profile

import course.review.StaticCourseRatingStarRowState

data class ProfileRatingsRowState(
    val numRatings: Int,
    val staticCourseRatingStarRowState: StaticCourseRatingStarRowState,
)
