/*
 * Orders relative score types by their enum declaration order, so earlier-declared types sort
 * first.
 */
package com.fenvilin.android.data.scorecard.utils.stats

import com.fenvilin.android.ui.scorecard.RelativeScoreType

class CommunityParPerformanceComparator : Comparator<RelativeScoreType> {
    override fun compare(
        a: RelativeScoreType,
        b: RelativeScoreType
    ): Int {
        return compareValues(a.ordinal, b.ordinal)
    }

}
