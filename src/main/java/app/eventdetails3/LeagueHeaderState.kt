/*
 * League name for the header, and whether the header is clickable.
 */
package app.eventdetails3

data class LeagueHeaderState(
    val name: String,
    val isClickable: Boolean,
)
