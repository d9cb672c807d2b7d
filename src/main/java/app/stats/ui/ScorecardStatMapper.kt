/*
 * Converts a scorecard stat into DonutChartWithLabelState from three sources: a holes wrapper, an
 * entry wrapper or community round scoring. Each function turns the source's ratio into the chart
 * value by multiplying by 100 and truncating to Int. Each labels the result with the stat's short
 * title resource.
 */
package app.stats.ui

import app.community.CommunityRoundScoring
import app.ui.roundDoubleToInt
import com.fenvilin.android.data.scorecard.utils.stats.ScorecardHolesWrapper
import com.fenvilin.android.data.scorecard.utils.stats.ScorecardStatCalculatable
import com.fenvilin.android.data.scorecard.wrappers.ScorecardEntryDataWrapper

object ScorecardStatMapper {
    /**
     * The chart value truncates, so a ratio of 0.678 gives 67; the shown percent comes separately
     * from getPercentage.
     */
    fun fromHoles(wrapper: ScorecardHolesWrapper, scorecardStat: ScorecardStatCalculatable.ScorecardStat): DonutChartWithLabelState {
        return DonutChartWithLabelState(
            donutChartState = DonutChartState(
                (wrapper.computeRatio(scorecardStat) * 100).toInt()
            ),
            percent = wrapper.getPercentage(scorecardStat),
            labelRes = scorecardStat.getShortTitleResourceId()
        )
    }

    fun fromEntry(wrapper: ScorecardEntryDataWrapper, scorecardStat: ScorecardStatCalculatable.ScorecardStat): DonutChartWithLabelState {
        return DonutChartWithLabelState(
            donutChartState = DonutChartState(
                (wrapper.computeRatio(scorecardStat) * 100).toInt()
            ),
            percent = wrapper.getPercentage(scorecardStat),
            labelRes = scorecardStat.getShortTitleResourceId()
        )
    }

    /**
     * computeRatio is called twice, once for the chart value and once for the percent.
     */
    fun fromCommunity(
        community: CommunityRoundScoring,
        scorecardStat: ScorecardStatCalculatable.ScorecardStat,
    ): DonutChartWithLabelState {
        return DonutChartWithLabelState(
            donutChartState = DonutChartState(
                (community.computeRatio(scorecardStat) * 100).toInt()
            ),
            percent = community.computeRatio(scorecardStat).let {
                // A negative ratio gives a null percent, so -1.0 gives null here but -100 for the
                // chart state. Otherwise 0.678 becomes 67.8 and then passes through
                // roundDoubleToInt.
                if (it < 0) null else roundDoubleToInt(it.times(100))
            },
            labelRes = scorecardStat.getShortTitleResourceId()
        )
    }
}
