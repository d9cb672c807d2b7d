/*
 * Profile stats section state with three nullable row states and an untyped list of rows.
 */
package app.profile

data class ProfileStatsSectionState(
    val roundsSummaryRowState: ProfileRoundsSummaryRowState?,
    val parPerformanceRowState: ProfileParPerformanceRowState?,
    val acesRowState: ProfileAcesSectionState?,
    val fullStatsRowStates: ArrayList<Any>,
)
