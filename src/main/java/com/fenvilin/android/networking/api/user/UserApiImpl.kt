/*
 * Sends the user's mobile settings, notification choices, demographic data, Intercom data request
 * and Play Store purchases to the v1/users/me endpoints. Each method fixes its path once, uses it
 * in the request lambda and passes it to safeApiCall, which uses it only in logs and reports.
 * safeApiCall wraps the decoded body, or turns the failure into a result. Bodies go through the
 * client's setBody and body() conversions, and nothing is kept between calls.
 */
package com.fenvilin.android.networking.api.user

import api.UserApi
import app.network.ApiError
import app.network.ApiResult
import app.network.ApiSuccess
import app.settings.AllMobileSettingsResponse
import app.settings.IntercomDataResponse
import com.fenvilin.android.networking.FenviLinApiException
import com.fenvilin.android.networking.api.GenericResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import errors.runHandleConflictingRequest
import errors.runHandleException
import errors.runHandleForbiddenRequest
import errors.runHandleUnauthorizedRequest
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.HttpStatusCode
import kotlinx.serialization.Serializable
import oc.SavePlayStorePurchaseRequest
import oc.SetDemographicDataRequest
import oc.SetMobileSettingsRequest
import timber.log.Timber

/**
 * The user endpoints. Like the other API clients, every call returns an ApiResult instead of
 * throwing; 401, 403 and 409 and other failures are recorded with Crashlytics.
 */
class UserApiImpl(private val httpClient: HttpClient) : UserApi {

    /**
     * Has no override, so it is not part of UserApi and can be reached only through a UserApiImpl
     * reference; the same holds for savePlayStorePurchaseDetails.
     */
    suspend fun getMobileSettings(): ApiResult<GenericResponse<AllMobileSettingsResponse>, ApiError> {
        val path = "v1/users/me/mobile-settings"
        return safeApiCall(path) { httpClient.get(path).body() }
    }

    /**
     * Shares its path with getMobileSettings: GET reads the settings, and POST with the request
     * body writes them.
     */
    override suspend fun setMobileSettings(request: SetMobileSettingsRequest): ApiResult<Unit, ApiError> {
        val path = "v1/users/me/mobile-settings"
        return safeApiCall(path) { httpClient.post(path) { setBody(request) }.body() }
    }

    /**
     * The two lists go as one NotificationsRequest body, under the keys enables and disables; an
     * empty list is still sent.
     */
    override suspend fun setNotifications(enables: List<String>, disables: List<String>): ApiResult<Unit, ApiError> {
        val path = "v1/users/me/notifications"
        return safeApiCall(path) { httpClient.post(path) { setBody(NotificationsRequest(enables, disables)) }.body() }
    }

    override suspend fun setDemographicData(request: SetDemographicDataRequest): ApiResult<Unit, ApiError> {
        val path = "v1/users/me/demographic-data"
        return safeApiCall(path) { httpClient.post(path) { setBody(request) }.body() }
    }

    override suspend fun getIntercomData(): ApiResult<GenericResponse<IntercomDataResponse>, ApiError> {
        val path = "v1/users/me/intercom-data"
        return safeApiCall(path) { httpClient.get(path).body() }
    }

    suspend fun savePlayStorePurchaseDetails(request: SavePlayStorePurchaseRequest): ApiResult<Unit, ApiError> {
        val path = "v1/users/me/play-store-purchases"
        return safeApiCall(path) { httpClient.post(path) { setBody(request) }.body() }
    }

    // ResponseException is caught before Exception so that HTTP error statuses keep their code.
    private suspend inline fun <T> safeApiCall(path: String, request: () -> T): ApiResult<T, ApiError> {
        return try {
            // safeApiCall is inline, so request is inlined into this suspend function, and its
            // non-suspend type still lets the lambdas call Ktor's suspending get, post and body.
            // request takes no argument; each caller's lambda captures its own path.
            ApiSuccess(request())
        } catch (e: ResponseException) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            // This when is the value of the catch, so for 401, 403 and 409 the runHandle helper's
            // return is the call's result; only other statuses get an ApiError here.
            when (e.response.status) {
                HttpStatusCode.Unauthorized -> {
                    Timber.e("API response - unauthorized for $path")
                    crashlytics.runHandleUnauthorizedRequest(FenviLinApiException("Unauthorized response from $path"))
                }
                HttpStatusCode.Forbidden -> {
                    Timber.e("API response -forbidden for $path")
                    crashlytics.runHandleForbiddenRequest(FenviLinApiException("Forbidden response from $path"))
                }
                HttpStatusCode.Conflict -> {
                    Timber.e("API response -conflict for $path")
                    crashlytics.runHandleConflictingRequest(FenviLinApiException("Conflict response from $path"))
                }
                else -> {
                    Timber.e("API response -unknown error for $path")
                    crashlytics.recordException(FenviLinApiException("Error response from $path\nError response is ${e.response}\nError message is ${e.message}"))
                    // Keeps the exception and the numeric status, e.g. 404, for callers to branch
                    // on.
                    ApiError(e, e.response.status.value)
                }
            }
        } catch (e: Exception) {
            Timber.e("API response - exception for $path: ${e.message}")
            // Reached for anything other than an HTTP error response, such as a dropped connection
            // or a body that fails to decode; the helper's return is the result.
            FirebaseCrashlytics.getInstance().runHandleException(FenviLinApiException("Error response from $path\nError message is ${e.message}"), e, null)
        }
    }

    /** The notification types the user turned on and off, sent together as full lists. */
    @Serializable
    private class NotificationsRequest(val enables: List<String>, val disables: List<String>)
}
