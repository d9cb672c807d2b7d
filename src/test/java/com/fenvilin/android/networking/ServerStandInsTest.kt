/*
 * Runs the app's Parse SDK calls, its Ktor API clients, its DDP socket client, its events
 * repository and the DI-provided EventsApi against locally running servers. Each test first saves
 * the records it needs as ParseObjects, then reads them back through the app's code. signUp makes
 * a user current, and the HTTP clients are expected to authenticate with that user's Parse
 * session, as the revoked-session test shows with its 401. The @Before check fails fast when the
 * Parse port is unreachable, and @After logs out so no session carries into the next test.
 */
package com.fenvilin.android.networking

import androidx.test.core.app.ApplicationProvider
import api.course.serializers.RoundLength
import app.network.ApiError
import app.network.ApiSuccess
import app.network.SetupLambda
import app.places.PlacesResponse
import app.eventsearch2.EventSearchQuickFilterRowState.QuickFilter
import app.events.registration.EventDetailsTrackViewRequest
import app.events.registration.ReportEventRequest
import app.events.models.CheckedInType
import app.events.models.EventPlayerSelectionSearchFilters
import app.events.models.UserRegistrant
import app.events.models.EventCheckIn
import app.events.models.NotCheckedIn2
import com.fenvilin.android.data.datastore.DataStoreRepositoryImpl
import app.di2.AppComponent
import app.di2.BaseApplication
import com.fenvilin.android.networking.api.events.EventsApiImpl
import com.fenvilin.android.networking.api.events.EventsRepositoryImpl
import com.fenvilin.android.networking.api.events.models.EventType
import com.fenvilin.android.networking.api.events.getEventRegistrationAsync
import com.fenvilin.android.networking.api.events.searchEventPlayers
import com.fenvilin.android.networking.api.events.getUserEventRegistrationStatusAndCheckInAsync
import com.fenvilin.android.networking.events.search.EventSearchFilters
import app.scorecard.sync.DdpCallback
import app.scorecard.sync.DdpMessage
import com.fenvilin.android.data.scorecard.sync.LiveScorecardMessageDdpPing
import com.fenvilin.android.data.scorecard.sync.LiveScorecardMessageSubscribe
import com.fenvilin.android.networking.meteor.DdpClient
import com.fenvilin.android.networking.meteor.DdpMessageType
import com.fenvilin.android.data.course.FetchCourseConfigurationRequest
import com.fenvilin.android.data.store.ParseStoreRating
import com.fenvilin.android.data.store.StoreReviewHandler
import com.fenvilin.android.networking.api.GenericResponse
import com.fenvilin.android.networking.api.course.CourseApiImpl
import com.fenvilin.android.networking.api.experiments.ExperimentsApiImpl
import com.fenvilin.android.networking.api.places.PlacesApiImpl
import com.fenvilin.android.networking.api.user.UserApiImpl
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import com.parse.Parse
import com.parse.ParseCloud
import com.parse.ParseException
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.ParseUser
import events.EventsApi
import experiments.GetAllTreatmentGroupsRequest
import experiments.TrackExperimentRequest
import httpclient.HttpClientFactory
import httpengine.HttpEngineHolder
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import oc.SetMobileSettingsRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.net.Socket
import java.net.URL
import java.util.Date
import java.util.UUID
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The app's own clients (the Parse stand-in, the Ktor API classes on the HttpClient that DI index 5
 * builds) against the server stand-ins of stubs/servers, which .ci/run starts (by hand:
 * stubs/servers/start.sh). With the servers down every test fails with a connection error.
 */
@RunWith(RobolectricTestRunner::class)
class ServerStandInsTest {
    /**
     * JUnit builds a new instance per test method, so each test gets its own eight-character
     * suffix. It goes into the username and every stored name, id and query, so repeated runs
     * against the same server only match their own records.
     */
    private val name = "it" + UUID.randomUUID().toString().take(8)

