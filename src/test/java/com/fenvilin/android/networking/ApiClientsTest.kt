package com.fenvilin.android.networking

import app.network.ApiError
import app.network.ApiSuccess
import com.fenvilin.android.networking.api.activity.ActivityApiImpl
import com.fenvilin.android.networking.api.experiments.ExperimentsApiImpl
import com.fenvilin.android.networking.api.places.PlacesApiImpl
import app.places.PlacesResponse
import com.fenvilin.android.networking.api.GenericResponse
import com.fenvilin.android.networking.api.user.UserApiImpl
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

@RunWith(RobolectricTestRunner::class)
class ApiClientsTest {

    @Test
    fun experimentsGroupsAreRequestedFromTheBaseUrlAndParsed() = runBlocking {
        val api = MockApi.json(
            """{"data":{"treatments":[{"experiment_id":"e1","experiment_name":"Paywall","treatment_group":"B","extra":1}]}}"""
        )
        val result = ExperimentsApiImpl(api.client)
            .getAllTreatmentGroups(GetAllTreatmentGroupsRequest("anon", null, "SE"))

        val request = api.requests.single()
        assertEquals(HttpMethod.Get, request.method)
        assertEquals("http://localhost:8080/v1/experiments/all-treatment-groups?id=anon&country_code=SE", request.url.toString())
        assertEquals("Android", request.headers["fenvilin-os"])
        assertNull(request.headers["authorization"])
        val treatment = (result as ApiSuccess).value.data.treatments.single()
        assertEquals("Paywall", treatment.experimentName)
        assertEquals("B", treatment.treatmentGroup)
    }

    @Test
    fun experimentTrackingPostsItsRequestAsJson() = runBlocking {
        val api = MockApi.json("{}")
        val result = ExperimentsApiImpl(api.client)
            .trackExperimentInteraction(TrackExperimentRequest("e1", "B", "anon", "u1"))

        val request = api.requests.single()
        assertEquals(HttpMethod.Post, request.method)
        assertEquals(
            """{"experiment_id":"e1","treatment_group":"B","id":"anon","user_id":"u1"}""",
            (request.body as TextContent).text
        )
        assertTrue(result is ApiSuccess)
    }

    @Test
    fun errorStatusesAndUnreadableBodiesBecomeApiErrors() = runBlocking {
        for ((status, code) in listOf(HttpStatusCode.Unauthorized to 401, HttpStatusCode.NotFound to 404)) {
            val result = ExperimentsApiImpl(MockApi.json("{}", status).client)
                .getAllTreatmentGroups(GetAllTreatmentGroupsRequest("anon", "u1", "SE"))
            assertEquals(code, (result as ApiError).code)
        }
        val unreadable = ExperimentsApiImpl(MockApi.json("""{"data":{}}""").client)
            .getAllTreatmentGroups(GetAllTreatmentGroupsRequest("anon", "u1", "SE"))
        assertNull((unreadable as ApiError).code)
    }

    @Test
    fun roundLabelsAreFetchedAndParsed() = runBlocking {
        val api = MockApi.json(
            """{"data":[{"label_id":"l1","parse_key":"one-disc","display_text_fallback":"One disc"}]}"""
        )
        val result = ActivityApiImpl(api.client).syncRoundLabels()

        assertEquals("http://localhost:8080/v1/activities/personalization-labels", api.requests.single().url.toString())
        val label = (result as ApiSuccess).value.data.single()
        assertEquals("one-disc", label.parseKey)
        assertEquals("One disc", label.displayTextFallback)
    }

    @Test
    fun userMobileSettingsAreReadAndWritten() = runBlocking {
        val read = MockApi.json("""{"data":{"mobile_settings":{"player_rating_revealed":true,"lifetime_view_start_trial_page":3}}}""")
        val settings = (UserApiImpl(read.client).getMobileSettings() as ApiSuccess).value.data.mobileSettings!!
        assertEquals(true, settings.playerRatingRevealed)
        assertEquals(3, settings.lifetimeViewStartTrialPage)
        assertNull(settings.lifetimeViewPurchasePage)

        val write = MockApi.json("{}")
        val result = UserApiImpl(write.client).setMobileSettings(SetMobileSettingsRequest(mapOf("has_logged_in_with_app" to JsonPrimitive(true))))
        val request = write.requests.single()
        assertEquals(HttpMethod.Post, request.method)
        assertEquals(read.requests.single().url, request.url)
        assertEquals("""{"settings":{"has_logged_in_with_app":true}}""", (request.body as TextContent).text)
        assertTrue(result is ApiSuccess)
    }

    @Test
    fun placesAreSearchedAndTheirCentreWorkedOut() = runBlocking {
        val api = MockApi.json(
            """{"data":{"places":[{"_id":"p1","name":"Buffalo","location_text":"Buffalo, NY","coordinates":null,""" +
                """"country_code":"US","place_type":"city","bounding_box":[["-79.0","42.0"],["-78.0","43.0"]]}]}}"""
        )
        @Suppress("UNCHECKED_CAST")
        val result = PlacesApiImpl(api.client).searchPlaces(5, "buff") as ApiSuccess<GenericResponse<PlacesResponse>>

        assertEquals("http://localhost:8080/v1/places/search?term=buff&limit=5", api.requests.single().url.toString())
        val centre = result.value.data.places.single().getCenter()!!
        assertEquals(42.5, centre.latitude, 0.01)
        assertEquals(-78.5, centre.longitude, 0.01)
    }
}
