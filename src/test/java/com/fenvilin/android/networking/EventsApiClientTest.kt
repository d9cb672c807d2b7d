package com.fenvilin.android.networking

import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import app.network.SetupLambda
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import com.parse.Parse
import com.parse.ParseObject
import com.parse.ParseUser
import httpclient.HttpClientFactory
import httpengine.HttpEngineHolder
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import java.util.Date
import java.util.UUID
import app.eventsearch2.EventSearchQuickFilterRowState.QuickFilter
import app.events.models.EventLocationCustom
import app.events.registration.EventDetailsTrackViewRequest
import app.events.registration.ReportEventRequest
import app.network.ApiError
import app.network.ApiSuccess
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.networking.api.events.EventsApiImpl
import com.fenvilin.android.networking.api.events.models.EventAdminAction
import com.fenvilin.android.networking.api.events.models.EventScorecardFeatures.EventFeatureFlag
import com.fenvilin.android.networking.api.events.models.EventSearchPagingSource
import com.fenvilin.android.networking.api.events.models.EventType
import com.fenvilin.android.networking.events.search.EventSearchFilters
import com.fenvilin.android.ui.sheets.event.EventSearchDateFilterBottomSheetState.PrimaryDateFilterType
import io.ktor.client.engine.mock.respond
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.TextContent
import io.ktor.http.headersOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy
import java.time.LocalDate

/** EventsApiImpl on the app's HttpClient set-up (MockEngine): the requests it builds and the replies it reads. */
@RunWith(RobolectricTestRunner::class)
class EventsApiClientTest {

    companion object {
        /** The data store as EventsApiImpl reads it: only the unit setting answers. */
        fun units(metric: Boolean): DataStoreRepository =
            Proxy.newProxyInstance(DataStoreRepository::class.java.classLoader, arrayOf(DataStoreRepository::class.java)) { _, method, _ ->
                check(method.name == "getShouldUseMetricSystem") { "unexpected ${method.name}" }
                metric
            } as DataStoreRepository

        val searchReply = """{"total_count":2,"data":{"events":[{"_id":"e1","name":"Cup","short_id":"cup","event_type":"tournament",""" +
            """"league":{"league_id":"l1","name":"Tuesdays","url":"u"},"days_of_week":["saturday"],"start_date":"2024-06-01","end_date":"2024-06-02",""" +
            """"locations":[{"location_type":"course","id":"c1","coordinates":["-123.2","44.5"],"location_text":"Town, OR","course_id":"7",""" +
            """"course_name":"Park","course_short_id":"park"},{"id":"x","coordinates":["1","2"],"location_text":"Field","location_type":"custom"}],""" +
            """"pdga_tournament":null,"cover_photo_url":null}]}}"""
    }

    @Test
    fun searchSendsTheFiltersAndReadsTheResults() = runBlocking {
        val api = MockApi.json(searchReply)
        val filters = EventSearchFilters(distance = EventSearchFilters.Distance.TEN, latitude = 44.5, longitude = -123.2, searchQuery = "cup").apply {
            eventTypes += EventSearchFilters.EventType.TOURNAMENT
            eventTypes += EventSearchFilters.EventType.LEAGUE
            pdgaTournamet = EventSearchFilters.PdgaTournament.YES
            primaryDateFilterType = PrimaryDateFilterType.PAST
            startDateForRange = LocalDate.of(2024, 5, 1)
            endDateForRange = LocalDate.of(2024, 6, 30)
        }
        val result = EventsApiImpl(api.client, units(metric = false)).searchEvents(2, QuickFilter.TRENDING, filters)

        val url = api.requests.single().url
        assertEquals("/v1/events/search", url.encodedPath)
        assertEquals(listOf("2", "25", "trending"), listOf("page", "page_size", "quick_filter").map { url.parameters[it] })
        // Miles are sent as km; coordinates go with a radius and no course or place.
        assertEquals(16.0934, url.parameters["search_radius"]!!.toDouble(), 1e-6)
        assertEquals(listOf("tournament", "league"), url.parameters.getAll("type"))
        assertEquals(listOf("yes", "2024-05-01", "2024-06-30", "desc", "cup", "44.5"),
            listOf("pdga", "ends_on_or_after", "starts_on_or_before", "sort_order", "query", "latitude").map { url.parameters[it] })
        assertNull(url.parameters["registration"])

        val page = (result as ApiSuccess).value
        assertEquals(2, page.count)
        val event = page.data.eventSearchResults.single()
        assertEquals(EventType.TOURNAMENT to "Tuesdays", event.eventType to event.leagueDetails!!.name)
        assertEquals(LocalDate.of(2024, 6, 2), event.endDate.localDate)
        val (course, custom) = event.eventLocations
        assertEquals("Park • Town, OR", course.name())
        assertEquals(44.5, course.toLatLng().latitude, 0.0)
        assertEquals("Field", (custom as EventLocationCustom).locationText)
    }

