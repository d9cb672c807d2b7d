/*
 * Performs a check-in for the current event: it picks an identity for the request, sends it with
 * the given check-in id, then reloads event data on success or shows the check-in failure
 * otherwise.
 */
package com.fenvilin.android.screens.event.details

import apiresult.ApiSuccess
import com.fenvilin.android.networking.api.events.requests.EventRequest
import com.fenvilin.android.networking.api.events.requests.ObjectIdRequest
import com.fenvilin.android.networking.api.events.requests.RegistrationRequest
import eventrequests.CheckInRequest

internal class CallCheckInCoroutine(private val viewModel: EventDetailsViewModel, private val checkInId: String) {
    suspend operator fun invoke() {
        val registrationId = viewModel.eventUserData?.id
        val objectId = viewModel.accountHandler.currentUser()?.objectId

        // A registration id takes priority over the account's objectId, which is used only when no
        // event user data is loaded; with neither, the call fails before any network request.
        val request: EventRequest? = when {
            registrationId != null -> RegistrationRequest(registrationId)
            objectId != null -> ObjectIdRequest(objectId)
            else -> null
        }

        if (request == null) {
            viewModel.showCheckInFailed()
            return
        }

        when (val result = viewModel.eventsRepository.api.checkIn(viewModel.screenArgs.eventId, CheckInRequest(request, checkInId, viewModel.lastErrorMessage))) {
            is ApiSuccess -> {
                viewModel.isLoading = false
                viewModel.loadEventData()
            }
            else -> {
                viewModel.isLoading = false
                viewModel.showCheckInFailed()
            }
        }
    }
}
