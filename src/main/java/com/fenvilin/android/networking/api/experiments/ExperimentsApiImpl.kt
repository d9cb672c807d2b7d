/*
 * Calls two experiment endpoints over a Ktor HttpClient and turns every outcome into an ApiResult
 * instead of throwing. Each public method builds its route, performs the request, and wraps a
 * successful body in ApiSuccess. Failures that carry an HTTP response go to responseFailure, which
 * picks a handler by status code, and all other exceptions go to exceptionFailure. Both failure
 * paths log through Timber and report to Crashlytics, with the route included so that each entry
 * names the endpoint.
 */
package com.fenvilin.android.networking.api.experiments

import experiments.ExperimentsApi
import experiments.GetAllTreatmentGroupsRequest
import experiments.TrackExperimentRequest
import app.network.ApiError
import app.network.ApiSuccess
import app.network.ApiResult
import errors.runHandleConflictingRequest
import errors.runHandleException
import errors.runHandleForbiddenRequest
import errors.runHandleUnauthorizedRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.fenvilin.android.networking.FenviLinApiException
import com.fenvilin.android.networking.api.GenericResponse
import app.serialization.GetAllTreamentGroupsResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.HttpStatusCode
import timber.log.Timber

class ExperimentsApiImpl(private val client: HttpClient) : ExperimentsApi {

    override suspend fun getAllTreatmentGroups(request: GetAllTreatmentGroupsRequest): ApiResult<GenericResponse<GetAllTreamentGroupsResponse>, ApiError> {
        val apiRoute = "v1/experiments/all-treatment-groups"

        // ResponseException is caught before Exception because it is a subtype; in the opposite
        // order, HTTP errors would reach exceptionFailure and lose their status code.
        return try {
            // Ktor's parameter skips null values, so a missing field is left out of the query
            // string rather than sent empty.
            val result: GenericResponse<GetAllTreamentGroupsResponse> = client.get(apiRoute) {
                parameter("id", request.id)
                parameter("user_id", request.userId)
                parameter("country_code", request.countryCode)
            }.body()
            ApiSuccess(result)
        } catch (e: ResponseException) {
            responseFailure(e, apiRoute)
        } catch (e: Exception) {
            exceptionFailure(e, apiRoute)
        }
    }

    override suspend fun trackExperimentInteraction(request: TrackExperimentRequest?): ApiResult<Unit, ApiError> {
        val apiRoute = "v1/experiments/track-experiment-interaction"

        return try {
            // Reading the body as Unit completes the call without parsing any fields; success
            // means only that no exception was thrown.
            client.post(apiRoute) {
                setBody(request)
            }.body<Unit>()
            ApiSuccess(Unit)
        } catch (e: ResponseException) {
            responseFailure(e, apiRoute)
        } catch (e: Exception) {
            exceptionFailure(e, apiRoute)
        }
    }

    /**
     * This handles failures with no HTTP response, such as network or parsing errors. The original
     * exception is recorded next to a route-tagged FenviLinApiException.
     */
    private fun exceptionFailure(e: Exception, apiRoute: String): ApiResult<Nothing, ApiError> {
        Timber.e("API response - exception for $apiRoute: ${e.message}")
        // The ApiResult returned here comes from runHandleException, which receives both the
        // route-tagged exception and the original one.
        return FirebaseCrashlytics.getInstance().runHandleException(
            FenviLinApiException("Error response from $apiRoute\nError message is ${e.message}"),
            e,
            null
        )
    }

    private fun responseFailure(
        e: ResponseException,
        apiRoute: String
    ): ApiResult<Nothing, ApiError> {
        val crashlytics = FirebaseCrashlytics.getInstance()
        val response = e.response
        // Only 401, 403 and 409 have their own handlers, each given an exception that names the
        // route; any other status, such as 500, falls through to the else branch.
        return when {
            response.status == HttpStatusCode.Unauthorized -> {
                Timber.e("API response - unauthorized for $apiRoute")
                crashlytics.runHandleUnauthorizedRequest(
                    FenviLinApiException("Unauthorized response from $apiRoute")
                )
            }

            response.status == HttpStatusCode.Forbidden -> {
                Timber.e("API response -forbidden for $apiRoute")
                crashlytics.runHandleForbiddenRequest(
                    FenviLinApiException("Forbidden response from $apiRoute")
                )
            }

            response.status == HttpStatusCode.Conflict -> {
                Timber.e("API response -conflict for $apiRoute")
                crashlytics.runHandleConflictingRequest(
                    FenviLinApiException("Conflict response from $apiRoute")
                )
            }

            else -> {
                Timber.e("API response -unknown error for $apiRoute")
                // The recorded message also includes the response and the exception message, which
                // the dedicated branches leave out.
                crashlytics.recordException(
                    FenviLinApiException(
                        "Error response from $apiRoute" +
                            "\nError response is $response" +
                            "\nError message is ${e.message}"
                    )
                )
                // Unlike the dedicated handlers, this branch builds the ApiError itself and keeps
                // both the exception and the numeric status, for example 500.
                ApiError(e, response.status.value)
            }
        }
    }
}
