/*
 * Searches places over HTTP with Ktor and turns the outcome into one untyped result. searchPlaces
 * sends a GET with the term and limit as query parameters and wraps the decoded body in
 * ApiSuccess. A ResponseException goes to handleErrorResponse, which branches on the HTTP status.
 * Any other exception is logged and passed to a Crashlytics extension, and every failure path logs
 * through Timber first.
 */
package com.fenvilin.android.networking.api.places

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
import io.ktor.client.request.parameter
import io.ktor.http.HttpStatusCode
import app.places.PlacesResponse
import com.fenvilin.android.networking.api.GenericResponse
import app.network.ApiError
import app.network.ApiSuccess
import timber.log.Timber

class PlacesApiImpl(private val httpClient: HttpClient) : PlacesApi {

    /**
     * The return type is Any, so callers must check which result they got: ApiSuccess, ApiError,
     * or whatever the Crashlytics extensions return.
     */
    override suspend fun searchPlaces(
        limit: Int,
        term: String,
    ): Any {
        val route = "v1/places/search"
        return try {
            val response = httpClient.get(route) {
                // For term "cafe" and limit 10, the request becomes
                // v1/places/search?term=cafe&limit=10.
                parameter("term", term)
                parameter("limit", limit)
            }.body<GenericResponse<PlacesResponse>>()
            ApiSuccess(response)
        } catch (e: ResponseException) {
            handleErrorResponse(e, route)
        } catch (e: Exception) {
            Timber.e("API response - exception for $route: ${e.message}")
            FirebaseCrashlytics.getInstance().runHandleException(
                FenviLinApiException("Error response from $route\nError message is ${e.message}"),
                e,
                null
            )
        }
    }

    private fun handleErrorResponse(e: ResponseException, route: String): Any {
        val crashReporter = FirebaseCrashlytics.getInstance()
        // Only 401, 403 and 409 get dedicated handlers; every other status falls to the else
        // branch.
        return when (e.response.status) {
            HttpStatusCode.Unauthorized -> {
                Timber.e("API response - unauthorized for $route")
                crashReporter.runHandleUnauthorizedRequest(
                    FenviLinApiException("Unauthorized response from $route")
                )
            }

            HttpStatusCode.Forbidden -> {
                Timber.e("API response -forbidden for $route")
                crashReporter.runHandleForbiddenRequest(
                    FenviLinApiException("Forbidden response from $route")
                )
            }

            HttpStatusCode.Conflict -> {
                Timber.e("API response -conflict for $route")
                crashReporter.runHandleConflictingRequest(
                    FenviLinApiException("Conflict response from $route")
                )
            }

            else -> {
                Timber.e("API response -unknown error for $route")
                val exceptionMessage =
                    "Error response from $route\nError response is ${e.response}\nError message is ${e.message}"
                // Other statuses are recorded directly and returned as ApiError with the numeric
                // status, for example 500.
                crashReporter.recordException(FenviLinApiException(exceptionMessage))
                ApiError(e, e.response.status.value)
            }
        }
    }
}
