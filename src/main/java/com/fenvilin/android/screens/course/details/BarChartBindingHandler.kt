/*
 * Fills the score history chart from the holder's ScoreHistoryData, taking three values from each
 * round: total par, total score and date. Each list is built in the order of the item's scores, so
 * position i in all three lists belongs to the same round.
 */
package com.fenvilin.android.screens.course.details

import delegates.AdapterDelegateBinding
import databinding.ScoreHistoryRowBinding
import playerstats.ScoreHistoryData

internal class BarChartBindingHandler(
    private val holder: AdapterDelegateBinding,
) : (List<Any>) -> Unit {

    override fun invoke(p1: List<Any>) {
        val binding = holder.binding as ScoreHistoryRowBinding

        // A round's par is the sum of its hole pars. For example, holes with par 3, 4 and 4 give
        // 11.
        val pars = (holder.item as ScoreHistoryData).scores
            .map { history -> history.scorecardHoles.sumOf { it.hole.par } }
        binding.scoreHistoryChart.setPars(pars)

        // A round's score is the sum of its hole scores, in the same order as pars, so the chart
        // can pair each score with the par at the same position.
        val scores = (holder.item as ScoreHistoryData).scores
            .map { history -> history.scorecardHoles.sumOf { it.scorecardHole.score } }
        binding.scoreHistoryChart.setScoreData(scores)

        val dates = (holder.item as ScoreHistoryData).scores
            .map { history -> history.scorecard.asDate() }
        binding.scoreHistoryChart.setDates(dates)
    }
}
