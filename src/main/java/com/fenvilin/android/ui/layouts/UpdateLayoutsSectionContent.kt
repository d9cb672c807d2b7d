/*
 * This restart lambda calls UpdateLayoutsSection again with the section state and the select, edit
 * and delete callbacks it captured.
 */
package com.fenvilin.android.ui.layouts

import Z.j
import androidx.compose.runtime.Composer
import layoutstate.LayoutSectionUiState

private class UpdateLayoutsSectionContent(
    private val section: LayoutSectionUiState,
    private val onSelect: (Int) -> Unit,
    private val onEdit: (Int) -> Unit,
    private val onDelete: (Int) -> Unit,
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {
    /**
     * The changed argument goes unused. changedFlags or 1 keeps the other bits, so 6 becomes 7.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Restarts the composable with its original arguments.
        UpdateLayoutsSection(section, onSelect, onEdit, onDelete, composer, j.N(changedFlags or 1))
    }
}
