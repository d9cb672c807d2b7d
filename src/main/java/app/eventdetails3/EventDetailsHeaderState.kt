/*
 * Data for the event details header; the league header and logo URL may be null.
 */
package app.eventdetails3

data class EventDetailsHeaderState(
    val leagueHeaderState: LeagueHeaderState?,
    val name: String,
    val locationState: EventDetailsHeaderLocationState,
    val timeState: EventDetailsHeaderTimeState,
    val logoUrl: String?,
)
