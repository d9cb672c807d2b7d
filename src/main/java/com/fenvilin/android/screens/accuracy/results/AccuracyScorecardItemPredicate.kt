/*
 * Claims a list entry only when it is an AccuracyScorecardItem; the list and position are ignored.
 */
package com.fenvilin.android.screens.accuracy.results

import resultitems.AccuracyScorecardItem

internal object AccuracyScorecardItemPredicate : (Any, List<Any>, Int) -> Boolean {
  override fun invoke(item: Any, list: List<Any>, position: Int): Boolean {
    return item is AccuracyScorecardItem
  }
}
