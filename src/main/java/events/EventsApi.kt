package events

import app.events.models.EventAutocomplete
import app.events.models.EventDivision
import app.events.models.EventListing
import app.events.models.EventMelleNoSearchFilters
import app.events.models.EventPlayerSelectionSearchFilters
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import app.events.models.CreatedScorecard
import app.events.models.EventRoundMe
import app.events.models.EventSearch
import app.events.registration.EventDetailsTrackViewRequest
import app.events.registration.CancelCheckInRequest
import app.events.registration.CheckInRequest
import app.events.registration.ReenterRequest
import app.events.registration.EventEntry
import app.events.models.SubmitCheckInResponse
import app.events.registration.ReportEventRequest
import app.network.ApiError
import app.network.ApiResult
import com.fenvilin.android.networking.api.GenericCountedResponse
import com.fenvilin.android.networking.api.GenericResponse
import app.eventsearch2.EventSearchQuickFilterRowState.QuickFilter
import com.fenvilin.android.networking.events.search.EventSearchFilters

/** The event endpoints: search, the player's current event round, its scorecards, reports, views and deletes. */
interface EventsApi {
    suspend fun searchEvents(page: Int, quickFilter: QuickFilter, filters: EventSearchFilters): ApiResult<GenericCountedResponse<EventSearch>, ApiError>

    suspend fun getEventRoundMe(eventId: String, eventEntryId: String): ApiResult<GenericResponse<EventRoundMe>, ApiError>

    suspend fun reportEvent(eventListingId: String, request: ReportEventRequest): ApiResult<Unit, ApiError>

    suspend fun trackEventDetailsView(eventId: String, request: EventDetailsTrackViewRequest): ApiResult<Unit, ApiError>

    /** Creates the round's scorecard for singles [entries] (SinglesEntry), starting at [startingHoleIndex]. */
    suspend fun createSinglesScorecard(eventId: String, roundId: String, entries: List<EventEntry>, startingHoleIndex: Int): ApiResult<GenericResponse<CreatedScorecard>, ApiError>

    /** Creates the round's scorecard for team [entries] (NewTeamEntry, RegisteredTeamEntry), starting at [startingHoleIndex]. */
    suspend fun createTeamsScorecard(eventId: String, roundId: String, entries: List<EventEntry>, startingHoleIndex: Int): ApiResult<GenericResponse<CreatedScorecard>, ApiError>

    /** Adds [entries] (SinglesEntry, NewTeamEntry, RegisteredTeamEntry) to the round's scorecard [scorecardId]. */
    suspend fun addEntries(eventId: String, scorecardId: String, entries: List<EventEntry>): ApiResult<Unit, ApiError>

    suspend fun deleteEvent(eventId: String, scorecardId: String): ApiResult<Unit, ApiError>

    suspend fun deleteEventEntry(eventId: String, scorecardId: String, entryId: String): ApiResult<Unit, ApiError>

    /** The events, places and courses whose names match [query], nearest [latitude]/[longitude] first when given. */
    suspend fun getEventAutocomplete(query: String, latitude: Double?, longitude: Double?): ApiResult<GenericResponse<EventAutocomplete>, ApiError>

    /** The event's listing (EventDetailsViewModel). */
    suspend fun getEvent(eventListingId: String): ApiResult<GenericResponse<EventListing>, ApiError>

    /**
     * The user's registration and next steps in the event, as a JSON EventListingMe
     * (EventRegistrationMe.kt decodes it); [checkIn] checks the user in first, with the scanned
     * [qrCode] when there is one.
     */
    suspend fun getEventMeJson(eventListingId: String, checkIn: Boolean, qrCode: String?): ApiResult<GenericResponse<JsonObject>, ApiError>

    /** Checks the player [request] names in to the event (an organizer checking in others). */
    suspend fun submitCheckIn(eventListingId: String, request: CheckInRequest): ApiResult<GenericResponse<SubmitCheckInResponse>, ApiError>

    /** Cancels the check-in that [request] names. */
    suspend fun cancelCheckIn(eventListingId: String, request: CancelCheckInRequest): ApiResult<Unit, ApiError>

    /** Enters the registrant that [request] names in the event again. */
    suspend fun submitReentry(eventListingId: String, request: ReenterRequest): ApiResult<Unit, ApiError>

    suspend fun getEventDivisions(eventListingId: String): ApiResult<GenericResponse<List<EventDivision>>, ApiError>

    /**
     * The event's players matching [query] and [filters], to pick for a scorecard, each a JSON
     * participant (PlayerEntry; EventPlayerSearch.kt decodes them).
     */
    suspend fun searchEventPlayersJson(eventListingId: String, query: String, filters: EventPlayerSelectionSearchFilters): ApiResult<GenericResponse<JsonArray>, ApiError>

    /** The players of the event (round, pool) matching [query] and [filters], for check-in, as JSON participants. */
    suspend fun searchCheckInPlayersJson(eventListingId: String, eventRoundId: String?, eventPoolId: String?, query: String, filters: EventMelleNoSearchFilters): ApiResult<GenericResponse<JsonArray>, ApiError>
}
