/*
 * Holds a filter item, search state and four click callbacks so the filter row can be emitted
 * later as a parameterless composable.
 */
package com.fenvilin.android.ui.events.search

import androidx.compose.runtime.Composable
import com.fenvilin.android.screens.event.search.EventSearchScreenState.SearchState
import filters.FilterItem

/**
 * Calls [EventSearchWhenWhereFilterRow] again with the captured arguments.
 */
class EventSearchWhenWhereFilterRowContent(
    private val filterItem: FilterItem,
    private val searchState: SearchState,
    private val onClick1: () -> Unit,
    private val onClick2: () -> Unit,
    private val onClick3: () -> Unit,
    private val onClick4: () -> Unit,
) : @Composable () -> Unit {
    /**
     * Arguments are passed by position, so their order must match the row's parameter list, and
     * each onClick keeps its slot.
     */
    @Composable
    override fun invoke() = EventSearchWhenWhereFilterRow(
        filterItem,
        searchState,
        onClick1,
        onClick2,
        onClick3,
        onClick4,
    )
}
