/*
 * Matches an entry only when it is an AccuracyScorecardListItem; the list and position are
 * ignored.
 */
package com.fenvilin.android.screens.accuracy.list

import scorecardlist.AccuracyScorecardListItem

object AccuracyScorecardListIsForItem : Function3<Any?, List<Any>, Int, Boolean> {
    override fun invoke(item: Any?, items: List<Any>, position: Int): Boolean {
        return item is AccuracyScorecardListItem
    }
}
