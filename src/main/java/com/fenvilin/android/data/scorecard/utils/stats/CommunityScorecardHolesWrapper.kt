/*
 * Wraps a fixed list of community hole scores so the interface's default methods sum attempts and
 * successes over them.
 */
package com.fenvilin.android.data.scorecard.utils.stats

import app.community.CommunityHoleScore

class CommunityScorecardHolesWrapper(override val playedHoles: List<CommunityHoleScore>) : CommunityScorecardStatCalculatable {
    override fun getAttempts(stat: ScorecardStatCalculatable.ScorecardStat) = countAttempts(stat)

    override fun getSuccesses(stat: ScorecardStatCalculatable.ScorecardStat) = countSuccesses(stat)
}
