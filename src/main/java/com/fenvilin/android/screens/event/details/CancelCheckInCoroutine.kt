package com.fenvilin.android.screens.event.details

import apiresult.ApiSuccess
import banners.BannerFactory
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.banners.LocalNotificationBannerState
import eventrequests.CancelCheckInRequest

internal class CancelCheckInCoroutine(private val viewModel: EventDetailsViewModel, private val checkInId: String) {
    suspend operator fun invoke() {
        when (viewModel.eventsRepository.api.cancelCheckIn(viewModel.screenArgs.eventId, CancelCheckInRequest(checkInId))) {
            is ApiSuccess -> {
                // Success reloads event data so the cancelled check-in is reflected.
                viewModel.isLoading = false
                viewModel.loadEventData()
            }
            else -> {
                // Failure keeps the current data and shows an error banner instead.
                viewModel.isLoading = false
                viewModel.banner = BannerFactory.create(viewModel.contextWrapper.context.getString(R.string.event_cancel_check_in_failed), LocalNotificationBannerState.Type.ERROR)
                viewModel.updateUiState()
            }
        }
    }
}
