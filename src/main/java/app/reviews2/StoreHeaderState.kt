/*
 * Header data for a store: its name, rating label and rating count.
 */
package app.reviews2

import app.course.state2.RatingLabelState

data class StoreHeaderState(val storeName: String, val ratingLabelState: RatingLabelState, val numRatings: Int)
