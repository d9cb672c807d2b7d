package com.fenvilin.android.screens.home

suspend fun HomeViewModel.setViewTypeFromApplink(
    viewType: HomeScreenState.ViewState.ViewType
) {
    // Wait until the initial data has been loaded.
    while (!isInitialLoadComplete) {
    }

    applyViewType(viewType)
    // Publish so the applied view type reaches the UI state.
    publishUiState()
}
