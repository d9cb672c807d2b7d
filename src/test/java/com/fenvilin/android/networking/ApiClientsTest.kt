/*
 * Runs the app's API clients against MockApi, which records each request and answers with a canned
 * body and status. Each test checks the method, URL, headers and JSON body sent, and how the reply
 * is parsed. An error status comes back as ApiError carrying that status code, while a body
 * missing required keys comes back as ApiError with a null code. The two paging sources are
 * checked for their keys, page size and failures, the web URL builder for its query flags, and
 * DdpClient for how it hands DDP frames to its callback. The events tests share one lazily built
 * data store and rewrite its unit setting through units before each client is made.
 */
package com.fenvilin.android.networking

import android.content.Context
import android.app.Application
import app.network.ApiError
import app.network.ApiSuccess
import androidx.test.core.app.ApplicationProvider
import app.eventsearch2.EventSearchQuickFilterRowState.QuickFilter
import app.events.models.EventLocationCustom
import app.events.registration.EventDetailsTrackViewRequest
import app.events.registration.ReportEventRequest
import braze.BrazeManager
import com.fenvilin.android.R
import com.fenvilin.android.analytics.braze.BrazeEvent
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.datastore.DataStoreRepositoryImpl
import com.fenvilin.android.networking.api.events.EventsApiImpl
import com.fenvilin.android.networking.api.events.models.EventAdminAction
import com.fenvilin.android.networking.api.events.models.EventScorecardFeatures.EventFeatureFlag
import com.fenvilin.android.networking.api.events.models.EventSearchPagingSource
import com.fenvilin.android.networking.events.search.EventSearchFilters
import com.fenvilin.android.ui.sheets.event.EventSearchDateFilterBottomSheetState.PrimaryDateFilterType
import com.fenvilin.android.networking.api.activity.ActivityApiImpl
import app.scorecard.sync.DdpCallback
import app.scorecard.sync.DdpMessage
import com.fenvilin.android.networking.meteor.DdpClient
import com.fenvilin.android.networking.meteor.DdpMessageType
import okhttp3.Request
import okhttp3.WebSocket
import okio.ByteString
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import com.fenvilin.android.networking.api.experiments.ExperimentsApiImpl
import com.fenvilin.android.networking.api.places.PlacesApiImpl
import app.places.PlacesResponse
import com.fenvilin.android.networking.api.GenericResponse
import com.fenvilin.android.networking.api.user.UserApiImpl
import com.fenvilin.android.config.FenviLinUrl
import com.fenvilin.android.config.FenviLinUrlBuilderImpl
import com.fenvilin.android.networking.api.course.CourseApiImpl
import com.fenvilin.android.networking.api.course.CourseEventPagingSource
import androidx.paging.PagingSource
import io.ktor.client.engine.mock.respond
import io.ktor.http.HttpHeaders
import io.ktor.http.headersOf
import com.fenvilin.android.networking.api.events.models.EventType
import api.course.serializers.CourseEventBanner
import java.time.LocalDate
import oc.SetMobileSettingsRequest
import kotlinx.serialization.json.JsonPrimitive
import experiments.GetAllTreatmentGroupsRequest
import experiments.TrackExperimentRequest
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.TextContent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// A plain Application: the test opens its own settings data store, which the program's DI would hold open too.
@Config(application = Application::class)
class ApiClientsTest {

    @Test
    fun experimentsGroupsAreRequestedFromTheBaseUrlAndParsed() = runBlocking {
        // The extra key in the treatment is ignored rather than failing the parse.
        val api = MockApi.json(
            """{"data":{"treatments":[{"experiment_id":"e1","experiment_name":"Paywall","treatment_group":"B","extra":1}]}}"""
        )
        // The null second value adds no query parameter, as the URL below shows.
        val result = ExperimentsApiImpl(api.client)
            .getAllTreatmentGroups(GetAllTreatmentGroupsRequest("anon", null, "SE"))

        val request = api.requests.single()
        assertEquals(HttpMethod.Get, request.method)
        // Only id and country_code are in the query, on the local base URL.
        assertEquals("http://localhost:8080/v1/experiments/all-treatment-groups?id=anon&country_code=SE", request.url.toString())
        assertEquals("Android", request.headers["fenvilin-os"])
        // This client sends the OS header but no authorization header.
        assertNull(request.headers["authorization"])
        val treatment = (result as ApiSuccess).value.data.treatments.single()
        assertEquals("Paywall", treatment.experimentName)
        assertEquals("B", treatment.treatmentGroup)
    }

