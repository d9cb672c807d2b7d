/*
 * Wraps the course endpoints of a remote HTTP API in suspend functions that return ApiResult
 * values instead of throwing. Each method builds a relative path from its arguments, sends one
 * Ktor request through the shared HttpClient and deserializes the body into the type named in its
 * signature. Every method uses the same two-stage catch: HTTP error statuses are logged, reported
 * to Crashlytics and mapped by status code. Any other exception goes to a generic handler. The
 * class holds no state of its own beyond the injected client, so calls are independent and may run
 * in any order.
 */
package com.fenvilin.android.networking.api.course

import course.event.CourseApi
import app.network.ApiError
import app.network.ApiResult
import app.network.ApiSuccess
import com.fenvilin.android.networking.FenviLinApiException
import com.fenvilin.android.networking.api.GenericCountedResponse
import com.fenvilin.android.networking.api.GenericResponse
import api.course.serializers.CourseEvents
import api.course.serializers.DetailedCourseTraffic
import api.course.serializers.MinimalCourseTraffic
import errors.runHandleConflictingRequest
import errors.runHandleException
import errors.runHandleForbiddenRequest
import errors.runHandleUnauthorizedRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import java.time.LocalDate
import app.rating.model.ReportRatingRequest
import timber.log.Timber

/**
 * The client is passed in, so serialization, authentication and base-URL setup all come from
 * however the caller configured it.
 */
class CourseApiImpl(private val httpClient: HttpClient) : CourseApi {

