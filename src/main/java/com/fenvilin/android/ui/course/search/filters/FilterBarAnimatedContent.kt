/*
 * Animated-content body that renders DistanceAndSortButtons; it ignores the scope and the incoming
 * changed value and derives the flags from the value captured at construction.
 */
package com.fenvilin.android.ui.course.search.filters

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import com.fenvilin.android.ui.course.search.Distance
import com.fenvilin.android.ui.course.search.Sort
import searchstate.FilterState

internal class FilterBarAnimatedContent(
    private val filterState: FilterState,
    private val onDistanceChanged: (Distance) -> Unit,
    private val onSortChanged: (Sort) -> Unit,
    private val changedBits: Int
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int
    ) {
        // Together the two masks keep bits 4 to 9 of the shifted value, which are bits 10 to 15 of
        // changedBits, and 8 is always set; for example, 0xFC00 shifts to 0x3F0, giving 0x3F8.
        val changedFlags: Int = (this.changedBits shr 6 and 0x380) or (this.changedBits shr 6 and 0x70) or 8
        DistanceAndSortButtons(
            this.filterState,
            this.onDistanceChanged,
            this.onSortChanged,
            composer,
            changedFlags
        )
    }
}