    @Before
    fun standInsAreUp() {
        val parse = URL(Parse.server)
        // A bare socket open and close is only a reachability probe; check throws
        // IllegalStateException with the hint, failing before any SDK call runs.
        check(runCatching { Socket(parse.host, parse.port).close() }.isSuccess) { "No Parse server at $parse: start the stand-ins with stubs/servers/start.sh" }
        // Crashlytics, which the API clients' error paths call, needs the manifest's FirebaseInitProvider.
        if (FirebaseApp.getApps(ApplicationProvider.getApplicationContext()).isEmpty()) {
            Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.regasoftware.fenvilin.firebaseinitprovider")
        }
    }

    /**
     * Several tests sign up and act as the current user, so clearing it here keeps one test's
     * session out of the next.
     */
    @After
    fun logOut() = ParseUser.logOut()

    /**
     * Signs up a user named by name with a fixed password; signUp also makes it the current user,
     * so later Parse and HTTP calls run as it.
     */
    private fun signUp(): ParseUser = ParseUser().apply {
        username = name
        setPassword("secret")
        signUp()
    }

    /**
     * Each call builds a fresh client from the app's engine holder and SetupLambda mode 0, so
     * every API class in a test gets its own client with the app's settings.
     */
    private fun httpClient() = HttpClientFactory.create(HttpEngineHolder, SetupLambda(ApplicationProvider.getApplicationContext(), 0))

    @Test
    fun parseUsersObjectsAndCloudFunctions() {
        val signedUp = signUp()
        ParseUser.logOut()
        // Logging out and back in must return the same objectId, so the server stored both the
        // account and its password.
        assertEquals(signedUp.objectId, ParseUser.logIn(name, "secret").objectId)

        val storeId = "store-$name"
        ParseStoreRating().apply {
            this.storeId = storeId
            rating = 4
            review = "Good baskets"
        }.save()
        // Querying by this run's storeId means only the rating just saved can match, so single()
        // holds.
        assertEquals("Good baskets", ParseQuery.getQuery(ParseStoreRating::class.java).whereEqualTo("storeId", storeId).find().single().review)
        val reviews = StoreReviewHandler.FetchReviewsRequest(storeId, StoreReviewHandler.StoreReviewFetchType.storePage)
        // The cloud function name and parameters come from the app's own request object, so this
        // checks that request against the server's handler. The result map carries a count and a
        // list whose entries come back as ParseStoreRating.
        val found = ParseCloud.callFunction<HashMap<String, Any?>>(reviews.cloudFunctionName, reviews.toParameterMap())
        assertEquals(1, found["count"] as Int)
        assertEquals(4, ((found["reviews"] as List<*>).single() as ParseStoreRating).rating)

        // The configuration comes back only when the date the caller holds is not the course's.
        val courseId = (Date().time % 1_000_000_000).toInt()
        // A fixed instant is stored on the course, and the first call below passes the very same
        // value.
        val updatedAt = Date(1_700_000_000_000)
        ParseObject("Course").apply {
            put("courseId", courseId); put("name", "Course $courseId"); put("shortId", "c$courseId"); put("landType", listOf("other"))
            put("layoutConfigurationUpdatedAt", updatedAt)
        }.save()
        val upToDate = FetchCourseConfigurationRequest(courseId, updatedAt)
        assertEquals(false, ParseCloud.callFunction<HashMap<String, Any?>>(upToDate.cloudFunctionName, upToDate.params)["isSuccess"])
        // A null date never equals the stored one, so this call is treated as stale and returns
        // the course object with its courseId.
        val stale = ParseCloud.callFunction<HashMap<String, Any?>>(upToDate.cloudFunctionName, FetchCourseConfigurationRequest(courseId, null).params)
        assertEquals(true, stale["isSuccess"])
        assertEquals(courseId, (stale["course"] as ParseObject).getInt("courseId"))
    }

