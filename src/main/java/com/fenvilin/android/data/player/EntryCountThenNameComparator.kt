/*
 * Orders players by the wrapped entry-count comparator, most entries first, and breaks ties by
 * name in ascending order, with compareValues putting a null name first.
 */
package com.fenvilin.android.data.player

import java.util.Comparator

class EntryCountThenNameComparator(
    private val comparator: EntryCountComparator
) : Comparator<PlayerWithScorecardEntries> {
    override fun compare(
        p0: PlayerWithScorecardEntries,
        p1: PlayerWithScorecardEntries
    ): Int {
        val primary = comparator.compare(p0, p1)
        if (primary != 0) return primary
        return compareValues(p0.player.name, p1.player.name)
    }
}
