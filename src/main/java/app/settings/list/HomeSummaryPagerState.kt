/*
 * Holds the starting page index and two summary states for a home pager.
 */
package app.settings.list

data class HomeSummaryPagerState(
    val defaultPage: Int,
    val homeStatsSummaryState: HomeStatsSummaryState,
    val homeLatestRoundSummaryState: HomeLatestRoundSummaryState
)
