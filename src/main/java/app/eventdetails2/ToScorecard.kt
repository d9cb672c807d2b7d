/*
 * Navigation event to a scorecard by id, with an optional course layout and a finished flag.
 */
package app.eventdetails2

data class ToScorecard(
    val scorecardId: Int,
    val courseLayoutId: Int?,
    val scorecardFinished: Boolean,
) : NavigationEvent()
