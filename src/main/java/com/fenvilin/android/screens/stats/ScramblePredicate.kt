package com.fenvilin.android.screens.stats

/**
 * All three arguments are ignored and the result is constant.
 */
class ScramblePredicate : (Any?, List<Any>, Int) -> Boolean {
    // This delegate never claims an item.
    override fun invoke(item: Any?, items: List<Any>, position: Int): Boolean {
        return false
    }
}
