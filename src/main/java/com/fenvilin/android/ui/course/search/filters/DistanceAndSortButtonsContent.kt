/*
 * Adapts DistanceAndSortButtons to a (Composer, Int) function: each call forwards the stored
 * filter state and both callbacks, and the incoming changed value is not used.
 */
package com.fenvilin.android.ui.course.search.filters

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fenvilin.android.ui.course.search.Distance
import com.fenvilin.android.ui.course.search.Sort
import searchstate.FilterState

internal class DistanceAndSortButtonsContent(
    private val filterState: FilterState,
    private val onDistanceChanged: (Distance) -> Unit,
    private val onSortChanged: (Sort) -> Unit,
    private val changedBits: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 is ORed into the stored flags before updateChangedFlags; for example, changedBits
        // 6 becomes 7.
        DistanceAndSortButtons(
            this.filterState,
            this.onDistanceChanged,
            this.onSortChanged,
            composer,
            updateChangedFlags(this.changedBits or 1)
        )
    }
}