    @Test
    fun apiClientsSendTheParseSessionAsBearer() = runBlocking {
        val user = signUp()
        val experiment = ParseObject("Experiment").apply {
            put("name", "Paywall $name")
            put("isActive", true)
            put("treatmentGroups", listOf("A", "B"))
        }
        experiment.save()
        val experiments = ExperimentsApiImpl(httpClient())
        // The response may also hold other active experiments, so single picks the one whose
        // experimentId is this run's objectId; its group must be one of the two stored.
        val groups = experiments.getAllTreatmentGroups(GetAllTreatmentGroupsRequest("install-$name", user.objectId, "SE"))
        val treatment = (groups as ApiSuccess).value.data.treatments.single { it.experimentId == experiment.objectId }
        assertTrue(treatment.treatmentGroup in listOf("A", "B"))
        val tracked = experiments.trackExperimentInteraction(TrackExperimentRequest(experiment.objectId!!, treatment.treatmentGroup, "install-$name", user.objectId))
        assertTrue(tracked is ApiSuccess)

        // Taken modulo 10^9 so it fits an Int. The courses below use courseId+10 and courseId+12
        // (from longitudes 10.0 and 12.0), and the scorecards and event reuse courseId+10.
        val courseId = (System.nanoTime() % 1_000_000_000).toInt()
        // Places are the towns of the stored courses, centred between them.
        for (longitude in listOf(10.0, 12.0)) {
            ParseObject("Course").apply {
                put("locationText", "Town $name, Region")
                put("latitude", 59.0)
                put("longitude", longitude)
                put("courseId", courseId + longitude.toInt()); put("name", "Course ${courseId + longitude.toInt()}"); put("shortId", "c${courseId + longitude.toInt()}"); put("landType", listOf("other"))
            }.save()
        }
        // The query is lower-case while the stored text starts with Town, so the match is expected
        // to ignore case. Two courses in one town give one place, named by the part of
        // locationText before the comma.
        val places = PlacesApiImpl(httpClient()).searchPlaces(5, "town $name")
        val place = ((places as ApiSuccess<*>).value as GenericResponse<*>).data.let { (it as PlacesResponse).places.single() }
        assertEquals("Town $name", place.name)
        // Coordinates are longitude first: the midpoint of 10.0 and 12.0 is 11.0, and both
        // latitudes are 59.0.
        assertEquals(listOf(11.0, 59.0), place.coordinates!!.map { it.toDouble() })

        // A course's typical round length is the middle half of its finished rounds.
        val now = Date().time
        // Two finished rounds of 60 and 120 minutes both end now; with only two lengths the
        // expected range spans both, giving RoundLength(60.0, 120.0).
        for (minutes in listOf(60L, 120L)) {
            ParseObject("Scorecard").apply {
                put("courseId", courseId + 10)
                put("startDate", Date(now - minutes * 60_000))
                put("endDate", Date(now))
            }.save()
        }
        val traffic = CourseApiImpl(httpClient()).getMinimalCourseTraffic("${courseId + 10}")
        assertEquals(RoundLength(60.0, 120.0), (traffic as ApiSuccess).value.data.typicalRoundLength)

        // A course's coming events, in the counted envelope the course client reads.
        ParseObject("Event").apply {
            put("name", "Weekly $name")
            put("courseId", courseId + 10)
            // 86_400_000 ms is one day, so the event starts tomorrow and counts as coming.
            put("startDate", Date(now + 86_400_000))
        }.save()
        // The envelope's count and its events list are checked separately; both must reflect the
        // single event saved for courseId+10.
        val events = (CourseApiImpl(httpClient()).getEvents("${courseId + 10}", 1, false, 5) as ApiSuccess).value
        assertEquals(1, events.count)
        assertEquals("Weekly $name", events.data.events.single().name)

        val users = UserApiImpl(httpClient())
        // A boolean and a number go up as JsonPrimitive values under their snake_case keys.
        // Reading them back checks that each lands in its typed field.
        val settings = mapOf("player_rating_revealed" to JsonPrimitive(true), "lifetime_view_start_trial_page" to JsonPrimitive(2))
        assertTrue(users.setMobileSettings(SetMobileSettingsRequest(settings)) is ApiSuccess)
        val stored = (users.getMobileSettings() as ApiSuccess).value.data.mobileSettings!!
        assertEquals(true, stored.playerRatingRevealed)
        assertEquals(2, stored.lifetimeViewStartTrialPage)
    }

