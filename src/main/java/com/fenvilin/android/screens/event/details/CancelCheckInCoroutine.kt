/*
 * Cancels a check-in by id for the event listing. On success it clears loading and refetches event
 * data; on any other result it clears loading, sets an error banner on the view model and
 * refreshes the UI state.
 */
package com.fenvilin.android.screens.event.details

import app.banner.notificationBanner
import app.events.registration.CancelCheckInRequest
import app.network.ApiSuccess
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.banners.LocalNotificationBannerState

internal class CancelCheckInCoroutine(private val viewModel: EventDetailsViewModel, private val checkInId: String) {
    suspend operator fun invoke() {
        when (viewModel.eventsRepository.eventsApi.cancelCheckIn(viewModel.screenArgs.eventListingId, CancelCheckInRequest(checkInId))) {
            is ApiSuccess -> {
                viewModel.isLoading = false
                viewModel.getEventData()
            }
            else -> {
                viewModel.isLoading = false
                viewModel.eventStatusBanner = notificationBanner(viewModel.contextWrapper.context.getString(R.string.event_cancel_check_in_failed), LocalNotificationBannerState.Type.ERROR)
                // The banner is shown only once the UI state is rebuilt.
                viewModel.updateUiState()
            }
        }
    }
}
