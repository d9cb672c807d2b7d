/*
 * Holds one RatingState2 value; equality and copying are generated for the data class.
 */
package app.scorecard.rating

data class LargeRoundRatingPillboxState(val type: RatingState2)