    @Test
    fun ddpClientFollowsAScorecardOnTheLiveSocket() {
        val card = ParseObject("Scorecard").apply { put("layoutId", 1) }
        card.save()
        // Callbacks arrive on the socket's thread, so a blocking queue hands them to the test in
        // order. Strings mark lifecycle calls and DdpMessage objects carry data. Each poll waits
        // up to ten seconds and returns null on timeout, which then fails the assertion or the
        // cast.
        val heard = LinkedBlockingQueue<Any>()
        val callback = object : DdpCallback {
            override fun didConnect() { heard += "connected" }
            // Left empty so that the only item queued by disconnect() is disconnected.
            override fun willDisconnect() {}
            override fun didDisconnect() { heard += "disconnected" }
            override fun didReceivePong() { heard += "pong" }
            override fun onError() { heard += "error" }
            override fun onMessage(message: DdpMessage) { heard += message }
        }
        val client = DdpClient(callback, "ws://127.0.0.1:${System.getenv("DDP_PORT") ?: "3000"}/websocket")
        client.connect()
        assertEquals("connected", heard.poll(10, TimeUnit.SECONDS))

        // Subscribes as ScorecardSyncManager.subscribeToScorecard does: the stored card comes as added.
        client.webSocket!!.send(client.gson.toJson(LiveScorecardMessageSubscribe(card.objectId!!, listOf(card.objectId!!))))
        // The first message after subscribing must be ADDED for the stored card; comparing pairs
        // checks type and id in one assertion.
        val added = heard.poll(10, TimeUnit.SECONDS) as DdpMessage
        assertEquals(DdpMessageType.ADDED to card.objectId, added.type to added.message["id"])
        // _updated_at arrives as an object holding a $date number, which Gson reads into a map as
        // a Double; it is kept to compare with the change below.
        val addedAt = ((added.message["fields"] as Map<*, *>)["_updated_at"] as Map<*, *>)["\$date"] as Double

        // A save on the Parse server reaches the client as changed, with the newer _updated_at.
        card.put("layoutId", 2)
        card.save()
        val changed = heard.poll(10, TimeUnit.SECONDS) as DdpMessage
        assertEquals(DdpMessageType.CHANGED, changed.type)
        assertTrue(((changed.message["fields"] as Map<*, *>)["_updated_at"] as Map<*, *>)["\$date"] as Double > addedAt)

        // A ping with id 1 must be answered by a pong, which the client reports through
        // didReceivePong.
        client.webSocket!!.send(client.gson.toJson(LiveScorecardMessageDdpPing("1")))
        assertEquals("pong", heard.poll(10, TimeUnit.SECONDS))
        client.disconnect()
        assertEquals("disconnected", heard.poll(10, TimeUnit.SECONDS))
    }

