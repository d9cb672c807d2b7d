/*
 * Fetches current weather for a coordinate through the Ktor client and turns the outcome into an
 * ApiResult. A successful body is decoded into OpenWeather and wrapped in ApiSuccess. When the
 * client raises ResponseException, the HTTP status picks the branch: 401, 403 and 409 go to
 * dedicated Crashlytics handler extensions, and any other status becomes an ApiError carrying the
 * numeric code. Each failure is logged with Timber and reported to Crashlytics, except
 * cancellation, which is rethrown untouched.
 */
package com.fenvilin.android.data.scorecard.weather

import app.network.ApiError
import app.network.ApiResult
import app.network.ApiSuccess
import com.fenvilin.android.networking.FenviLinApiException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import errors.runHandleConflictingRequest
import errors.runHandleException
import errors.runHandleForbiddenRequest
import errors.runHandleUnauthorizedRequest
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.get
import io.ktor.http.HttpStatusCode
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

class WeatherApiImpl(private val client: HttpClient) : WeatherApi {

    companion object {
        const val OPEN_WEATHER_BASE_URL = "https://api.openweathermap.org/data/2.5/weather"
        const val OPEN_WEATHER_APP_ID = "YOUR_OPENWEATHER_APP_ID"
    }

    /**
     * Coordinates are sent as the lat and lon query parameters using Double.toString, so 59.33 is
     * sent as "59.33".
     */
    override suspend fun fetchWeather(lat: Double, long: Double): ApiResult<OpenWeather, *> {
        try {
            val response = client.get(OPEN_WEATHER_BASE_URL) {
                url {
                    parameters.append("lat", lat.toString())
                    parameters.append("lon", long.toString())
                    parameters.append("APPID", OPEN_WEATHER_APP_ID)
                }
            }
            // If decoding the body into OpenWeather throws, the error is not a ResponseException,
            // so the general Exception branch below handles it.
            return ApiSuccess(response.body<OpenWeather>())
        } catch (responseException: ResponseException) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            val response = responseException.response
            // The when is used as an expression, so the value produced by the chosen branch
            // becomes the function's failure result.
            val failure = when (response.status) {
                HttpStatusCode.Unauthorized -> {
                    Timber.e("API response - unauthorized for $OPEN_WEATHER_BASE_URL")
                    crashlytics.runHandleUnauthorizedRequest(
                        FenviLinApiException("Unauthorized response from $OPEN_WEATHER_BASE_URL")
                    )
                }

                HttpStatusCode.Forbidden -> {
                    Timber.e("API response -forbidden for $OPEN_WEATHER_BASE_URL")
                    crashlytics.runHandleForbiddenRequest(
                        FenviLinApiException("Forbidden response from $OPEN_WEATHER_BASE_URL")
                    )
                }

                HttpStatusCode.Conflict -> {
                    Timber.e("API response -conflict for $OPEN_WEATHER_BASE_URL")
                    crashlytics.runHandleConflictingRequest(
                        FenviLinApiException("Conflict response from $OPEN_WEATHER_BASE_URL")
                    )
                }

                else -> {
                    Timber.e("API response -unknown error for $OPEN_WEATHER_BASE_URL")
                    // Only this fallback branch puts the full response and the exception message
                    // into the recorded report.
                    val message = "Error response from $OPEN_WEATHER_BASE_URL\n" +
                            "Error response is $response\n" +
                            "Error message is ${responseException.message}"
                    crashlytics.recordException(FenviLinApiException(message))
                    ApiError(responseException, response.status.value)
                }
            }
            return failure
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e("API response - exception for $OPEN_WEATHER_BASE_URL: ${e.message}")
            // The wrapping exception carries the endpoint context, and the original exception is
            // passed alongside it so the underlying cause is not lost.
            return FirebaseCrashlytics.getInstance().runHandleException(
                FenviLinApiException(
                    "Error response from $OPEN_WEATHER_BASE_URL\n" +
                            "Error message is ${e.message}"
                ),
                e,
                null
            )
        }
    }
}
