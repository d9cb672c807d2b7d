/*
 * Loads event round details from the API and stores the data, or a failure flag, in view model
 * state. It then refreshes the overflow menu for either result.
 */
package com.fenvilin.android.screens.scorecard.recap

import app.network.ApiSuccess

private suspend fun WeltaZoViewModel.fetchEventRoundDetails(eventId: String, roundId: String) {
    val response = eventsRepository.api.getEventRoundDetails(eventId = eventId, roundId = roundId)
    // Loading ends before the result is checked, so both branches emit with isEventLoading false.
    isEventLoading = false
    when (response) {
        is ApiSuccess -> {
            eventState = response.response.data
            emitUiState()
        }
        else -> {
            eventLoadFailed = true
            emitUiState()
        }
    }

    refreshOverflowMenu() // new event state - refresh overflow menu
}
