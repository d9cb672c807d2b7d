package com.fenvilin.android.networking.api.feed

import app.feed.factory.CommunityApi
import com.fenvilin.android.networking.FenviLinApiException
import community.CommunityConnectionsResponse
import crash.CrashReporter
import failure.ApiFailures
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import app.network.ApiError
import network.ApiResult
import app.network.ApiSuccess
import timber.log.Timber

class CommunityApiImpl(
    private val httpClient: HttpClient,
    private val cache: LinkedHashMap<String, Any> = LinkedHashMap()
) : CommunityApi {

    override suspend fun followProfile(targetUserUuid: String): ApiResult<Unit, ApiError> {
        // targetUserUuid is inserted into the path as given, so "abc" gives
        // "v1/community/users/abc/follow".
        val endpoint = "v1/community/users/$targetUserUuid/follow"
        return safeApiCall<Unit>(endpoint = endpoint) {
            httpClient.post(endpoint) {
                setBody(Unit)
            }
        }
    }

    override suspend fun getFollowRequests(
        page: Int,
        pageSize: Int
    ): ApiResult<CommunityConnectionsResponse, ApiError> {
        val endpoint = "v1/community/me/follow-requests"
        return safeApiCall<CommunityConnectionsResponse>(endpoint = endpoint) {
            httpClient.get(endpoint) {
                url {
                    // page and pageSize are sent exactly as passed, with no range check here.
                    parameters.append("page", page.toString())
                    parameters.append("page_size", pageSize.toString())
                }
            }
        }
    }

    override suspend fun getFollowers(
        page: Int,
        pageSize: Int
    ): ApiResult<CommunityConnectionsResponse, ApiError> {
        val endpoint = "v1/community/me/followers"
        return safeApiCall<CommunityConnectionsResponse>(endpoint = endpoint) {
            httpClient.get(endpoint) {
                url {
                    parameters.append("page", page.toString())
                    parameters.append("page_size", pageSize.toString())
                }
            }
        }
    }

    // Runs the request, reads the body and maps failed responses and exceptions to reported API errors.
    private suspend inline fun <reified T : Any> safeApiCall(
        endpoint: String,
        block: () -> HttpResponse
    ): ApiResult<T, ApiError> {
        // ResponseException must be caught before Exception because it is a subtype. Otherwise
        // error statuses would lose their status-specific handling.
        return try {
            // The body is read inside the try, so a body that cannot be converted to T falls to
            // the generic Exception branch. T must be reified for body<T>() to know the target
            // type.
            ApiSuccess(block().body<T>())
        } catch (e: ResponseException) {
            val crashReporter = CrashReporter.getInstance()
            val response = e.response
            // Only 401, 403 and 409 get dedicated failures. Any other status is recorded together
            // with the full response and message.
            when (response.status) {
                HttpStatusCode.Unauthorized -> {
                    Timber.e("API response - unauthorized for $endpoint")
                    ApiFailures.unauthorized(crashReporter, FenviLinApiException("Unauthorized response from $endpoint"))
                }
                HttpStatusCode.Forbidden -> {
                    Timber.e("API response -forbidden for $endpoint")
                    ApiFailures.forbidden(crashReporter, FenviLinApiException("Forbidden response from $endpoint"))
                }
                HttpStatusCode.Conflict -> {
                    Timber.e("API response -conflict for $endpoint")
                    ApiFailures.conflict(crashReporter, FenviLinApiException("Conflict response from $endpoint"))
                }
                else -> {
                    Timber.e("API response -unknown error for $endpoint")
                    val message = e.message
                    crashReporter.recordException(
                        FenviLinApiException("Error response from $endpoint\nError response is $response\nError message is $message")
                    )
                    // The numeric status is kept so callers can tell the remaining error codes
                    // apart.
                    ApiError(e, response.status.value)
                }
            }
        } catch (e: Exception) {
            Timber.e("API response - exception for $endpoint: ${e.message}")
            val crashReporter = CrashReporter.getInstance()
            ApiFailures.exception(
                crashReporter,
                FenviLinApiException("Error response from $endpoint\nError message is ${e.message}"),
                e,
                null
            )
        }
    }

}
