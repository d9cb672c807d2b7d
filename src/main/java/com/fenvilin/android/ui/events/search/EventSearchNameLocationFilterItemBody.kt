/*
 * Composable that hands one name or location autocomplete item, its four-argument selection
 * callback and the modifier unchanged to EventSearchNameLocationFilterItem.
 */
package com.fenvilin.android.ui.events.search

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun EventSearchNameLocationFilterItemBody(
    item: EventSearchNameLocationItemState,
    onItemSelected: (EventSearchAutocompleteViewState.Companion.RowType, String, String, Boolean) -> Unit,
    modifier: Modifier = Modifier
) = EventSearchNameLocationFilterItem(
    item = item,
    onItemSelected = onItemSelected,
    modifier = modifier
)
