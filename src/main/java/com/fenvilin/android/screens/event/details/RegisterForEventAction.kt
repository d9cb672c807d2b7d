/*
 * On a register tap with a loaded event, it tracks a register-clicked event with the event id and
 * the selected registration option name. It then opens the registration page on the IO dispatcher
 * in the view model's scope. Without an event nothing happens.
 */
package com.fenvilin.android.screens.event.details

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tracking.AnalyticsProperties
import tracking.TrackingEvent

internal class RegisterForEventAction(private val viewModel: EventDetailsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.event?.let { event ->
            viewModel.mixpanelTracker.track(
                entryPoint = TrackingEvent.REGISTER_CLICKED,
                properties = listOf(
                    AnalyticsProperties(event.info.eventId),
                    AnalyticsProperties(event.selectedRegistrationOptionName, 23)
                )
            )
            viewModel.viewModelScope.launch(context = viewModel.pageContextProvider.ioDispatcher) {
                viewModel.openRegistrationPage(event = event)
            }
        }
    }
}
