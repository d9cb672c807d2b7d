/*
 * Wraps one RatingState2 value, which alone decides equality in the generated equals.
 */
package app.scorecard.rating

data class RoundRatingPillboxState(val type: RatingState2)
