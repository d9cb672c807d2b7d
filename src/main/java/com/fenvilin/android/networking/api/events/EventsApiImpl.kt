/*
 * Turns the app's event calls into HTTP requests on the shared Ktor client. Each method names its
 * relative path, builds the request in a lambda and hands both to handle, which runs the lambda
 * with that path and wraps the decoded body or the failure. Bodies decode to the response types
 * through body(), and to Unit for calls typed without a payload. The two *Json player searches and
 * getEventMeJson return raw JSON, which the repository extensions decode into PlayerEntry and
 * EventListingMe with their own Json set to ignore unknown keys. Only searchEvents reads the data
 * store.
 */
package com.fenvilin.android.networking.api.events

import app.events.models.EventAutocomplete
import app.events.models.EventDivision
import app.events.models.EventListing
import app.events.models.EventMelleNoSearchFilters
import app.events.models.EventPlayerSelectionSearchFilters
import app.events.models.EventRoundMe
import app.events.models.EventSearch
import app.events.registration.EventDetailsTrackViewRequest
import app.events.registration.ReportEventRequest
import app.events.models.CreatedScorecard
import app.events.registration.AddEntriesRequest
import app.events.registration.CreateEventScorecardRequest
import app.events.registration.EventEntry
import app.events.registration.CancelCheckInRequest
import app.events.registration.CheckInRequest
import app.events.registration.ReenterRequest
import app.events.models.SubmitCheckInResponse
import app.network.ApiError
import app.network.ApiResult
import app.network.ApiSuccess
import app.ui.rounds.EventSearchLambda
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.networking.FenviLinApiException
import com.fenvilin.android.networking.api.GenericCountedResponse
import com.fenvilin.android.networking.api.GenericResponse
import com.fenvilin.android.networking.api.events.models.EventPlayerRelation
import app.eventsearch2.EventSearchQuickFilterRowState.QuickFilter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import errors.runHandleConflictingRequest
import errors.runHandleException
import errors.runHandleForbiddenRequest
import errors.runHandleUnauthorizedRequest
import events.EventsApi
import com.fenvilin.android.networking.events.search.EventSearchFilters
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.HttpStatusCode
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import timber.log.Timber

/**
 * Every call returns an ApiResult instead of throwing, with the same error mapping as the other
 * clients. The data store gives the unit setting that event search radii are sent in.
 */
