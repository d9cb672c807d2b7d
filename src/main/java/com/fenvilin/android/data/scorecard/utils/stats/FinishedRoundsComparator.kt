/*
 * Orders rounds by scorecard start date, newest first, because the arguments are swapped in the
 * comparison.
 */
package com.fenvilin.android.data.scorecard.utils.stats

import com.fenvilin.android.data.scorecard.wrappers.ScorecardEntryDataWrapper

class FinishedRoundsComparator : Comparator<ScorecardEntryDataWrapper> {
    override fun compare(
        a: ScorecardEntryDataWrapper,
        b: ScorecardEntryDataWrapper
    ): Int {
        return compareValues(b.scorecard.startDate, a.scorecard.startDate)
    }
}
