/*
 * Holds one ace's hole text, date, optional distance and linked scorecard id.
 */
package app.profile

import java.util.Date

data class AceDataWrapper(
    val holeDetails: String,
    val date: Date,
    val distance: String?,
    val scorecardId: Int,
)
