/*
 * Supplies the app bar actions. An options button appears only while searchState is LIST, so a
 * null state shows nothing, and tapping the button sets showOptions.
 */
package com.fenvilin.android.screens.event.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.fenvilin.android.ui.app_bar.AppbarButton

@Composable
internal fun TopAppBarContent(
    fragment: EventSearchFragment,
    searchState: State<EventSearchScreenState.SearchState?>,
) {
    if (searchState.value == EventSearchScreenState.SearchState.LIST) {
        AppbarButton(OnOptionsTappedAction(fragment.viewModel), 2131165540)
    }
}
