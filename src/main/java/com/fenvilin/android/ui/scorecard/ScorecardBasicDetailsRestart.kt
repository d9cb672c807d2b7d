/*
 * Composable restart lambda that calls ScorecardBasicDetails again with the captured header info
 * and modifier.
 */
package com.fenvilin.android.ui.scorecard

import scorecardstate.CourseHeaderInfo
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ScorecardBasicDetailsRestart(
    private val details: CourseHeaderInfo,
    private val modifier: Modifier
    ) : Function2<Composer?, Int?, Unit> {
    override fun invoke(p1: Composer?, p2: Int?) {
        ScorecardBasicDetails(
            details, modifier
        )
    }
}
