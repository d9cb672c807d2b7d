/*
 * Wraps an existing list of hole data so that every stat query, ratio and relative score count
 * comes from the interface's default methods over exactly those holes.
 */
package com.fenvilin.android.data.scorecard.utils.stats

import com.fenvilin.android.data.scorecard.wrappers.ScorecardHoleDataWrapper

class ScorecardHolesWrapper(override val playedHoles: List<ScorecardHoleDataWrapper>) : ScorecardStatCalculatable {
    override fun getAttempts(stat: ScorecardStatCalculatable.ScorecardStat) = countAttempts(stat)

    override fun getSuccesses(stat: ScorecardStatCalculatable.ScorecardStat) = countSuccesses(stat)

    override fun getRatio(stat: ScorecardStatCalculatable.ScorecardStat) = computeRatio(stat)

    override fun getScoreCounts(integer: Int?) = countRelativeScores(integer)
}
