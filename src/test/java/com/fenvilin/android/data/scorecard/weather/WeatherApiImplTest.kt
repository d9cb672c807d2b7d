/*
 * Checks WeatherApiImpl against MockApi's canned replies. The coordinates go out as query
 * parameters, the reply's weather ids are parsed, and an error status comes back as ApiError. A
 * north wind must keep its N label from the fetched reply through Scorecard.applyOpenWeather.
 */
package com.fenvilin.android.data.scorecard.weather

import app.network.ApiError
import app.network.ApiSuccess
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.networking.MockApi
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class WeatherApiImplTest {
    @Test
    fun weatherIsFetchedForTheCoordinatesAndFailuresComeBackAsApiErrors() = runBlocking {
        val api = MockApi.json("""{"clouds":{"all":40.0},"main":{"temp":293.15,"humidity":50.0,"temp_min":290.0,"temp_max":295.0},"weather":[{"id":801}]}""")
        val result = WeatherApiImpl(api.client).fetchWeather(45.5, -122.25)

        // One fetch makes exactly one request, and the doubles are sent exactly as they were
        // passed.
        val url = api.requests.single().url
        assertEquals("45.5", url.parameters["lat"])
        assertEquals("-122.25", url.parameters["lon"])
        val weather = (result as ApiSuccess).value
        assertEquals(801, weather.getWeatherType().single().typeId)

        // A 401 with an empty object body still returns a result, an ApiError, rather than
        // throwing.
        assertTrue(WeatherApiImpl(MockApi.json("{}", HttpStatusCode.Unauthorized).client).fetchWeather(0.0, 0.0) is ApiError)
    }

    /** A north wind (0°) is labelled N where it is fetched and where the round shows it, as a round's start stores it. */
    @Test
    fun aNorthWindIsLabelledN() = runBlocking {
        val api = MockApi.json("""{"wind":{"speed":4.0,"deg":0.0},"weather":[{"id":800}]}""")
        val openWeather = (WeatherApiImpl(api.client).fetchWeather(45.5, -122.25) as ApiSuccess).value
        // windDirection is read only after setupWeather has been called on the fetched value.
        openWeather.setupWeather()
        assertEquals("N", openWeather.windDirection)

        val scorecard = Scorecard(courseName = "Back Field", startDate = Date(1_700_000_000_000), mapThisRound = false)
        // Copies the fetched weather onto the scorecard; the scorecard's weather is set
        // afterwards, which the !! below relies on.
        scorecard.applyOpenWeather(openWeather)
        assertEquals("N", scorecard.weather!!.getWindDirectionLabel())
    }
}
