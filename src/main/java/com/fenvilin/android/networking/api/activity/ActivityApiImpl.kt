/*
 * Fetches personalization labels with a GET on a relative path and wraps the decoded
 * GenericResponse in ApiSuccess. Failures become ApiResult errors by one of two routes. An HTTP
 * ResponseException is sorted by status, with 401, 403 and 409 passed to dedicated Crashlytics
 * extension handlers. Any other exception goes to runHandleException. Every failure path is logged
 * with Timber and passed to Crashlytics.
 */
package com.fenvilin.android.networking.api.activity

import api.ActivityApi
import com.fenvilin.android.networking.FenviLinApiException
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import models.LabelResponse
import com.fenvilin.android.networking.api.GenericResponse
import app.network.ApiError
import app.network.ApiResult
import app.network.ApiSuccess
import timber.log.Timber
import com.google.firebase.crashlytics.FirebaseCrashlytics
import errors.runHandleConflictingRequest
import errors.runHandleException
import errors.runHandleForbiddenRequest
import errors.runHandleUnauthorizedRequest

public class ActivityApiImpl(
    private val httpClient: HttpClient,
) : ActivityApi {

    override suspend fun syncRoundLabels(): ApiResult<GenericResponse<List<LabelResponse>>, ApiError> {
        val path = "v1/activities/personalization-labels"
        return try {
            // prepareRequest followed by execute sends the request, then body decodes the response
            // into the declared generic type. A decoding failure ends up in the generic catch
            // below.
            val resp = httpClient.prepareRequest {
                url(path)
                method = HttpMethod.Get
            }.execute()
            ApiSuccess(resp.body<GenericResponse<List<LabelResponse>>>())
        } catch (e: ResponseException) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            val errorResponse = e.response
            val errorCode = errorResponse.status
            // 401, 403 and 409 map to dedicated runHandle results. Any other status is
            // returned as ApiError with its numeric code.
            return when (errorCode) {
                HttpStatusCode.Unauthorized -> {
                    Timber.e("API response - unauthorized for $path")
                    val errorMessage = "Unauthorized response from $path"
                    crashlytics.runHandleUnauthorizedRequest(
                        FenviLinApiException(errorMessage),
                    )
                }
                HttpStatusCode.Forbidden -> {
                    Timber.e("API response -forbidden for $path")
                    val errorMessage = "Forbidden response from $path"
                    crashlytics.runHandleForbiddenRequest(
                        FenviLinApiException(errorMessage),
                    )
                }
                HttpStatusCode.Conflict -> {
                    Timber.e("API response -conflict for $path")
                    val errorMessage = "Conflict response from $path"
                    crashlytics.runHandleConflictingRequest(
                        FenviLinApiException(errorMessage),
                    )
                }
                else -> {
                    Timber.e("API response -unknown error for $path")
                    // Only this branch puts the full response and the exception message into the
                    // reported text.
                    val errorMessage = "Error response from $path\nError response is $errorResponse\nError message is ${e.message}"
                    crashlytics.recordException(FenviLinApiException(errorMessage))
                    // The numeric status is kept, so for example a 500 Internal Server Error
                    // yields ApiError(e, 500).
                    ApiError(e, errorCode.value)
                }
            }
        } catch (e: Exception) {
            // Covers any failure that is not an HTTP status error, such as a connection or
            // decoding error, and passes the original exception along beside the wrapped one.
            Timber.e("API response - exception for $path: ${e.message}")
            val crashlytics = FirebaseCrashlytics.getInstance()
            val errorMessage = "Error response from $path\nError message is ${e.message}"
            crashlytics.runHandleException(FenviLinApiException(errorMessage), e, null)
        }
    }
}
