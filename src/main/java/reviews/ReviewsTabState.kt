package reviews

import app.reviews.ReviewsSectionItemState
import infotab.RatingSummaryState
import kotlinx.collections.immutable.ImmutableList
import ratings.DetailedRatingsState

// Written from CourseDetailsViewModel, its only builder: the fields it passes, in its order.

data class ReviewsTabState(
    val detailedRatings: DetailedRatingsState?,
    val reviews: ImmutableList<ReviewsSectionItemState>,
    val ratingSummary: RatingSummaryState,
    val myRating: Double?,
)
