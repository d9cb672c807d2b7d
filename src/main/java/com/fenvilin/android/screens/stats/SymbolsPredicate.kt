/*
 * True only when item is a SymbolsItem; null yields false, and the other arguments are ignored.
 */
package com.fenvilin.android.screens.stats

import statsdefinitions.SymbolsItem

class SymbolsPredicate : (Any?, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any>, position: Int): Boolean {
        return item is SymbolsItem
    }
}
