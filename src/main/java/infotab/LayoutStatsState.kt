package infotab

import layouts.LayoutHeaderState
import layouts.LayoutStatsCardState
import scorechart.HoleBreakdownState
import scorechart.ScoreChartState

// Written from CourseDetailsViewModel, its only builder: the fields it passes, in its order.

data class LayoutStatsState(
    val header: LayoutHeaderState,
    val card: LayoutStatsCardState,
    val chart: ScoreChartState,
    val holeBreakdown: HoleBreakdownState,
)

/** Orders the stats tab's layouts: most rounds played first; equal counts keep their order. */
class LayoutStatsComparator : Comparator<LayoutStatsState> {
    override fun compare(a: LayoutStatsState, b: LayoutStatsState): Int =
        (b.card.scorecardStats?.playCount ?: 0).compareTo(a.card.scorecardStats?.playCount ?: 0)
}
