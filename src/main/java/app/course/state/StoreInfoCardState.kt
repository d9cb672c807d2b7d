/*
 * Immutable holder for a store card's id, name, type, optional location and description, and
 * rating sub-state.
 */
package app.course.state

import app.course.state2.RatingLabelState

data class StoreInfoCardState(
    val id: String,
    val name: String,
    val location: String?,
    val type: String,
    val description: String?,
    val ratingLabelState: RatingLabelState
)