    @Test
    fun experimentTrackingPostsItsRequestAsJson() = runBlocking {
        // An empty object reply is enough here, because this call's result is only checked for
        // success.
        val api = MockApi.json("{}")
        val result = ExperimentsApiImpl(api.client)
            .trackExperimentInteraction(TrackExperimentRequest("e1", "B", "anon", "u1"))

        val request = api.requests.single()
        assertEquals(HttpMethod.Post, request.method)
        // The request is sent as JSON with snake_case keys, in the order of the request's fields.
        assertEquals(
            """{"experiment_id":"e1","treatment_group":"B","id":"anon","user_id":"u1"}""",
            (request.body as TextContent).text
        )
        assertTrue(result is ApiSuccess)
    }

    @Test
    fun errorStatusesAndUnreadableBodiesBecomeApiErrors() = runBlocking {
        // Each HTTP status is paired with the numeric code its ApiError must carry.
        for ((status, code) in listOf(HttpStatusCode.Unauthorized to 401, HttpStatusCode.NotFound to 404)) {
            val result = ExperimentsApiImpl(MockApi.json("{}", status).client)
                .getAllTreatmentGroups(GetAllTreatmentGroupsRequest("anon", "u1", "SE"))
            assertEquals(code, (result as ApiError).code)
        }
        val unreadable = ExperimentsApiImpl(MockApi.json("""{"data":{}}""").client)
            .getAllTreatmentGroups(GetAllTreatmentGroupsRequest("anon", "u1", "SE"))
        // The data object has no treatments, so the body cannot be read and the code is null.
        assertNull((unreadable as ApiError).code)
    }

    @Test
    fun roundLabelsAreFetchedAndParsed() = runBlocking {
        val api = MockApi.json(
            """{"data":[{"label_id":"l1","parse_key":"one-disc","display_text_fallback":"One disc"}]}"""
        )
        val result = ActivityApiImpl(api.client).syncRoundLabels()

        // The labels are fetched from their path with no query parameters.
        assertEquals("http://localhost:8080/v1/activities/personalization-labels", api.requests.single().url.toString())
        val label = (result as ApiSuccess).value.data.single()
        assertEquals("one-disc", label.parseKey)
        assertEquals("One disc", label.displayTextFallback)
    }

    @Test
    fun userMobileSettingsAreReadAndWritten() = runBlocking {
        val read = MockApi.json("""{"data":{"mobile_settings":{"player_rating_revealed":true,"lifetime_view_start_trial_page":3}}}""")
        // mobileSettings is nullable; this reply sets it, so the !! holds.
        val settings = (UserApiImpl(read.client).getMobileSettings() as ApiSuccess).value.data.mobileSettings!!
        assertEquals(true, settings.playerRatingRevealed)
        assertEquals(3, settings.lifetimeViewStartTrialPage)
        // A key absent from the reply parses as null.
        assertNull(settings.lifetimeViewPurchasePage)

        val write = MockApi.json("{}")
        // The settings map is sent wrapped under a settings key, as the body below shows.
        val result = UserApiImpl(write.client).setMobileSettings(SetMobileSettingsRequest(mapOf("has_logged_in_with_app" to JsonPrimitive(true))))
        val request = write.requests.single()
        assertEquals(HttpMethod.Post, request.method)
        // Writing uses the same URL as reading, but with POST.
        assertEquals(read.requests.single().url, request.url)
        assertEquals("""{"settings":{"has_logged_in_with_app":true}}""", (request.body as TextContent).text)
        assertTrue(result is ApiSuccess)
    }

