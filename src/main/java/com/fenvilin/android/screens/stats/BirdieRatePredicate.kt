package com.fenvilin.android.screens.stats

import statsdefinitions.BirdieRateItem

/**
 * Matches on the item's type alone; the list and position arguments are ignored.
 */
class BirdieRatePredicate : (Any?, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any>, position: Int): Boolean {
        return item is BirdieRateItem
    }
}
