/*
 * Claims an adapter item for the layout row only when it is a LayoutStatsData. The list and
 * position are ignored.
 */
package com.fenvilin.android.screens.course.details

import playerstats.LayoutStatsData

class LayoutItemMatcher :
    (Any?, List<Any>, Int) -> Boolean {

    override fun invoke(item: Any?, items: List<Any>, position: Int): Boolean =
        item is LayoutStatsData
}
