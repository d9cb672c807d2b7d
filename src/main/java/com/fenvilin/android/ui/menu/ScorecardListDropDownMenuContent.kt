/*
 * Fills the scorecard dropdown with a single item. Its text and leading icon come from
 * ScorecardListDropDownMenuSingletons, and clicking it runs onClick.
 */
package com.fenvilin.android.ui.menu

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable

internal class ScorecardListDropDownMenuContent(
    private val onClick: () -> Unit,
    private val changed: Int,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        val text = ScorecardListDropDownMenuSingletons.text
        val leadingIcon = ScorecardListDropDownMenuSingletons.leadingIcon
        DropdownMenuItem(text = text, onClick = onClick, leadingIcon = leadingIcon)
    }
}
