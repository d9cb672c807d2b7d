/*
 * Carries a rating label state with its rating count, already formatted as text.
 */
package app.course.state2

data class RatingRowState(
    val courseRatingLabelState: RatingLabelState,
    val numRatings: String
)
