/*
 * Pairs an event name with a league name that may be null.
 */
package app.leaderboard

data class EventNameState(
    val name: String,
    val leagueName: String?,
)
