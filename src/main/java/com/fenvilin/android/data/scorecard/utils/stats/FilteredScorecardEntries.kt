/*
 * Aggregates statistics over a list of scorecard rounds. The rounds' holes are flattened once into
 * one list, and the stat interface's default methods count attempts, successes, ratios and
 * relative scores over it. It also formats the mean total relative score per round for display.
 */
package com.fenvilin.android.data.scorecard.utils.stats

import com.fenvilin.android.data.scorecard.wrappers.ScorecardEntryDataWrapper
import com.fenvilin.android.data.scorecard.wrappers.ScorecardHoleDataWrapper
import com.fenvilin.android.ui.scorecard.RelativeScoreType

class FilteredScorecardEntries(private val theRounds: List<ScorecardEntryDataWrapper>) :
    ScorecardStatCalculatable, ScorecardRoundStat {
    override fun getAttempts(stat: ScorecardStatCalculatable.ScorecardStat) = countAttempts(stat)

    override fun getSuccesses(stat: ScorecardStatCalculatable.ScorecardStat) = countSuccesses(stat)

    val rounds: List<ScorecardEntryDataWrapper>
        get() = this.theRounds

    /**
     * Built on first access and then reused, so later changes to a round's holes are not
     * reflected.
     */
    private val lazyPlayedHoles by lazy { theRounds.collectHoles() }

    override val playedHoles: List<ScorecardHoleDataWrapper>
        get() {
            return lazyPlayedHoles
        }

    override fun getScoreCounts(integer: Int?): HashMap<RelativeScoreType, Int> {
        return countRelativeScores(integer)
    }

    override fun getRatio(stat: ScorecardStatCalculatable.ScorecardStat): Double {
        return computeRatio(stat)
    }

    val averageScoreText: String
        get() {
            var result: String
            // For example, round totals of 3 and -1 average to 1.0, which is shown as "+1.00".
            var average = if (this.rounds.size < 1) null else this.rounds.sumOf { it.scorecardEntry.totalRelativeScore }.toDouble() / this.rounds.size
            // -100000.0 stands for "no rounds" and is shown as "-"
            average = if (average != null) average else -100000.0

            // Only the sentinel falls below this bound and prints "-"; negative averages drop the
            // plus sign, and exactly zero prints "E".
            if (average >= -99999) {
                result = String.format("+%.2f", average)
                if (average < 0) {
                    result = String.format("%.2f", average)
                } else if (average == 0.0) {
                    result = "E"
                }
            } else {
                result = "-"
            }
            return result
        }

    /**
     * Copies the rounds with a finished scorecard into a new list on every read.
     */
    val finishedRounds get() = rounds.filterTo(ArrayList()) { it.scorecard.isFinished }

    companion object {
        private fun List<ScorecardEntryDataWrapper>.collectHoles(): List<ScorecardHoleDataWrapper> {
            val result: MutableList<ScorecardHoleDataWrapper> = ArrayList<ScorecardHoleDataWrapper>()
            for (entry in this) {
                result += entry.playedHoles
            }
            return result
        }
    }
}
