package com.fenvilin.android.networking.api.events

import app.events.registration.EventDetailsTrackViewRequest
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
}
