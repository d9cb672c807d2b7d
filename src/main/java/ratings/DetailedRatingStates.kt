package ratings

import com.fenvilin.android.ui.reviews.DetailedRating

// Written from CourseDetailsViewModel, its only builder: the fields it passes, in its order.

data class DetailedRatingState(val rating: DetailedRating, val value: Double)

data class DetailedRatingsState(val ratings: List<DetailedRatingState>)
