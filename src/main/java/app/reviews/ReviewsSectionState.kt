package app.reviews

import app.reviews2.DetailedRatingSectionState
import app.course.state2.RatingRowState
import kotlinx.collections.immutable.PersistentList as HoleThrowList

/**
 * The detailed rating section and userRating are nullable. items and ratingRowState are always
 * present.
 */
data class ReviewsSectionState(
    val detailedRatingSectionState: DetailedRatingSectionState?,
    val items: HoleThrowList<ReviewsSectionItemState>,
    val ratingRowState: RatingRowState,
    val userRating: Double?
)