    @Test
    fun metricSearchesSendTheRadiusAsChosenAndAnyDistanceNone() = runBlocking {
        val api = MockApi.json(searchReply)
        val events = EventsApiImpl(api.client, units(metric = true))
        events.searchEvents(1, QuickFilter.ALL, EventSearchFilters(distance = EventSearchFilters.Distance.FIFTY))
        events.searchEvents(1, QuickFilter.ALL, EventSearchFilters(distance = EventSearchFilters.Distance.ANY, latitude = 1.0, longitude = 2.0))
        val (chosen, any) = api.requests.map { it.url.parameters }
        assertEquals("50.0", chosen["search_radius"])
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

        assertEquals("http://localhost:8080/v1/events/e1/rounds/me?event_entry_id=entry1", api.requests.single().url.toString())
        val me = (result as ApiSuccess).value.data
        assertEquals("p1", me.round.eventPoolId)
        val (manage, other) = me.eventManagement!!.availableActions
        assertEquals(EventAdminAction.Type.MANAGE_CARDS to EventAdminAction.UrlOpenType.IN_APP, manage.type to manage.urlOpenType)
        // Absent keys take their defaults.
        assertEquals(EventAdminAction.Type.UNKNOWN to EventAdminAction.UrlOpenType.EXTERNAL, other.type to other.urlOpenType)
        assertEquals(EventFeatureFlag.ENABLED to EventFeatureFlag.DISABLED, me.scorecardFeatures.deleteScorecard to me.scorecardFeatures.addEntries)
    }

    @Test
    fun reportsViewsAndDeletesGoToTheirPaths() = runBlocking {
        val api = MockApi.json("{}")
        val events = EventsApiImpl(api.client, units(true))
        assertTrue(events.reportEvent("e1", ReportEventRequest(setOf(ReportEventRequest.Reason.DUPLICATE), "twice")) is ApiSuccess)
        assertTrue(events.trackEventDetailsView("e1", EventDetailsTrackViewRequest("install-1")) is ApiSuccess)
        assertTrue(events.deleteEvent("e1", "s1") is ApiSuccess)
        assertTrue(events.deleteEventEntry("e1", "s1", "n1") is ApiSuccess)

        val (report, view, deleteCard, deleteEntry) = api.requests
        assertEquals(HttpMethod.Post to "/v1/events/e1/report-issue", report.method to report.url.encodedPath)
        assertEquals("""{"reason":["duplicate-event"],"details":"twice"}""", (report.body as TextContent).text)
        assertEquals("/v1/events/e1/track-view", view.url.encodedPath)
        assertEquals("""{"client_id":"install-1"}""", (view.body as TextContent).text)
        assertEquals(HttpMethod.Delete to "/v1/events/e1/scorecards/s1", deleteCard.method to deleteCard.url.encodedPath)
        assertEquals(HttpMethod.Delete to "/v1/events/e1/scorecards/s1/entries/n1", deleteEntry.method to deleteEntry.url.encodedPath)
    }

    @Test
    fun failuresBecomeApiErrorsWithTheirStatus() = runBlocking {
        for (status in listOf(HttpStatusCode.Unauthorized, HttpStatusCode.Forbidden, HttpStatusCode.Conflict, HttpStatusCode.NotFound)) {
            val result = EventsApiImpl(MockApi.json("{}", status).client, units(true)).deleteEvent("e1", "s1")
            assertEquals(status.value, (result as ApiError).code)
        }
        // A round without its required keys is unreadable: an error without a status.
        val unreadable = EventsApiImpl(MockApi.json("""{"data":{"round":{"_id":"r1"}}}""").client, units(true)).getEventRoundMe("e1", "n1")
        assertNull((unreadable as ApiError).code)
    }

