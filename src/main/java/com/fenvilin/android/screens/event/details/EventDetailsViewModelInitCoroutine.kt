/*
 * Fetches the current user, then syncs this screen's event through the events repository.
 */
package com.fenvilin.android.screens.event.details

internal class EventDetailsViewModelInitCoroutine(private val viewModel: EventDetailsViewModel) {
    suspend operator fun invoke() {
        viewModel.accountHandler.currentUser()
        viewModel.eventsRepository.syncEvent(viewModel.screenArgs.eventId)
    }
}
