/*
 * Claims an adapter item for the no-results row only when it is a NoResultsItem. The list and
 * position are ignored.
 */
package com.fenvilin.android.screens.course.details

import playerstats.NoResultsItem

class NoResultsItemMatcher :
    (Any?, List<Any>, Int) -> Boolean {

    override fun invoke(item: Any?, items: List<Any>, position: Int): Boolean =
        item is NoResultsItem
}
