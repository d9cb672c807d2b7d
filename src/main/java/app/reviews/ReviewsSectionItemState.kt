/*
 * Holds everything one review row shows: reviewer, course, stars, like button and text, plus flags
 * for the main player's rating and clickability. The image URL, layout name and courses played may
 * be null.
 */
package app.reviews

import course.review.StaticCourseRatingStarRowState
import ui.buttons.LikeButtonState

data class ReviewsSectionItemState(
    val ratingParseId: String,
    val courseParseId: String,
    val imageUrl: String?,
    val name: String,
    val timeSince: String,
    val staticCourseRatingStarRowState: StaticCourseRatingStarRowState,
    val likeButtonState: LikeButtonState,
    val description: String,
    val isMainPlayerRating: Boolean,
    val layoutName: String?,
    val courseName: String,
    val coursesPlayed: Int?,
    val isClickable: Boolean
)
