/*
 * Keeps the arguments for the player selection filter sheet and, when invoked, passes seven of
 * them to EventPlayerSelectionFilterSheet in the order they were stored.
 */
package com.fenvilin.android.ui.sheets.event.players

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import filters.PlayerSelectionFilterState

/**
 * Recomposes the player selection filter sheet with the captured arguments.
 */
internal class EventPlayerSelectionFilterSheetUpdate(
    private val filterState: PlayerSelectionFilterState,
    private val content: (Any) -> Unit,
    private val headerContent: () -> Unit,
    private val listContent: (Any) -> Unit,
    private val footerContent: () -> Unit,
    private val bottomContent: () -> Unit,
    private val modifier: Modifier,
    private val changed: Int
) {
    @Composable
    operator fun invoke() {
        EventPlayerSelectionFilterSheet(
            filterState,
            content,
            headerContent,
            listContent,
            footerContent,
            bottomContent,
            modifier
        )
    }
}
