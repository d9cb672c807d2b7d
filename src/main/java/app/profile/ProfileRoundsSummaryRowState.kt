/*
 * Holds round counts and averages as strings; only the best relative score and scorecard id may be
 * null.
 */
package app.profile

data class ProfileRoundsSummaryRowState(
    val numFullRounds: String,
    val fullRoundsAverage: String,
    val numTotalRounds: String,
    val totalRoundsAverage: String,
    val bestRelativeScore: String?,
    val bestCourseAndDate: String,
    val bestScorecardId: Int?,
)
