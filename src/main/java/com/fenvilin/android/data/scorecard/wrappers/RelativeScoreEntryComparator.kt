package com.fenvilin.android.data.scorecard.wrappers

import com.fenvilin.android.ui.scorecard.RelativeScoreType

class RelativeScoreEntryComparator(
    val isReversed: Boolean
) : Comparator<RelativeScoreType> {

    /**
     * Order follows the enum's declaration order, and equal types compare as 0. Negating both
     * ordinals flips the sign: ordinals 1 and 3 compare below normally and above when reversed.
     */
    override fun compare(o1: RelativeScoreType, o2: RelativeScoreType): Int {
        // If reversed, make all values negative, reversing the sort on compareValues
        val o1Int = if (isReversed) { o1.ordinal * -1 } else { o1.ordinal }
        val o2Int = if (isReversed) { o2.ordinal * -1 } else { o2.ordinal }
        return compareValues(o1Int, o2Int)
    }
}
