/*
 * Claims a list entry only when it is an AnotherRoundItem; the list and position are ignored.
 */
package com.fenvilin.android.screens.accuracy.results

import resultitems.AnotherRoundItem

internal object AnotherRoundItemPredicate : (Any, List<Any>, Int) -> Boolean {
  override fun invoke(item: Any, list: List<Any>, position: Int): Boolean {
    return item is AnotherRoundItem
  }
}
