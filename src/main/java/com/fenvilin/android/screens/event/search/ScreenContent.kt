/*
 * Builds the centered top app bar. Its title shows the icon from the view model's appBarState, and
 * its actions depend on the searchState passed down from the fragment.
 */
package com.fenvilin.android.screens.event.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import com.fenvilin.android.ui.app_bar.FenviLinCenterAlignedTopAppBar

@Composable
internal fun ScreenContent(
    fragment: EventSearchFragment,
    searchState: State<EventSearchScreenState.SearchState?>,
) {
    val appBarState = fragment.viewModel.appBarState.observeAsState()
    FenviLinCenterAlignedTopAppBar(
        title = { AppBarIconContent(appBarState) },
        actions = { TopAppBarContent(fragment, searchState) },
    )
}