    /**
     * Fetches one page of a course's events that start from today onward. For example, id "abc",
     * page 2, pageSize 20 and onlyCheckInEvents true produce GET
     * v3/courses/abc/events?page=2&page_size=20&start_date=<today>&only_check_in_events=true&name_display=split-league-from-event-name.
     */
    override suspend fun getEvents(
        id: String,
        page: Int,
        onlyCheckInEvents: Boolean,
        pageSize: Int
    ): ApiResult<GenericCountedResponse<CourseEvents>, FenviLinApiException> {
        // The path is kept in a local so the same string appears in every log line and Crashlytics
        // exception for this call.
        val baseUrl = "v3/courses/$id/events"
        return try {
            val response: HttpResponse = httpClient.get(baseUrl) {
                parameter("page", page)
                parameter("page_size", pageSize)
                // The date is taken from the device clock in its default time zone and formatted
                // as ISO year-month-day, so results shift when the local date changes.
                parameter("start_date", LocalDate.now().toString())
                parameter("only_check_in_events", onlyCheckInEvents)
                parameter("name_display", "split-league-from-event-name")
            }
            // Deserialization can throw as well; such failures land in the generic Exception
            // branch, not the status branch.
            val data = response.body<GenericCountedResponse<CourseEvents>>()
            ApiSuccess(data)
        } catch (e: ResponseException) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            val errorResponse = e.response
            // The when is the value of the catch block, so whichever branch runs supplies the
            // ApiResult the method returns.
            when (errorResponse.status) {
                HttpStatusCode.Unauthorized -> {
                    Timber.e("API response - unauthorized for $baseUrl")
                    // 401, 403 and 409 each go to a dedicated Crashlytics extension, and the value
                    // it returns becomes the result. These statuses are not turned into ApiError
                    // here.
                    crashlytics.runHandleUnauthorizedRequest(FenviLinApiException("Unauthorized response from $baseUrl"))
                }
                HttpStatusCode.Forbidden -> {
                    Timber.e("API response -forbidden for $baseUrl")
                    crashlytics.runHandleForbiddenRequest(FenviLinApiException("Forbidden response from $baseUrl"))
                }
                HttpStatusCode.Conflict -> {
                    Timber.e("API response -conflict for $baseUrl")
                    crashlytics.runHandleConflictingRequest(FenviLinApiException("Conflict response from $baseUrl"))
                }
                else -> {
                    Timber.e("API response -unknown error for $baseUrl")
                    crashlytics.recordException(FenviLinApiException("Error response from $baseUrl\nError response is $errorResponse\nError message is ${e.message}"))
                    // Any other status, such as 404 or 500, is returned as ApiError carrying the
                    // original exception and the numeric code, e.g. ApiError(e, 500). The
                    // exception is also recorded to Crashlytics with the full response
                    // description.
                    ApiError(e, errorResponse.status.value)
                }
            }
        } catch (e: Exception) {
            Timber.e("API response - exception for $baseUrl: ${e.message}")
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.runHandleException(FenviLinApiException("Error response from $baseUrl\nError message is ${e.message}"), e, null)
        }
    }

    /**
     * Posts a report about a review on the given course. The request object is sent as the body
     * exactly as given, including when it is null.
     */
    override suspend fun reportReview(courseId: String, data: ReportRatingRequest?): ApiResult<Unit, FenviLinApiException> {
        val baseUrl = "v1/courses/$courseId/report-review"
        return try {
            val response: HttpResponse = httpClient.post(baseUrl) {
                // How the body is encoded depends on the content negotiation installed on the
                // client.
                setBody(data)
            }
            // Reading the body as Unit means the success result carries no payload. Success only
            // means the request and read completed without an exception.
            val responseData = response.body<Unit>()
            ApiSuccess(responseData)
        } catch (e: ResponseException) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            val errorResponse = e.response
            when (errorResponse.status) {
                HttpStatusCode.Unauthorized -> {
                    Timber.e("API response - unauthorized for $baseUrl")
                    crashlytics.runHandleUnauthorizedRequest(FenviLinApiException("Unauthorized response from $baseUrl"))
                }
                HttpStatusCode.Forbidden -> {
                    Timber.e("API response -forbidden for $baseUrl")
                    crashlytics.runHandleForbiddenRequest(FenviLinApiException("Forbidden response from $baseUrl"))
                }
                HttpStatusCode.Conflict -> {
                    Timber.e("API response -conflict for $baseUrl")
                    crashlytics.runHandleConflictingRequest(FenviLinApiException("Conflict response from $baseUrl"))
                }
                else -> {
                    Timber.e("API response -unknown error for $baseUrl")
                    crashlytics.recordException(FenviLinApiException("Error response from $baseUrl\nError response is $errorResponse\nError message is ${e.message}"))
                    ApiError(e, errorResponse.status.value)
                }
            }
        } catch (e: Exception) {
            Timber.e("API response - exception for $baseUrl: ${e.message}")
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.runHandleException(FenviLinApiException("Error response from $baseUrl\nError message is ${e.message}"), e, null)
        }
    }

    /**
     * Returns the full traffic data for a course from the traffic endpoint. Unlike getEvents, it
     * sends no query parameters and uses GenericResponse rather than the counted wrapper.
     */
    override suspend fun getDetailedCourseTraffic(id: String): ApiResult<GenericResponse<DetailedCourseTraffic>, FenviLinApiException> {
        val baseUrl = "v1/courses/$id/traffic"
        return try {
            val response: HttpResponse = httpClient.get(baseUrl)
            // The target type comes from the declared variable type, so changing that declaration
            // changes what the body is parsed into.
            val data: GenericResponse<DetailedCourseTraffic> = response.body()
            ApiSuccess(data)
        } catch (e: ResponseException) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            val errorResponse = e.response
            when (errorResponse.status) {
                HttpStatusCode.Unauthorized -> {
                    Timber.e("API response - unauthorized for $baseUrl")
                    crashlytics.runHandleUnauthorizedRequest(FenviLinApiException("Unauthorized response from $baseUrl"))
                }
                HttpStatusCode.Forbidden -> {
                    Timber.e("API response -forbidden for $baseUrl")
                    crashlytics.runHandleForbiddenRequest(FenviLinApiException("Forbidden response from $baseUrl"))
                }
                HttpStatusCode.Conflict -> {
                    Timber.e("API response -conflict for $baseUrl")
                    crashlytics.runHandleConflictingRequest(FenviLinApiException("Conflict response from $baseUrl"))
                }
                else -> {
                    Timber.e("API response -unknown error for $baseUrl")
                    crashlytics.recordException(FenviLinApiException("Error response from $baseUrl\nError response is $errorResponse\nError message is ${e.message}"))
                    ApiError(e, errorResponse.status.value)
                }
            }
        } catch (e: Exception) {
            Timber.e("API response - exception for $baseUrl: ${e.message}")
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.runHandleException(FenviLinApiException("Error response from $baseUrl\nError message is ${e.message}"), e, null)
        }
    }

    /**
     * Requests the same course's traffic-preview endpoint and parses it into the smaller
     * MinimalCourseTraffic shape. Error handling matches getDetailedCourseTraffic branch for
     * branch.
     */
    override suspend fun getMinimalCourseTraffic(id: String): ApiResult<GenericResponse<MinimalCourseTraffic>, FenviLinApiException> {
        val baseUrl = "v1/courses/$id/traffic-preview"
        return try {
            val response: HttpResponse = httpClient.get(baseUrl)
            val data: GenericResponse<MinimalCourseTraffic> = response.body()
            ApiSuccess(data)
        } catch (e: ResponseException) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            val errorResponse = e.response
            when (errorResponse.status) {
                HttpStatusCode.Unauthorized -> {
                    Timber.e("API response - unauthorized for $baseUrl")
                    crashlytics.runHandleUnauthorizedRequest(FenviLinApiException("Unauthorized response from $baseUrl"))
                }
                HttpStatusCode.Forbidden -> {
                    Timber.e("API response -forbidden for $baseUrl")
                    crashlytics.runHandleForbiddenRequest(FenviLinApiException("Forbidden response from $baseUrl"))
                }
                HttpStatusCode.Conflict -> {
                    Timber.e("API response -conflict for $baseUrl")
                    crashlytics.runHandleConflictingRequest(FenviLinApiException("Conflict response from $baseUrl"))
                }
                else -> {
                    Timber.e("API response -unknown error for $baseUrl")
                    // As in the other methods, only statuses other than 401, 403 and 409 reach
                    // this branch and become an ApiError with the numeric code.
                    crashlytics.recordException(FenviLinApiException("Error response from $baseUrl\nError response is $errorResponse\nError message is ${e.message}"))
                    ApiError(e, errorResponse.status.value)
                }
            }
        } catch (e: Exception) {
            Timber.e("API response - exception for $baseUrl: ${e.message}")
            val crashlytics = FirebaseCrashlytics.getInstance()
            // Failures such as a dropped connection or an unparseable preview body end here, with
            // the message and original exception forwarded to the shared handler.
            crashlytics.runHandleException(FenviLinApiException("Error response from $baseUrl\nError message is ${e.message}"), e, null)
        }
    }
}
