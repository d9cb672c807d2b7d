package app.scorecard.rating

/**
 * Wraps a RatingViewsKt value; equality compares only that type value.
 */
data class SmallRoundRatingPillboxState(val type: RatingViewsKt)
