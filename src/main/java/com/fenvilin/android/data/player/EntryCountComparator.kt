/*
 * Orders players by scorecard entry count, most first, by swapping the arguments to compareValues.
 */
package com.fenvilin.android.data.player

import java.util.Comparator

class EntryCountComparator : Comparator<PlayerWithScorecardEntries> {
    override fun compare(
        p0: PlayerWithScorecardEntries,
        p1: PlayerWithScorecardEntries
    ): Int {
        return compareValues(p1.entries.size, p0.entries.size)
    }
}
