package com.fenvilin.android.networking.api.events

import app.events.models.EventMelleNoSearchFilters
import app.events.models.EventParticipantSerializer
import app.events.models.EventPlayerSelectionSearchFilters
import app.events.models.PlayerEntry
import app.network.ApiError
import app.network.ApiResult
import app.network.ApiSuccess
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.networking.api.GenericResponse
import events.EventsApi
import kotlinx.serialization.json.Json

// The event player searches, their JSON participants decoded as PlayerEntry.
private val participantJson = Json { ignoreUnknownKeys = true }

/** The event's players matching [query] and [filters], to pick for a scorecard. */
suspend fun EventsApi.searchEventPlayers(eventListingId: String, query: String, filters: EventPlayerSelectionSearchFilters): ApiResult<GenericResponse<List<PlayerEntry>>, ApiError> {
    val result = searchEventPlayersJson(eventListingId, query, filters)
    return if (result is ApiSuccess) {
        ApiSuccess(GenericResponse(result.value.data.map { participantJson.decodeFromJsonElement(EventParticipantSerializer, it) }))
    } else {
        result as ApiError
    }
}

/** The check-in's players matching [query] and [filters]; none when the request fails. */
suspend fun EventsRepositoryImpl.searchCheckInPlayers(args: ComposeScreens.Event.MelleNo, query: String, filters: EventMelleNoSearchFilters): List<PlayerEntry> {
    val result = eventsApi.searchCheckInPlayersJson(args.eventListingId, args.eventRoundId, args.eventPoolId, query, filters)
    return if (result is ApiSuccess) result.value.data.map { participantJson.decodeFromJsonElement(EventParticipantSerializer, it) } else emptyList()
}
