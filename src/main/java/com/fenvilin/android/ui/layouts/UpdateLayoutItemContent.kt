/*
 * This restart lambda calls UpdateLayoutItem again with the item, the three index callbacks and
 * the modifier it captured when it was built.
 */
package com.fenvilin.android.ui.layouts

import Z.j
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import layoutstate.LayoutItemUiState

private class UpdateLayoutItemContent(
    private val item: LayoutItemUiState,
    private val onSelect: (Int) -> Unit,
    private val onEdit: (Int) -> Unit,
    private val onDelete: (Int) -> Unit,
    private val modifier: Modifier,
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {
    /**
     * The changed argument is ignored. Instead, changedFlags has its lowest bit set (4 becomes 5)
     * and goes through j.N.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Restarts the composable with its original arguments.
        UpdateLayoutItem(item, onSelect, onEdit, onDelete, modifier, composer, j.N(changedFlags or 1))
    }
}
