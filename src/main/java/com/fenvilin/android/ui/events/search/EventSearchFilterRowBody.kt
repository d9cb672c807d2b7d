/*
 * Composable that passes the filter row state, both callbacks and the modifier unchanged to
 * EventSearchFilterRow.
 */
package com.fenvilin.android.ui.events.search

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun EventSearchFilterRowBody(
    state: EventSearchFilterRowState,
    onOpenFilter: () -> Unit,
    onClearFilters: () -> Unit,
    modifier: Modifier = Modifier
) = EventSearchFilterRow(state, onOpenFilter, onClearFilters, modifier)
