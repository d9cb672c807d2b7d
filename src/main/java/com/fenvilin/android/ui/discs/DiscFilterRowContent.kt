/*
 * Keeps the modifier, filter state, both callbacks and the changed flags of one DiscFilterRow
 * call, so that invoking it with a Composer calls DiscFilterRow again with exactly those values.
 */
package com.fenvilin.android.ui.discs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import db.DiscFilterState
import kotlin.jvm.internal.Lambda

private class DiscFilterRowContent(
    val modifier: Modifier,
    val filterState: DiscFilterState,
    val onFilterSelected: (Boolean) -> Unit,
    val onSortSelected: (DiscSortSelectorState.Sort) -> Unit,
    val changed: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The incoming force value is dropped, and the flags are rebuilt from the captured changed
        // value with bit 1 set.
        DiscFilterRow(
            modifier,
            filterState,
            onFilterSelected,
            onSortSelected,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
