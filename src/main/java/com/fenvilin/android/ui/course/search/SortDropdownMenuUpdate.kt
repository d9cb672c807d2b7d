/*
 * Recompose callback that reruns SortDropdownMenu with the captured sort state, expanded flag,
 * dismiss and selection callbacks, passing the saved `$changed` with bit 0 set through
 * updateChangedFlags.
 */
package com.fenvilin.android.ui.course.search

import androidx.compose.runtime.d_2
import composition.ChangedFlagsKt
import sortstate.SortState

internal class SortDropdownMenuUpdate(
    val selectedSortState: SortState,
    val expanded: Boolean,
    val onDismiss: () -> Unit,
    val onSortSelected: (Sort) -> Unit,
    val `$changed`: Int
) : (d_2, Int) -> Unit {
    override fun invoke(composer: d_2, changed: Int) {
        SortDropdownMenu(
            selectedSortState,
            expanded,
            onDismiss,
            onSortSelected,
            composer,
            ChangedFlagsKt.updateChangedFlags(`$changed` or 1)
        )
    }

}
