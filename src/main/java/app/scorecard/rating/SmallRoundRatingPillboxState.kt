package app.scorecard.rating

/**
 * Wraps a RatingState2 value; equality compares only that type value.
 */
data class SmallRoundRatingPillboxState(val type: RatingState2)
