/*
 * Holds the tee time and the hole together as one string, already formatted.
 */
package app.scorecard

data class ScorecardListEventTeeTimeDetailsState(
    val teeTimeAndHole: String,
)
