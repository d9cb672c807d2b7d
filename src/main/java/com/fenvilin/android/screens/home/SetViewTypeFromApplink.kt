package com.fenvilin.android.screens.home

import kotlinx.coroutines.yield

suspend fun HomeViewModel.setViewTypeFromApplink(
    viewType: HomeScreenState.ViewState.ViewType
) {
    // Wait until the initial data has been loaded.
    while (!isInitialLoadComplete) {
        yield()
    }

    applyViewType(viewType)
    // Publish so the applied view type reaches the UI state.
    publishUiState()
}