    @Test
    fun eventsClientSearchesReportsAndDeletesOnTheStandIn() = runBlocking {
        val user = signUp()
        val courseId = (System.nanoTime() % 1_000_000_000).toInt()
        ParseObject("Course").apply {
            put("courseId", courseId)
            put("name", "Park $name"); put("shortId", "c$courseId"); put("landType", listOf("other"))
            put("latitude", 59.0)
            put("longitude", 18.0)
        }.save()
        val now = Date().time
        val cup = ParseObject("Event").apply {
            put("name", "Cup $name")
            put("eventType", "tournament")
            put("courseId", courseId)
            put("startDate", Date(now + 86_400_000))
            // With the signed-up user listed in admins, getEventRoundMe below is expected to
            // report canManageEvent.
            put("admins", listOf(user.objectId))
            put("scorecardFeatures", mapOf("deleteScorecard" to true))
        }
        cup.save()
        // The app's data store from the DI component the application built at start, set to km.
        val component = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
        val dataStore = AppComponent.dataStoreRepository(component).get() as DataStoreRepositoryImpl
        // Metric units make the search distance kilometres for the filters below.
        dataStore.saveShouldUseMetricSystem(true)
        val events = EventsApiImpl(httpClient(), dataStore)

        // At latitude 59.1 the search centre is about 11 km north of the course at 59.0, inside
        // the distance. Moving it to 50.0 puts it about 1000 km away, so the second search finds
        // nothing.
        val filters = EventSearchFilters(distance = EventSearchFilters.Distance.TWENTY_FIVE, latitude = 59.1, longitude = 18.0, searchQuery = "cup $name")
        filters.eventTypes += EventSearchFilters.EventType.TOURNAMENT
        // The second search switches to ALL, so its empty result comes from the moved centre and
        // not from the quick filter.
        val found = (events.searchEvents(1, QuickFilter.MY_EVENTS, filters) as ApiSuccess).value
        assertEquals(1, found.count)
        // Only the text before " •" is compared, which must be the course name stored on the
        // course.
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
        // The entry's poolId must come back as round.eventPoolId for this user's round.
        val me = (events.getEventRoundMe(cup.objectId!!, entry.objectId!!) as ApiSuccess).value.data
        assertEquals("pool-$name", me.round.eventPoolId)
        assertTrue(me.eventManagement!!.canManageEvent)

        val card = ParseObject("Scorecard").apply {
            put("eventId", cup.objectId!!)
            put("createdBy", user)
        }
        card.save()
        assertTrue(events.deleteEvent(cup.objectId!!, card.objectId!!) is ApiSuccess)
        // Repeating the same call must give an ApiError with code 404, showing the first call
        // removed what it targeted.
        assertEquals(404, (events.deleteEvent(cup.objectId!!, card.objectId!!) as ApiError).code)
    }

    @Test
    fun eventsRepositoryLoadsTheRegistrationsNextStepsAndChecksIn() = runBlocking {
        val user = signUp()
        val meet = ParseObject("Event").apply {
            put("name", "Meet $name")
            put("allowCheckIn", true)
            // 3_600_000 ms is one hour, so the event started an hour ago with check-in allowed.
            put("startDate", Date(Date().time - 3_600_000))
            put("divisions", listOf("MA1", "MA2"))
        }
        meet.save()
        val entry = ParseObject("EventEntry").apply {
            put("event", meet)
            put("user", user)
            put("division", "MA1")
        }
        entry.save()
        // The repository the DI gives EventDetailsViewModel.
        val component = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
        val events = AppComponent.eventsRepository(component).get() as EventsRepositoryImpl

        val me = events.getEventRegistrationAsync(meet.objectId!!).getOrThrow()
        assertEquals(entry.objectId, me.registrantId)
        val waiting = (me.nextSteps.single() as EventCheckIn).eventCheckInType as NotCheckedIn2
        assertTrue(waiting.isCheckInOpen && waiting.isEligibleToChangeDivision)

        // This call is expected to check the user in. The next step becomes CheckedInType with the
        // entry id and its division MA1, and the stored EventEntry gains checkedInAt.
        val checkedIn = events.getUserEventRegistrationStatusAndCheckInAsync(meet.objectId!!, null, true).getOrThrow()
        assertEquals(CheckedInType(entry.objectId!!, "MA1"), (checkedIn.nextSteps.single() as EventCheckIn).eventCheckInType)
        assertTrue(ParseQuery.getQuery<ParseObject>("EventEntry").get(entry.objectId!!).getDate("checkedInAt") != null)

        // The second sign-up makes that user current; it has no entry for the event, so loading
        // the registration fails.
        ParseUser().apply { username = "${name}b"; setPassword("secret"); signUp() }
        assertTrue(events.getEventRegistrationAsync(meet.objectId!!).isFailure)
    }

