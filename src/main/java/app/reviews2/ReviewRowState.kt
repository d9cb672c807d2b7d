/*
 * Immutable state for one review row, including its rating label, optional photo URL and display
 * flags.
 */
package app.reviews2

import app.course.state2.RatingLabelState

data class ReviewRowState(
    val reviewId: String,
    val username: String,
    val date: String,
    val reviewText: String,
    val ratingLabelState: RatingLabelState,
    val photoUrl: String?,
    val usersReview: Boolean,
    val showFullReview: Boolean
)
