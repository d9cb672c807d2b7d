/*
 * Orders relative score types by declaration order; with isReversed true, the negated ordinals
 * would reverse that order.
 */
package com.fenvilin.android.data.scorecard.utils.stats

import com.fenvilin.android.ui.scorecard.RelativeScoreType

class RelativeScoreEntriesComparator : Comparator<RelativeScoreType> {
    private val isReversed: Boolean = false

    override fun compare(a: RelativeScoreType, b: RelativeScoreType): Int {
        return compareValues(if (isReversed) -a.ordinal else a.ordinal, if (isReversed) -b.ordinal else b.ordinal)
    }
}
