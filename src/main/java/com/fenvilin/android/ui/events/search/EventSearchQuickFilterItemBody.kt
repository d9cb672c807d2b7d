/*
 * Composable that passes one quick-filter item and its selection callback to
 * EventSearchQuickFilterItem.
 */
package com.fenvilin.android.ui.events.search

import androidx.compose.runtime.Composable

@Composable
fun EventSearchQuickFilterItemBody(
    item: EventSearchQuickFilterItemState,
    onSelected: (EventSearchQuickFilterRowState.QuickFilter) -> Unit
) = EventSearchQuickFilterItem(item = item, onSelected = onSelected)