    @Test
    fun eventDetailsLoadAnEventByIdWithItsDivisions() = runBlocking {
        val user = signUp()
        val courseId = (System.nanoTime() % 1_000_000_000).toInt()
        ParseObject("Course").apply {
            put("courseId", courseId)
            put("name", "Park $name"); put("shortId", "c$courseId"); put("landType", listOf("other"))
            put("latitude", 59.0)
            put("longitude", 18.0)
        }.save()
        val open = ParseObject("Event").apply {
            put("name", "Open $name")
            put("eventType", "tournament")
            put("courseId", courseId)
            // Date.UTC counts years from 1900 and months from 0. 09:00 UTC stays on the same
            // calendar day in Stockholm, so localDate below equals the UTC day.
            put("startDate", Date(Date.UTC(126, 5, 1, 9, 0, 0)))
            put("timezone", "Europe/Stockholm")
            put("divisions", listOf("MA1", "FA1"))
        }
        open.save()
        ParseObject("EventEntry").apply {
            put("event", open)
            put("user", user)
            put("division", "MA1")
            // checkedInAt marks this entry as checked in, so MA1 counts one participant and one
            // checked in while FA1 counts none, giving the pairs asserted below.
            put("checkedInAt", Date())
        }.save()
        // The EventsApi the DI gives the event-details screen's repository.
        val component = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
        val events = component.eventsApi.get() as EventsApi

        val listing = (events.getEvent(open.objectId!!) as ApiSuccess).value.data
        assertEquals(listOf("Open $name", "Europe/Stockholm", "2026-06-01"), listOf(listing.name, listing.timezone, listing.startDate.localDate.toString()))
        assertEquals(EventType.TOURNAMENT, listing.eventType)
        assertEquals("Park $name", listing.eventLocations.single().name().substringBefore(" •"))
        assertEquals(listOf(1 to 1, 0 to 0), listing.divisions.map { it.participantCount to it.checkedInParticipantCount })
        // getEventDivisions must return exactly the divisions the event listing embeds.
        assertEquals(listing.divisions, (events.getEventDivisions(open.objectId!!) as ApiSuccess).value.data)
        assertEquals(404, (events.getEvent("nope$name") as ApiError).code)
        // Searching by this run's name with only MA1 selected finds the one registrant, as a
        // UserRegistrant with its userId and division.
        val players = (events.searchEventPlayers(open.objectId!!, name, EventPlayerSelectionSearchFilters(divisions = mutableSetOf("MA1"))) as ApiSuccess).value.data
        assertEquals(listOf(user.objectId to "MA1"), players.map { (it as UserRegistrant).userId to it.division })
    }

    @Test
    fun aRevokedSessionIsRefusedByBothServers() = runBlocking {
        signUp()
        // Deleting the session row leaves the SDK holding a token the servers no longer accept.
        ParseQuery.getQuery<ParseObject>("_Session").getFirst().delete()
        assertEquals(401, (UserApiImpl(httpClient()).getMobileSettings() as ApiError).code)
        val reviews = StoreReviewHandler.FetchReviewsRequest("store-$name", StoreReviewHandler.StoreReviewFetchType.reviewPage)
        // fail() runs only if the cloud call unexpectedly succeeds; its AssertionError is not a
        // ParseException, so the catch does not swallow it.
        try {
            ParseCloud.callFunction<Any?>(reviews.cloudFunctionName, reviews.toParameterMap())
            fail()
        } catch (e: ParseException) {
            assertEquals(ParseException.INVALID_SESSION_TOKEN, e.code)
        }
    }
}
