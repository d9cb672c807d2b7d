/*
 * Holds a scorecard warning banner: an optional icon resource and its message.
 */
package app.scoring3

data class ScorecardWarningBannerState(
    val iconRes: Int?,
    val message: String
)
