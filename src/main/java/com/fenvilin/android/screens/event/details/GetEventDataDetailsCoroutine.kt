/*
 * Fetches the event listing and stores it on the view model, then fetches the user's own event
 * data if they are logged in. An analytics event is sent only while hasUnsavedChanges is false,
 * and the flag is set afterwards. If the listing fetch fails, the event details are cleared and
 * the screen is marked hidden. Both outcomes end by clearing the loading and header flags and
 * rebuilding the UI state.
 */
package com.fenvilin.android.screens.event.details

import app.analytics.AnalyticsEvent
import analytics.AnalyticsProperty
import analytics.CourseNameProperty
import apiresult.ApiSuccess
import com.regasoftware.fenvilin.R
import com.fenvilin.android.networking.api.events.models.EventType
import statusbanners.EventStatusBanner

internal class GetEventDataDetailsCoroutine(private val viewModel: EventDetailsViewModel) {
    suspend operator fun invoke() {
        when (val result = viewModel.eventsRepository.api.getEventListing(viewModel.screenArgs.eventId)) {
            is ApiSuccess -> {
                val eventData = result.response.data
                viewModel.eventDetails = eventData
                // Setting the flag after tracking stops later calls on the same view model from
                // sending the event again.
                if (!viewModel.hasUnsavedChanges) {
                    viewModel.mixpanelAnalytics.trackEvent(
                        AnalyticsEvent.EVENT_OVERVIEW_OPENED,
                        mutableListOf<AnalyticsProperty>(
                            CourseNameProperty(
                                eventData.eventType.label
                            ),
                            *if (eventData.eventType == EventType.TOURNAMENT) {
                                arrayOf<AnalyticsProperty>(
                                    CourseNameProperty(
                                        eventData.divisions(),
                                        23
                                    )
                                )
                            } else {
                                emptyArray<AnalyticsProperty>()
                            }
                        )
                    )
                    viewModel.hasUnsavedChanges = true
                }

                if (viewModel.accountHandler.isLoggedIn()) {
                    when (val eventUserDataResult = viewModel.eventsRepository.api.getEventUserData(viewModel.screenArgs.eventId)) {
                        is ApiSuccess -> {
                            val eventUserData = eventUserDataResult.response.data
                            viewModel.eventUserData = eventUserData
                            // Prefers the primary label and falls back to fallbackLabel; null user
                            // data, or both labels null, leaves it null.
                            viewModel.lastSuccessMessage = eventUserData?.primaryLabel
                                ?: eventUserData?.fallbackLabel

                        }

                        else -> {
                            // A failed user-data fetch does not fail the screen: the listing
                            // stays, and a partial error status is set as the pending action.
                            viewModel.pendingAction = EventStatusBanner(
                                viewModel.contextWrapper.context.getString(R.string.whoops_partial_error_message),
                                false
                            )
                            viewModel.updateUiState()
                        }
                    }
                }

                viewModel.isLoading = false
                viewModel.showHeader = false
                viewModel.updateUiState()
            }

            else -> {
                viewModel.eventDetails = null
                viewModel.isHidden = true
                viewModel.isLoading = false
                viewModel.showHeader = false
                viewModel.updateUiState()
            }
        }
    }
}
