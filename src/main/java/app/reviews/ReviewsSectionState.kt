/*
 * Groups a reviews section: optional detailed ratings, the review rows, the rating row and a
 * nullable user rating.
 */
package app.reviews

import app.reviews2.DetailedRatingSectionState
import app.course.state2.RatingRowState
import kotlinx.collections.immutable.PersistentList

data class ReviewsSectionState(
    val detailedRatingSectionState: DetailedRatingSectionState?,
    val items: PersistentList<ReviewsSectionItemState>,
    val ratingRowState: RatingRowState,
    val userRating: Double?
)
