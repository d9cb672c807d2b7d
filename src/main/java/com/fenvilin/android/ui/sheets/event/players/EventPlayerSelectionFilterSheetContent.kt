/*
 * Fills a lazy list with at most two items: a column holding the filter options above a padded
 * divider and, only when the filter state has selected players, a second column listing them. The
 * filter item is always added first, so the selected players always appear below the filters.
 */
package com.fenvilin.android.ui.sheets.event.players

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.e_2
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import filters.PlayerSelectionFilterState

/**
 * Content of the search filter sheet: the filter options followed by a divider,
 * then the selected players when there are any.
 */
internal class EventPlayerSelectionFilterSheetContent(
    private val filterState: PlayerSelectionFilterState,
    private val content: (Any) -> Unit,
    private val changed: Int,
    private val selectedContent: (Any) -> Unit
) : (LazyListScope, e_2) -> Unit {
    override fun invoke(sheet: LazyListScope, it: e_2) {
        sheet.item {
            Column {
                PlayerFilterContent(filterState.filter, content, null)
                HorizontalDivider(Modifier.padding(top = 12.dp, bottom = 24.dp))
            }
        }
        // The value is read once into a local so that the null check and the later use see the
        // same value, which lets it be passed on as non-null.
        val selectedPlayers = filterState.selectedPlayers
        // When null, the list ends after the filter item.
        if (selectedPlayers != null) {
            sheet.item {
                Column {
                    SelectedPlayersContent(selectedPlayers, selectedContent, null)
                }
            }
        }
    }
}
