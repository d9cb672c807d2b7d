/*
 * Asks the events API to re-enter the current registration into this event, then either reloads
 * the event data or shows an error banner.
 */
package com.fenvilin.android.screens.event.details

import banner.BannerFactory
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.banners.LocalNotificationBannerState
import apiresult.ApiSuccess

class ReenterClickedAction(
    private val viewModel: EventDetailsViewModel
) {
    suspend fun run() {
        // With no user data or no registration id there is nothing to send, so the action returns
        // silently.
        val registrationId = viewModel.eventUserData?.registrationId ?: return
        val eventId = viewModel.screenArgs.eventId
        val result = viewModel.eventsRepository.api.reenter(
            eventId = eventId,
            registrationId = registrationId
        )

        // Any result other than ApiSuccess counts as a failure, and only that branch clears
        // isLoading here before updateUiState publishes the banner.
        when (result) {
            is ApiSuccess -> {
                viewModel.loadEventData()
            }
            else -> {
                viewModel.isLoading = false
                viewModel.banner = BannerFactory.createBanner(
                    message = viewModel.contextWrapper.context.getString(R.string.event_reenter_failed),
                    type = LocalNotificationBannerState.Type.ERROR
                )
                viewModel.updateUiState()
            }
        }
    }
}
