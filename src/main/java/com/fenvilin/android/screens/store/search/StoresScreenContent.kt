/*
 * Wraps a StoresViewModel as a composable function of StoresScreenState that renders
 * CourseSearchContent. It passes the state through and binds each of the content's event callbacks
 * to a view model method reference.
 */
package com.fenvilin.android.screens.store.search

import actions.BadgeActions
import androidx.compose.animation.q
import androidx.compose.runtime.Composable
import content.CourseSearchContent
import app.screens.stores.StoresScreenState

class StoresScreenContent(
    val viewModel: StoresViewModel,
    val animationState: q,
    val scrollState: BadgeActions,
) : @Composable (StoresScreenState) -> Unit {
    @Composable
    override fun invoke(state: StoresScreenState) {
        // Every method reference is bound to this one viewModel instance, so each user event from
        // the search content goes back to it. animationState and scrollState are passed through
        // unchanged.
        CourseSearchContent(
            animationState = animationState,
            state = state,
            scrollState = scrollState,
            onLocationClicked = viewModel::onLocationClicked,
            onSearchTextChanged = viewModel::onSearchTextChanged,
            onTextFieldClicked = viewModel::onTextFieldClicked,
            onDistanceFilterClicked = viewModel::onDistanceFilterClicked,
            onDistanceRatingSortClicked = viewModel::onDistanceRatingSortClicked,
            onNameLocationFilterChanged = viewModel::onNameLocationFilterChanged,
            onMarkerClicked = viewModel::onStoreMarkerClicked,
            onInfoClicked = viewModel::onStoreInfoClicked,
            onMyLocationClicked = viewModel::onMyLocationClicked,
            onFocusedLatLngTriggered = viewModel::onFocusedLatLngTriggered,
        )
    }
}
