/*
 * Turns one parsed course review, seen by the given player, into the state of its review row.
 * Whether the review is the player's own decides the like button and the own-review flag.
 */
package app.reviews

import android.text.format.DateUtils
import com.fenvilin.android.data.course.Course
import com.fenvilin.android.data.course.layout.CourseLayout
import com.fenvilin.android.data.course.rating.ParseCourseRating
import com.fenvilin.android.data.player.Player
import course.review.StaticCourseRatingStarRowState
import java.util.Date
import ui.buttons.LikeButtonState

/** The row of one course review in a review list. */
fun reviewsSectionItemState(
    review: ParseCourseRating,
    player: Player?,
    layout: CourseLayout?,
    course: Course,
    courseParseId: String,
    isClickable: Boolean,
): ReviewsSectionItemState {
    val id = review.objectId
    val thumbnailImage = review.thumbnailImage
    val authorName = review.username ?: ""
    // An edited review shows its edit time; only a review that was never edited falls back to its
    // creation time.
    val date = review.reviewUpdatedAt ?: review.createdAt
    // Measured against the clock at call time with minute resolution, so the text goes stale if
    // the state is kept.
    val relativeTime = DateUtils.getRelativeTimeSpanString(date.time, Date().time, DateUtils.MINUTE_IN_MILLIS).toString()
    val ratingState = StaticCourseRatingStarRowState(review.overallRating)
    // A review without a username never counts as the player's own.
    val isPlayer = (review.username != null && review.username == player?.name)
    val isOtherUser = !isPlayer
    // The player cannot like their own review, so isLiked stays false for it even when the review
    // is marked helpful.
    val isLiked = !isPlayer && review.isHelpful
    val likeCount = review.helpfulCount
    // Theme attribute of the like icon.
    val likeIconAttr = if (isPlayer) 2130968838 else if (review.isHelpful) 2130968916 else 2130968859
    val likeButtonState = LikeButtonState(likeCount, likeIconAttr, isOtherUser, isLiked)
    val reviewText = review.review ?: ""
    val isOwnReview = review.username != null && review.username == player?.name
    val layoutName = layout?.name
    // A count of zero is dropped to null, so the row shows no count rather than 0; a missing count
    // stays null.
    val coursesPlayed = review.coursesPlayed?.let { if (it == 0) null else review.coursesPlayed }
    val courseName = course.name

    return ReviewsSectionItemState(
        id,
        courseParseId,
        thumbnailImage,
        authorName,
        relativeTime,
        ratingState,
        likeButtonState,
        reviewText,
        isOwnReview,
        layoutName,
        courseName,
        coursesPlayed,
        isClickable,
    )
}
