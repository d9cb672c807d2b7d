/*
 * Orders division items by name, ignoring case; null names count as empty.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

import divisions.DivisionItem

internal fun sortByDivision(): Comparator<DivisionItem> {
    return Comparator { a, b ->
        val name1 = a.division.name.orEmpty()
        val name2 = b.division.name.orEmpty()
        // For example, 'alder' comes before 'Birch'.
        name1.compareTo(name2, ignoreCase = true)
    }
}
