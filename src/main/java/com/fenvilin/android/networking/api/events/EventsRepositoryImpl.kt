package com.fenvilin.android.networking.api.events

import app.events.models.EventDivision
import app.events.models.EventListing
import app.network.ApiError
import app.events.registration.EventDetailsTrackViewRequest
import app.network.ApiSuccess
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.data.datastore.DataStoreRepository
import events.EventsApi

class EventsRepositoryImpl(
    val eventsApi: EventsApi,
    private val dataStoreRepository: DataStoreRepository
) {
    suspend fun trackEventDetailsView(eventId: String) = run {
        // The client id is read from the store on every call, not kept in this class.
        val clientId = dataStoreRepository.getClientId()
        eventsApi.trackEventDetailsView(eventId, EventDetailsTrackViewRequest(clientId))
    }

    /** The divisions of the check-in's event; none when the request fails. */
    suspend fun getDivisions(args: ComposeScreens.Event.MelleNo): List<EventDivision> {
        val result = eventsApi.getEventDivisions(args.eventListingId)
        return if (result is ApiSuccess) result.value.data else emptyList()
    }

    /** The event's listing; a failed request is the failure, with the API error's exception when there was one. */
    suspend fun getEventAsync(eventListingId: String): Result<EventListing> =
        when (val result = eventsApi.getEvent(eventListingId)) {
            is ApiSuccess -> Result.success(result.value.data)
            else -> Result.failure((result as? ApiError)?.exception ?: IllegalStateException("Event $eventListingId not loaded"))
        }
}
