/*
 * Composable that passes a name or location section state and its selection callback unchanged to
 * EventSearchNameLocationFilterSection.
 */
package com.fenvilin.android.ui.events.search

import androidx.compose.runtime.Composable

@Composable
fun EventSearchNameLocationFilterSectionBody(
    state: EventSearchNameLocationSectionState,
    onItemSelected: (EventSearchAutocompleteViewState.Companion.RowType, String, String, Boolean) -> Unit
) = EventSearchNameLocationFilterSection(
    state = state,
    onItemSelected = onItemSelected
)
