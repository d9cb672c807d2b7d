package com.fenvilin.android.networking.api.events

import app.events.models.EventListingMe
import app.network.ApiError
import app.network.ApiSuccess
import kotlinx.serialization.json.Json

// The user's own registration in an event, its JSON decoded as EventListingMe.
private val eventMeJson = Json { ignoreUnknownKeys = true }

/** The user's registration and next steps in the event; a failed request is the failure. */
suspend fun EventsRepositoryImpl.getEventRegistrationAsync(eventListingId: String): Result<EventListingMe> =
    getUserEventRegistrationStatusAndCheckInAsync(eventListingId, null, false)

/** Checks the user in first when [checkIn] (with the scanned [qrCode] when there is one), then gives their registration. */
suspend fun EventsRepositoryImpl.getUserEventRegistrationStatusAndCheckInAsync(eventListingId: String, qrCode: String?, checkIn: Boolean): Result<EventListingMe> =
    when (val result = eventsApi.getEventMeJson(eventListingId, checkIn, qrCode)) {
        is ApiSuccess -> runCatching { eventMeJson.decodeFromJsonElement(EventListingMe.serializer(), result.value.data) }
        else -> Result.failure((result as? ApiError)?.exception ?: IllegalStateException("Registration in $eventListingId not loaded"))
    }
