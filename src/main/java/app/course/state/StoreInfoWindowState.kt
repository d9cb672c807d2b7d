/*
 * Immutable display values for a store info window, where location and description may be null.
 */
package app.course.state

import app.course.state2.RatingLabelState

data class StoreInfoWindowState(
    val name: String,
    val location: String?,
    val type: String,
    val description: String?,
    val ratingLabelState: RatingLabelState
)