class EventsApiImpl(
    private val httpClient: HttpClient,
    private val dataStoreRepository: DataStoreRepository,
) : EventsApi {

    /**
     * The metric setting is read on each search before handle runs. It goes, with the page, quick
     * filter and filters, into EventSearchLambda, which url(...) applies inside the request
     * builder after get(it) has set the path.
     */
    override suspend fun searchEvents(page: Int, quickFilter: QuickFilter, filters: EventSearchFilters): ApiResult<GenericCountedResponse<EventSearch>, ApiError> {
        val metric = dataStoreRepository.getShouldUseMetricSystem()
        return handle("v1/events/search") {
            httpClient.get(it) { url(EventSearchLambda(page, quickFilter, filters, metric)) }.body()
        }
    }

    /**
     * The event id goes in the path and the entry id as the event_entry_id query parameter, so
     * both strings reach the server on every call.
     */
    override suspend fun getEventRoundMe(eventId: String, eventEntryId: String): ApiResult<GenericResponse<EventRoundMe>, ApiError> =
        handle("v1/events/$eventId/rounds/me") {
            httpClient.get(it) { parameter("event_entry_id", eventEntryId) }.body()
        }

    /**
     * Posts the request object as the body and reads the reply as Unit, so only success or failure
     * reaches the caller; trackEventDetailsView has the same shape.
     */
    override suspend fun reportEvent(eventListingId: String, request: ReportEventRequest): ApiResult<Unit, ApiError> =
        handle("v1/events/$eventListingId/report-issue") { httpClient.post(it) { setBody(request) }.body() }

    override suspend fun trackEventDetailsView(eventId: String, request: EventDetailsTrackViewRequest): ApiResult<Unit, ApiError> =
        handle("v1/events/$eventId/track-view") { httpClient.post(it) { setBody(request) }.body() }

    /**
     * Singles and teams build the same CreateEventScorecardRequest from roundId, entries and
     * startingHoleIndex and post it through createScorecard to the same path, so these two calls
     * send no play format of their own.
     */
    override suspend fun createSinglesScorecard(eventId: String, roundId: String, entries: List<EventEntry>, startingHoleIndex: Int): ApiResult<GenericResponse<CreatedScorecard>, ApiError> =
        createScorecard(eventId, CreateEventScorecardRequest(roundId, entries, startingHoleIndex))

    override suspend fun createTeamsScorecard(eventId: String, roundId: String, entries: List<EventEntry>, startingHoleIndex: Int): ApiResult<GenericResponse<CreatedScorecard>, ApiError> =
        createScorecard(eventId, CreateEventScorecardRequest(roundId, entries, startingHoleIndex))

    private suspend fun createScorecard(eventId: String, request: CreateEventScorecardRequest): ApiResult<GenericResponse<CreatedScorecard>, ApiError> =
        handle("v1/events/$eventId/scorecards") { httpClient.post(it) { setBody(request) }.body() }

    /**
     * The entries are wrapped in AddEntriesRequest and posted under the scorecard's entries path.
     */
    override suspend fun addEntries(eventId: String, scorecardId: String, entries: List<EventEntry>): ApiResult<Unit, ApiError> =
        handle("v1/events/$eventId/scorecards/$scorecardId/entries") { httpClient.post(it) { setBody(AddEntriesRequest(entries)) }.body() }

    /**
     * Sends DELETE to the scorecard path built from eventId and scorecardId; deleteEventEntry
     * below appends entries/{entryId} to remove a single entry.
     */
    override suspend fun deleteEvent(eventId: String, scorecardId: String): ApiResult<Unit, ApiError> =
        handle("v1/events/$eventId/scorecards/$scorecardId") { httpClient.delete(it).body() }

    override suspend fun deleteEventEntry(eventId: String, scorecardId: String, entryId: String): ApiResult<Unit, ApiError> =
        handle("v1/events/$eventId/scorecards/$scorecardId/entries/$entryId") { httpClient.delete(it).body() }

    /**
     * Ktor's parameter() appends nothing for a null value, so with no location only q is sent; a
     * Double goes through toString, e.g. 45.5 as latitude=45.5.
     */
    override suspend fun getEventAutocomplete(query: String, latitude: Double?, longitude: Double?): ApiResult<GenericResponse<EventAutocomplete>, ApiError> =
        handle("v1/events/autocomplete") {
            httpClient.get(it) {
                parameter("q", query)
                parameter("latitude", latitude)
                parameter("longitude", longitude)
            }.body()
        }

    override suspend fun getEvent(eventListingId: String): ApiResult<GenericResponse<EventListing>, ApiError> =
        handle("v1/events/$eventListingId") { httpClient.get(it).body() }

    /**
     * checkIn picks both the method and the path: true POSTs to me/check-in with qr_code (dropped
     * when null), and false GETs me. getEventRegistrationAsync passes false and no code, so it
     * only reads. The reply stays a JsonObject until the repository decodes it.
     */
    override suspend fun getEventMeJson(eventListingId: String, checkIn: Boolean, qrCode: String?): ApiResult<GenericResponse<JsonObject>, ApiError> =
        if (checkIn) handle("v1/events/$eventListingId/me/check-in") { httpClient.post(it) { parameter("qr_code", qrCode) }.body() }
        else handle("v1/events/$eventListingId/me") { httpClient.get(it).body() }

    override suspend fun submitCheckIn(eventListingId: String, request: CheckInRequest): ApiResult<GenericResponse<SubmitCheckInResponse>, ApiError> =
        handle("v1/events/$eventListingId/check-in") { httpClient.post(it) { setBody(request) }.body() }

    override suspend fun cancelCheckIn(eventListingId: String, request: CancelCheckInRequest): ApiResult<Unit, ApiError> =
        handle("v1/events/$eventListingId/check-in/cancel") { httpClient.post(it) { setBody(request) }.body() }

    override suspend fun submitReentry(eventListingId: String, request: ReenterRequest): ApiResult<Unit, ApiError> =
        handle("v1/events/$eventListingId/reentry") { httpClient.post(it) { setBody(request) }.body() }

    override suspend fun getEventDivisions(eventListingId: String): ApiResult<GenericResponse<List<EventDivision>>, ApiError> =
        handle("v1/events/$eventListingId/divisions") { httpClient.get(it).body() }

    override suspend fun searchEventPlayersJson(eventListingId: String, query: String, filters: EventPlayerSelectionSearchFilters): ApiResult<GenericResponse<JsonArray>, ApiError> =
        handle("v1/events/$eventListingId/players/search") {
            httpClient.get(it) {
                parameter("q", query)
                // ANY means no constraint, so the parameter is left out.
                if (filters.relation != EventPlayerRelation.ANY) parameter("relation", filters.relation.value)
                // Each division adds its own division parameter, so divisions a and b give
                // division=a&division=b; an empty list adds none.
                filters.divisions.forEach { division -> parameter("division", division) }
            }.body()
        }

    /**
     * Round and pool ids drop out when null. Status, like relation, is left out for ANY; any other
     * status goes as its constant name lowercased, so a constant named FOO_BAR is sent as foo_bar.
     * Pools repeat as event_pool, one per pool, the way divisions do.
     */
    override suspend fun searchCheckInPlayersJson(eventListingId: String, eventRoundId: String?, eventPoolId: String?, query: String, filters: EventMelleNoSearchFilters): ApiResult<GenericResponse<JsonArray>, ApiError> =
        handle("v1/events/$eventListingId/check-in/players/search") {
            httpClient.get(it) {
                parameter("q", query)
                parameter("event_round_id", eventRoundId)
                parameter("event_pool_id", eventPoolId)
                if (filters.playerStatus != EventMelleNoSearchFilters.PlayerStatus.ANY) parameter("status", filters.playerStatus.name.lowercase())
                if (filters.relation != EventPlayerRelation.ANY) parameter("relation", filters.relation.value)
                filters.divisions.forEach { division -> parameter("division", division) }
                filters.pools.forEach { pool -> parameter("event_pool", pool) }
            }.body()
        }

    /**
     * Runs one request against path. 401, 403 and 409 map to the dedicated results; any other
     * status is an ApiError with its code, and any other failure (network, decoding) one without.
     */
    private suspend fun <T> handle(path: String, request: suspend (String) -> T): ApiResult<T, ApiError> {
        return try {
            // request receives path itself, so the URL each caller builds and the path written
            // into the logs and exceptions below are the same string.
            ApiSuccess(request(path))
        } catch (e: ResponseException) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            // This when is the value of the catch, so for 401, 403 and 409 the runHandle helper's
            // return is what the caller gets; those three statuses are reported through the
            // helpers instead of recordException.
            when (e.response.status) {
                HttpStatusCode.Unauthorized -> {
                    Timber.e("API response - unauthorized for $path")
                    crashlytics.runHandleUnauthorizedRequest(FenviLinApiException("Unauthorized response from $path"))
                }
                HttpStatusCode.Forbidden -> {
                    Timber.e("API response -forbidden for $path")
                    crashlytics.runHandleForbiddenRequest(FenviLinApiException("Forbidden response from $path"))
                }
                HttpStatusCode.Conflict -> {
                    Timber.e("API response -conflict for $path")
                    crashlytics.runHandleConflictingRequest(FenviLinApiException("Conflict response from $path"))
                }
                else -> {
                    Timber.e("API response -unknown error for $path")
                    crashlytics.recordException(FenviLinApiException("Error response from $path\nError response is ${e.response}\nError message is ${e.message}"))
                    // The ApiError keeps the exception and the numeric status, e.g. 500, for
                    // callers to branch on.
                    ApiError(e, e.response.status.value)
                }
            }
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            // This catch must stay above the Exception one. CancellationException is itself an
            // Exception, so below it a cancellation would become an error result instead of ending
            // the coroutine.
            throw e // a cancelled request (its screen closed) is no API error
        } catch (e: Exception) {
            Timber.e("API response - exception for $path: ${e.message}")
            // Reached for failures that never produced an HTTP error response, such as a dropped
            // connection or a body that fails to decode. The helper gets both the wrapped and the
            // original exception, and its return is the result.
            FirebaseCrashlytics.getInstance().runHandleException(FenviLinApiException("Error response from $path\nError message is ${e.message}"), e, null)
        }
    }
}
