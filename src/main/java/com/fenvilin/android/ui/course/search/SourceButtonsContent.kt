/*
 * Composable that draws the all-filters button, labelled from state.allFilters, with its press
 * reporting Source.ALL and its clear action going straight to onClearClick.
 */
package com.fenvilin.android.ui.course.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import buttonmodels.FilterButtonModel
import com.fenvilin.android.screens.course.search.CourseSearchFilterBottomSheetViewModel.Source
import com.fenvilin.android.ui.buttons.AllFiltersButton
import filterbar.FilterBarState

@Composable
internal fun SourceButtonsContent(
    state: FilterBarState,
    onSourceSelected: (Source) -> Unit,
    onClearClick: () -> Unit
) {
    val label = FilterButtonModel(state.allFilters)
    // Rebuilt only when onSourceSelected changes, so recompositions reuse the same callback
    // object.
    val onAllClick = remember(onSourceSelected) { SelectAllSourceAction(onSourceSelected) }
    AllFiltersButton(label, onAllClick, onClearClick)
}