    @Test
    fun searchIsPagedUntilAnEmptyPageAndReportsTheCount() = runBlocking {
        val api = MockApi { request ->
            val body = if (request.url.parameters["page"] == "1") searchReply else """{"total_count":2,"data":{"events":[]}}"""
            respond(body, HttpStatusCode.OK, headersOf(HttpHeaders.ContentType, "application/json"))
        }
        val counts = mutableListOf<Int>()
        val source = EventSearchPagingSource(EventsApiImpl(api.client, units(true)), QuickFilter.ALL, EventSearchFilters()) { counts += it }

        val first = source.load(PagingSource.LoadParams.Refresh(null, 25, false)) as PagingSource.LoadResult.Page
        assertEquals("e1", first.data.single().eventSearchResult.id)
        assertEquals(null to 2, first.prevKey to first.nextKey)
        val last = source.load(PagingSource.LoadParams.Append(2, 25, false)) as PagingSource.LoadResult.Page
        assertNull(last.nextKey)
        assertEquals(listOf(2, 2), counts)

        val failed = EventSearchPagingSource(EventsApiImpl(MockApi.json("{}", HttpStatusCode.InternalServerError).client, units(true)), QuickFilter.ALL, EventSearchFilters()) {}
            .load(PagingSource.LoadParams.Refresh(null, 25, false))
        assertTrue(failed is PagingSource.LoadResult.Error)
    }
}

/**
 * The events client against the REST stand-in (stubs/servers, started by .ci/run), as ServerStandInsTest
 * does for the other clients; here while EventsApiImpl waits on DataStoreRepository.
 */
@RunWith(RobolectricTestRunner::class)
class EventsClientOnStandInsTest {
    private val name = "ev" + UUID.randomUUID().toString().take(8)

    @Before
    fun pointTheClientsAtThisMachine() {
        Parse.initialize(System.getenv("PARSE_APPLICATION_ID") ?: "fenvilin", System.getenv("PARSE_SERVER_URL") ?: "http://127.0.0.1:1337/parse/")
        if (FirebaseApp.getApps(ApplicationProvider.getApplicationContext()).isEmpty()) {
            Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.regasoftware.fenvilin.firebaseinitprovider")
        }
    }

    @After
    fun logOut() = ParseUser.logOut()

    private fun signUp(): ParseUser = ParseUser().apply {
        username = name
        setPassword("secret")
        signUp()
    }

    private fun httpClient() = HttpClientFactory.create(HttpEngineHolder, SetupLambda(ApplicationProvider.getApplicationContext(), 0))

    @Test
    fun eventsClientSearchesReportsAndDeletesOnTheStandIn() = runBlocking {
        val user = signUp()
        val courseId = (System.nanoTime() % 1_000_000_000).toInt()
        ParseObject("Course").apply {
            put("courseId", courseId)
            put("name", "Park $name")
            put("latitude", 59.0)
            put("longitude", 18.0)
        }.save()
        val now = Date().time
        val cup = ParseObject("Event").apply {
            put("name", "Cup $name")
            put("eventType", "tournament")
            put("courseId", courseId)
            put("startDate", Date(now + 86_400_000))
            put("admins", listOf(user.objectId))
            put("scorecardFeatures", mapOf("deleteScorecard" to true))
        }
        cup.save()
        val events = EventsApiImpl(httpClient(), EventsApiClientTest.units(metric = true))

        val filters = EventSearchFilters(distance = EventSearchFilters.Distance.TWENTY_FIVE, latitude = 59.1, longitude = 18.0, searchQuery = "cup $name")
        filters.eventTypes += EventSearchFilters.EventType.TOURNAMENT
        val found = (events.searchEvents(1, QuickFilter.MY_EVENTS, filters) as ApiSuccess).value
        assertEquals(1, found.count)
        assertEquals("Park $name", (found.data.eventSearchResults.single().eventLocations.single().name()).substringBefore(" •"))
        filters.latitude = 50.0
        assertEquals(0, (events.searchEvents(1, QuickFilter.ALL, filters) as ApiSuccess).value.count)

        assertTrue(events.trackEventDetailsView(cup.objectId!!, EventDetailsTrackViewRequest("install-$name")) is ApiSuccess)
        assertTrue(events.reportEvent(cup.objectId!!, ReportEventRequest(setOf(ReportEventRequest.Reason.INCORRECT), null)) is ApiSuccess)
        val entry = ParseObject("EventEntry").apply {
            put("event", cup)
            put("user", user)
            put("poolId", "pool-$name")
        }
        entry.save()
        val me = (events.getEventRoundMe(cup.objectId!!, entry.objectId!!) as ApiSuccess).value.data
        assertEquals("pool-$name", me.round.eventPoolId)
        assertTrue(me.eventManagement!!.canManageEvent)

        val card = ParseObject("Scorecard").apply {
            put("eventId", cup.objectId!!)
            put("createdBy", user)
        }
        card.save()
        assertTrue(events.deleteEvent(cup.objectId!!, card.objectId!!) is ApiSuccess)
        assertEquals(404, (events.deleteEvent(cup.objectId!!, card.objectId!!) as ApiError).code)
    }
}
