/*
 * Composable that passes the quick-filter row state and its callback to EventSearchQuickFilterRow.
 */
package com.fenvilin.android.ui.events.search

import androidx.compose.runtime.Composable

@Composable
fun EventSearchQuickFilterRowBody(
    rowState: EventSearchQuickFilterRowState,
    onSelected: (EventSearchQuickFilterRowState.QuickFilter) -> Unit
) = EventSearchQuickFilterRow(rowState, onSelected)
