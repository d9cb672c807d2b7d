/*
 * Computes stat ratios over community hole scores: attempts and successes are sums of each hole's
 * opportunities and counts for the stat. Implementers supply getAttempts and getSuccesses, which
 * can delegate to the count methods here, and computeRatio divides the two.
 */
package com.fenvilin.android.data.scorecard.utils.stats

import app.community.CommunityHoleScore

interface CommunityScorecardStatCalculatable {
    val playedHoles: List<CommunityHoleScore>

    fun getAttempts(stat: ScorecardStatCalculatable.ScorecardStat): Int
    fun getSuccesses(stat: ScorecardStatCalculatable.ScorecardStat): Int

    fun countAttempts(stat: ScorecardStatCalculatable.ScorecardStat): Int {
        return playedHoles.sumOf { it.getStatOpportunities(stat) }
    }

    // -1.0 when there were no attempts
    fun computeRatio(stat: ScorecardStatCalculatable.ScorecardStat): Double {
        val attempts = getAttempts(stat)
        // For example, 3 successes in 4 attempts give 0.75.
        val ratio = if (attempts > 0) getSuccesses(stat) / attempts.toDouble() else -1.0
        return ratio
    }


    fun countSuccesses(stat: ScorecardStatCalculatable.ScorecardStat): Int {
        return playedHoles.sumOf { it.getStatCount(stat) }
    }
}
