/*
 * Composable row content that draws one EventSearchQuickFilterItem for each item in the row state.
 */
package com.fenvilin.android.ui.events.search

import androidx.compose.runtime.Composable

class EventSearchQuickFilterRowItems(
    private val rowState: EventSearchQuickFilterRowState,
    private val onSelected: (EventSearchQuickFilterRowState.QuickFilter) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Items draw in list order, each with the same callback, and an empty list draws nothing.
        rowState.items.forEach { item ->
            EventSearchQuickFilterItem(item = item, onSelected = onSelected)
        }
    }
}