    @Test
    fun placesAreSearchedAndTheirCentreWorkedOut() = runBlocking {
        // The place has null coordinates, so getCenter works from the bounding box, whose pairs
        // hold longitude and then latitude as strings. The asserted centre is the midpoint of its
        // corners: latitude (42 + 43) / 2 = 42.5 and longitude (-79 + -78) / 2 = -78.5.
        val api = MockApi.json(
            """{"data":{"places":[{"_id":"p1","name":"Buffalo","location_text":"Buffalo, NY","coordinates":null,""" +
                """"country_code":"US","place_type":"city","bounding_box":[["-79.0","42.0"],["-78.0","43.0"]]}]}}"""
        )
        // ApiSuccess is generic, so the cast to its full type is unchecked.
        @Suppress("UNCHECKED_CAST")
        val result = PlacesApiImpl(api.client).searchPlaces(5, "buff") as ApiSuccess<GenericResponse<PlacesResponse>>

        // The term and the limit, 5, go in as query parameters.
        assertEquals("http://localhost:8080/v1/places/search?term=buff&limit=5", api.requests.single().url.toString())
        val centre = result.value.data.places.single().getCenter()!!
        assertEquals(42.5, centre.latitude, 0.01)
        assertEquals(-78.5, centre.longitude, 0.01)
    }

    @Test
    fun courseEventsAndTrafficAreRequestedAndParsed() = runBlocking {
        val events = MockApi.json(
            """{"total_count":1,"data":{"events":[{"_id":"e1","short_id":"s1","name":"Weekly","event_type":"putting-league","league":null,""" +
                """"days_of_week":["tuesday"],"pdga_tournament":null,"start_date":"2024-05-01","end_date":"2024-05-02","timezone":"UTC",""" +
                """"timing_info":{"starts_at":"2024-05-01T18:00:00Z","ends_at":"2024-05-01T20:00:00Z"}}],"banner":{"style":"warning","type":"now"}}}"""
        )
        // The arguments become the course path, the page, the check-in flag and the page size of
        // the request checked below.
        val page = (CourseApiImpl(events.client).getEvents("c1", 2, true, 20) as ApiSuccess).value

        // start_date is the current date when the test runs, so the expected URL is built with
        // LocalDate.now().
        assertEquals(
            "http://localhost:8080/v3/courses/c1/events?page=2&page_size=20&start_date=${LocalDate.now()}" +
                "&only_check_in_events=true&name_display=split-league-from-event-name",
            events.requests.single().url.toString()
        )
        // The event_type string putting-league maps to its enum value.
        val event = page.data.events.single()
        assertEquals(EventType.PUTTING_LEAGUE, event.eventType)
        assertEquals(LocalDate.of(2024, 5, 2), event.endDate.localDate)
        // Both times are ISO instants two hours apart: 2 × 3,600,000 = 7,200,000 ms.
        assertEquals(7_200_000L, event.timingInfo!!.endsAt.epochMillis - event.timingInfo!!.startsAt.epochMillis)
        // The banner's style string maps to its enum value.
        assertEquals(CourseEventBanner.Style.WARNING, page.data.banner!!.style)

        val traffic = MockApi.json(
            """{"data":{"typical_round_length":{"lower_bound":1.5,"upper_bound":2.0},"current_day_of_week":2,"current_hour_of_day":9,""" +
                """"current_traffic":3,"historical_traffic":[[0,1]],"live_data":{"current_player_range":{"lower_bound":4,"upper_bound":8},""" +
                """"counted_since":"2024-05-01T08:00:00Z"},"busyness_value_map":[{"min_value":0,"busyness":"quiet"}]}}"""
        )
        // Detailed traffic uses a v1 path, while the event listing above uses v3.
        val detailed = (CourseApiImpl(traffic.client).getDetailedCourseTraffic("c1") as ApiSuccess).value.data
        assertEquals("http://localhost:8080/v1/courses/c1/traffic", traffic.requests.single().url.toString())
        // Nested ranges such as the live player range parse into their own objects.
        assertEquals(8, detailed.liveData.playerRange.upperBound)
        assertEquals(2.0, detailed.typicalRoundLength.upperBound, 0.0)

        // A listing missing its required keys is unreadable: an error without a status.
        val unreadable = CourseApiImpl(MockApi.json("""{"total_count":0,"data":{"events":[{"_id":"e1"}],"banner":null}}""").client)
            .getEvents("c1", 1, false, 20)
        assertNull((unreadable as ApiError).code)
        // Minimal traffic turns a 403 into an ApiError carrying that code.
        val forbidden = CourseApiImpl(MockApi.json("{}", HttpStatusCode.Forbidden).client).getMinimalCourseTraffic("c1")
        assertEquals(403, (forbidden as ApiError).code)
    }

    @Test
    fun courseEventsArePagedUntilAnEmptyPage() = runBlocking {
        val event = """{"_id":"e1","short_id":"s1","name":"Weekly","league":null,"days_of_week":[],"pdga_tournament":null,""" +
            """"start_date":"2024-05-01","end_date":"2024-05-01","timezone":"UTC"}"""
        // The handler answers page 1 with one event and every other page with an empty list.
        val api = MockApi { request ->
            val events = if (request.url.parameters["page"] == "1") event else ""
            respond("""{"total_count":1,"data":{"events":[$events],"banner":null}}""", HttpStatusCode.OK, headersOf(HttpHeaders.ContentType, "application/json"))
        }
        // The paging source loads the events of course c1 through getEvents.
        val source = CourseEventPagingSource(CourseApiImpl(api.client), "c1")

        // A refresh with no key loads page 1 and sets nextKey to 2.
        val first = source.load(PagingSource.LoadParams.Refresh(null, 50, false)) as PagingSource.LoadResult.Page
        assertEquals("e1", first.data.single().courseEvent.id)
        assertEquals(null to 2, first.prevKey to first.nextKey)
        // Page 2 comes back empty, so nextKey is null and paging stops.
        val last = source.load(PagingSource.LoadParams.Append(2, 50, false)) as PagingSource.LoadResult.Page
        assertEquals(2 to null, last.prevKey to last.nextKey)
        // The load size, 50, is sent as page_size.
        assertEquals("50", api.requests.last().url.parameters["page_size"])

        val failed = CourseEventPagingSource(CourseApiImpl(MockApi.json("{}", HttpStatusCode.InternalServerError).client), "c1")
            .load(PagingSource.LoadParams.Refresh(null, 50, false))
        // A 500 reply becomes LoadResult.Error instead of throwing.
        assertTrue(failed is PagingSource.LoadResult.Error)
    }

    @Test
    fun webPageUrlsFillTheirPathAndCarryTheAppFlagAndTheme() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val url = FenviLinUrlBuilderImpl(context, dataStore).buildUrl(FenviLinUrl.E, args = arrayOf("r1"))
        // The page's path pattern filled with the args, on the web endpoint; signed out, no session is added.
        val path = String.format(FenviLinUrl.E.pattern, "r1")
        // The host comes from the fenvilinEndpoint string resource, and isApp=1 and theme=light
        // are added after the path.
        assertEquals("https://${context.getString(R.string.fenvilinEndpoint)}$path?isApp=1&theme=light", url)
    }

    /** The app's one data store (DataStoreRepositoryImpl, as DI builds it; Braze records nothing here). */
    private val dataStore by lazy {
        // A BrazeManager whose methods do nothing, since the data store needs one.
        val braze = object : BrazeManager {
            override suspend fun addedScorecard() {}
            override fun logEvent(event: BrazeEvent) {}
            override fun setUserAttribute(value: Any, key: String) {}
            override suspend fun updateScorecardCount() {}
        }
        // The data store's user API client answers every request with an empty object.
        DataStoreRepositoryImpl(ApplicationProvider.getApplicationContext(), UserApiImpl(MockApi.json("{}").client), braze)
    }

    /** The data store holding the unit setting that EventsApiImpl reads. */
    private fun units(metric: Boolean): DataStoreRepository = dataStore.also { runBlocking { it.saveShouldUseMetricSystem(metric) } }

    /**
     * One event with a league and two locations: a course location whose coordinates are longitude
     * and then latitude strings, and a custom location. total_count says 2 even though only one
     * event is listed.
     */
    private val searchReply = """{"total_count":2,"data":{"events":[{"_id":"e1","name":"Cup","short_id":"cup","event_type":"tournament",""" +
        """"league":{"league_id":"l1","name":"Tuesdays","url":"u"},"days_of_week":["saturday"],"start_date":"2024-06-01","end_date":"2024-06-02",""" +
        """"locations":[{"location_type":"course","id":"c1","coordinates":["-123.2","44.5"],"location_text":"Town, OR","course_id":"7",""" +
        """"course_name":"Park","course_short_id":"park"},{"id":"x","coordinates":["1","2"],"location_text":"Field","location_type":"custom"}],""" +
        """"pdga_tournament":null,"cover_photo_url":null}]}}"""

    @Test
    fun searchSendsTheFiltersAndReadsTheResults() = runBlocking {
        val api = MockApi.json(searchReply)
        // The block adds two event types and a PDGA filter and asks for past events within a date
        // range.
        val filters = EventSearchFilters(distance = EventSearchFilters.Distance.TEN, latitude = 44.5, longitude = -123.2, searchQuery = "cup").apply {
            eventTypes += EventSearchFilters.EventType.TOURNAMENT
            eventTypes += EventSearchFilters.EventType.LEAGUE
            pdgaTournamet = EventSearchFilters.PdgaTournament.YES
            primaryDateFilterType = PrimaryDateFilterType.PAST
            startDateForRange = LocalDate.of(2024, 5, 1)
            endDateForRange = LocalDate.of(2024, 6, 30)
        }
        // Imperial units are set, so the ten-mile radius is converted before sending.
        val result = EventsApiImpl(api.client, units(metric = false)).searchEvents(2, QuickFilter.TRENDING, filters)

        val url = api.requests.single().url
        assertEquals("/v1/events/search", url.encodedPath)
        // page_size is 25, which is not a value the caller passes.
        assertEquals(listOf("2", "25", "trending"), listOf("page", "page_size", "quick_filter").map { url.parameters[it] })
        // Miles are sent as km; coordinates go with a radius and no course or place.
        assertEquals(16.0934, url.parameters["search_radius"]!!.toDouble(), 1e-6)
        // Each event type becomes its own type parameter, in the order the types were added.
        assertEquals(listOf("tournament", "league"), url.parameters.getAll("type"))
        // A past search sorts descending. The range start is sent as ends_on_or_after and the
        // range end as starts_on_or_before, so events that overlap the range match.
        assertEquals(listOf("yes", "2024-05-01", "2024-06-30", "desc", "cup", "44.5"),
            listOf("pdga", "ends_on_or_after", "starts_on_or_before", "sort_order", "query", "latitude").map { url.parameters[it] })
        // Filters left unset, such as registration, add no parameter.
        assertNull(url.parameters["registration"])

        val page = (result as ApiSuccess).value
        // The count is read from total_count, 2, not from the single listed event.
        assertEquals(2, page.count)
        val event = page.data.eventSearchResults.single()
        assertEquals(EventType.TOURNAMENT to "Tuesdays", event.eventType to event.leagueDetails!!.name)
        assertEquals(LocalDate.of(2024, 6, 2), event.endDate.localDate)
        // Locations come back in reply order, each parsed by its location_type.
        val (course, custom) = event.eventLocations
        // A course location's name joins the course name and the location text with a bullet.
        assertEquals("Park • Town, OR", course.name())
        // toLatLng takes the latitude from the second coordinate string.
        assertEquals(44.5, course.toLatLng().latitude, 0.0)
        assertEquals("Field", (custom as EventLocationCustom).locationText)
    }

    @Test
    fun metricSearchesSendTheRadiusAsChosenAndAnyDistanceNone() = runBlocking {
        val api = MockApi.json(searchReply)
        val events = EventsApiImpl(api.client, units(metric = true))
        // FIFTY under metric units is sent as 50.0, with no conversion.
        events.searchEvents(1, QuickFilter.ALL, EventSearchFilters(distance = EventSearchFilters.Distance.FIFTY))
        // ANY drops the radius and, as checked below, the latitude too, even when coordinates are
        // set.
        events.searchEvents(1, QuickFilter.ALL, EventSearchFilters(distance = EventSearchFilters.Distance.ANY, latitude = 1.0, longitude = 2.0))
        // The two requests are taken in call order.
        val (chosen, any) = api.requests.map { it.url.parameters }
        assertEquals("50.0", chosen["search_radius"])
        // The Elvis expression is null only when both parameters are absent.
        assertNull(any["search_radius"] ?: any["latitude"])
    }

    @Test
    fun theRoundOfAnEntryIsReadWithItsManagementAndFeatures() = runBlocking {
        val api = MockApi.json(
            """{"data":{"event_management":{"can_manage_event":true,"available_links":[],"available_actions":[{"icon":"user-group",""" +
                """"link_type":"manage-cards","name":"Manage cards","url":"https://x/cards","url_open_type":"in-app"},{"name":"Other","url":"u"}]},""" +
                """"round":{"_id":"r1","event_pool_id":"p1","scorecard_message":null},"scorecard_features":{"delete_scorecard":"enabled","max_team_size":2}}}"""
        )
        val result = EventsApiImpl(api.client, units(true)).getEventRoundMe("e1", "entry1")

        // The entry id is sent as event_entry_id on the rounds/me path.
        assertEquals("http://localhost:8080/v1/events/e1/rounds/me?event_entry_id=entry1", api.requests.single().url.toString())
        val me = (result as ApiSuccess).value.data
        assertEquals("p1", me.round.eventPoolId)
        val (manage, other) = me.eventManagement!!.availableActions
        // The hyphenated strings map to their enum values.
        assertEquals(EventAdminAction.Type.MANAGE_CARDS to EventAdminAction.UrlOpenType.IN_APP, manage.type to manage.urlOpenType)
        // Absent keys take their defaults.
        assertEquals(EventAdminAction.Type.UNKNOWN to EventAdminAction.UrlOpenType.EXTERNAL, other.type to other.urlOpenType)
        // delete_scorecard is enabled; add_entries is absent from the reply and takes DISABLED.
        assertEquals(EventFeatureFlag.ENABLED to EventFeatureFlag.DISABLED, me.scorecardFeatures.deleteScorecard to me.scorecardFeatures.addEntries)
    }

    @Test
    fun reportsViewsAndDeletesGoToTheirPaths() = runBlocking {
        val api = MockApi.json("{}")
        // One client sends all four calls, so the requests below are the calls in order.
        val events = EventsApiImpl(api.client, units(true))
        // The DUPLICATE reason is sent as duplicate-event inside a list, as the body below shows.
        assertTrue(events.reportEvent("e1", ReportEventRequest(setOf(ReportEventRequest.Reason.DUPLICATE), "twice")) is ApiSuccess)
        assertTrue(events.trackEventDetailsView("e1", EventDetailsTrackViewRequest("install-1")) is ApiSuccess)
        assertTrue(events.deleteEvent("e1", "s1") is ApiSuccess)
        assertTrue(events.deleteEventEntry("e1", "s1", "n1") is ApiSuccess)

        // The four requests are destructured in call order.
        val (report, view, deleteCard, deleteEntry) = api.requests
        assertEquals(HttpMethod.Post to "/v1/events/e1/report-issue", report.method to report.url.encodedPath)
        assertEquals("""{"reason":["duplicate-event"],"details":"twice"}""", (report.body as TextContent).text)
        assertEquals("/v1/events/e1/track-view", view.url.encodedPath)
        assertEquals("""{"client_id":"install-1"}""", (view.body as TextContent).text)
        // deleteEvent with a scorecard id sends DELETE to that scorecard's path, and
        // deleteEventEntry adds the entry under it.
        assertEquals(HttpMethod.Delete to "/v1/events/e1/scorecards/s1", deleteCard.method to deleteCard.url.encodedPath)
        assertEquals(HttpMethod.Delete to "/v1/events/e1/scorecards/s1/entries/n1", deleteEntry.method to deleteEntry.url.encodedPath)
    }

    @Test
    fun failuresBecomeApiErrorsWithTheirStatus() = runBlocking {
        // Each status becomes an ApiError whose code is status.value.
        for (status in listOf(HttpStatusCode.Unauthorized, HttpStatusCode.Forbidden, HttpStatusCode.Conflict, HttpStatusCode.NotFound)) {
            val result = EventsApiImpl(MockApi.json("{}", status).client, units(true)).deleteEvent("e1", "s1")
            assertEquals(status.value, (result as ApiError).code)
        }
        // A round without its required keys is unreadable: an error without a status.
        val unreadable = EventsApiImpl(MockApi.json("""{"data":{"round":{"_id":"r1"}}}""").client, units(true)).getEventRoundMe("e1", "n1")
        // The round has only its id, so it cannot be read and the code is null.
        assertNull((unreadable as ApiError).code)
    }

    @Test
    fun searchIsPagedUntilAnEmptyPageAndReportsTheCount() = runBlocking {
        // Page 1 gets the search reply, and any other page gets an empty event list with the same
        // total_count.
        val api = MockApi { request ->
            val body = if (request.url.parameters["page"] == "1") searchReply else """{"total_count":2,"data":{"events":[]}}"""
            respond(body, HttpStatusCode.OK, headersOf(HttpHeaders.ContentType, "application/json"))
        }
        val counts = mutableListOf<Int>()
        // The last argument receives the total count on each successful load.
        val source = EventSearchPagingSource(EventsApiImpl(api.client, units(true)), QuickFilter.ALL, EventSearchFilters()) { counts += it }

        val first = source.load(PagingSource.LoadParams.Refresh(null, 25, false)) as PagingSource.LoadResult.Page
        assertEquals("e1", first.data.single().eventSearchResult.id)
        assertEquals(null to 2, first.prevKey to first.nextKey)
        val last = source.load(PagingSource.LoadParams.Append(2, 25, false)) as PagingSource.LoadResult.Page
        assertNull(last.nextKey)
        // Both loads report 2, including the empty page, since each reply carries total_count 2.
        assertEquals(listOf(2, 2), counts)

        // A 500 reply becomes LoadResult.Error.
        val failed = EventSearchPagingSource(EventsApiImpl(MockApi.json("{}", HttpStatusCode.InternalServerError).client, units(true)), QuickFilter.ALL, EventSearchFilters()) {}
            .load(PagingSource.LoadParams.Refresh(null, 25, false))
        assertTrue(failed is PagingSource.LoadResult.Error)
    }

    @Test
    fun ddpFramesAreHandedOnByTheirMsgAndPingsAnswered() {
        val heard = mutableListOf<Any>()
        // This URL is never dialled here: the socket is swapped for a fake, and frames are fed in
        // through onMessage.
        val client = DdpClient(recorder(heard), "ws://127.0.0.1:9/websocket")
        val sent = mutableListOf<String>()
        // The fake records each text frame the client sends, so the pong reply can be checked.
        client.webSocket = object : WebSocket {
            override fun request() = Request.Builder().url("http://127.0.0.1/").build()
            override fun queueSize() = 0L
            override fun send(text: String) = sent.add(text)
            override fun send(bytes: ByteString) = false
            override fun close(code: Int, reason: String?) = true
            override fun cancel() {}
        }
        val socket = client.webSocket!!
        // Frames are fed in order, each as if it had come from the socket.
        for (frame in listOf(
            """{"msg":"connected","session":"s1"}""",
            """{"msg":"added","collection":"Scorecard","id":"c1","fields":{"_updated_at":{"${'$'}date":1700000000000}}}""",
            """{"msg":"changed","collection":"Scorecard","id":"c1"}""",
            """{"msg":"removed","collection":"Scorecard","id":"c1"}""",
            """{"msg":"pong"}""",
            """{"server_id":"0"}""",
            """{"msg":"ping","id":"7"}""",
        )) client.onMessage(socket, frame)

        // A connected frame calls didConnect, and the session id is not passed on.
        assertEquals("connected", heard[0])
        // The added and changed frames reach onMessage as DdpMessage objects with their type.
        val (added, changed) = heard.drop(1).take(2).map { it as DdpMessage }
        assertEquals(DdpMessageType.ADDED to DdpMessageType.CHANGED, added.type to changed.type)
        // Gson reads every JSON number as a Double, which the scorecard sync compares as a date.
        assertEquals(1.7e12, ((added.message["fields"] as Map<*, *>)["_updated_at"] as Map<*, *>)["${'$'}date"])
        // removed and frames without a msg are dropped; a ping is answered with a pong of its id.
        assertEquals(listOf("pong"), heard.drop(3))
        // The pong echoes the ping's id, with id written before msg.
        assertEquals(listOf("""{"id":"7","msg":"pong"}"""), sent)
    }

    @Test
    fun aDdpSocketThatCannotConnectReportsAnError() {
        // A blocking queue lets the test wait up to ten seconds for onError after connect is
        // called.
        val heard = LinkedBlockingQueue<Any>()
        val client = DdpClient(recorder(heard), "ws://127.0.0.1:9/websocket")
        client.connect()
        assertEquals("error", heard.poll(10, TimeUnit.SECONDS))
        client.disconnect()
    }

    /**
     * Turns each callback into an entry in heard: a marker string for connect, pong and error, or
     * the message itself. The two disconnect callbacks record nothing.
     */
    private fun recorder(heard: MutableCollection<Any>) = object : DdpCallback {
        override fun didConnect() { heard += "connected" }
        override fun willDisconnect() {}
        override fun didDisconnect() {}
        override fun didReceivePong() { heard += "pong" }
        override fun onError() { heard += "error" }
        override fun onMessage(message: DdpMessage) { heard += message }
    }
}
