package com.fenvilin.android.networking.api.feed

import app.feed.factory.CommunityApi
import apierrors.ApiErrorResults
import com.fenvilin.android.networking.FenviLinApiException
import com.fenvilin.android.networking.api.feed.models.community.CommunityFollowPagingSource
import com.fenvilin.android.networking.api.feed.models.community.CommunityFollowRequestsPagingSource
import com.fenvilin.android.networking.api.feed.models.community.CommunityListPagingSource
import community.CommunityConnectionsResponse
import community.CommunityPostDetails
import crashlytics.b_2
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.HttpStatusCode
import response.GenericResponse
import app.network.ApiError
import result.ApiResult
import app.network.ApiSuccess
import timber.log.Timber

// Community API requests: a post's details, suggested connections, and the invite and
// profile-link opened handlers, each sent to the server and turned into a success or an
// error result.
class CommunityApiImpl(@JvmField val httpClient: HttpClient) : CommunityApi {

    /**
     * Never assigned in this class. Reading any of these four before something sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var followers: CommunityListPagingSource
    lateinit var following: CommunityListPagingSource
    lateinit var followPagingSource: CommunityFollowPagingSource
    lateinit var followRequestsPagingSource: CommunityFollowRequestsPagingSource

    /**
     * Fetches one community post. Any Exception, from the server or the client, is returned as an
     * error result rather than thrown.
     */
    override suspend fun getRoundDetails(postId: String): ApiResult<GenericResponse<CommunityPostDetails>, Throwable> {
        // postId is inserted as-is, so it must be a single path segment; a value containing "/"
        // would request a different path. The path is relative, so the host comes from the
        // client's base URL configuration.
        val url = "v1/community/posts/${postId}"

        try {
            val apiResponse =
                httpClient.get(url).body<GenericResponse<CommunityPostDetails>>()

            return ApiSuccess(apiResponse)
        } catch (responseException: ResponseException) {
            val reporter = b_2.a()
            val code = responseException.response.status
            val responseText = responseException.message

            // Only 401, 403 and 409 get dedicated results. Every other status, for example 404 or
            // 500, falls to the else branch.
            return when {
                code == HttpStatusCode.Unauthorized -> {
                    Timber.e("API response - unauthorized for $url")
                    ApiErrorResults.unauthorized(
                        reporter,
                        FenviLinApiException("Unauthorized response from $url")
                    )
                }

                code == HttpStatusCode.Forbidden -> {
                    Timber.e("API response -forbidden for $url")
                    ApiErrorResults.forbidden(
                        reporter,
                        FenviLinApiException("Forbidden response from $url")
                    )
                }

                code == HttpStatusCode.Conflict -> {
                    Timber.e("API response -conflict for $url")
                    ApiErrorResults.conflict(
                        reporter,
                        FenviLinApiException("Conflict response from $url")
                    )
                }

                else -> {
                    Timber.e("API response -unknown error for $url")
                    // Only this branch passes the full response and message text to reporter.c.
                    // The three mapped statuses hand the reporter to ApiErrorResults instead.
                    reporter.c(
                        FenviLinApiException(
                            "Error response from $url\nError response is ${responseException.response}\nError message is $responseText"
                        )
                    )
                    // Keeps the raw numeric status (404 for Not Found, say), so callers can still
                    // tell unmapped statuses apart.
                    ApiError(responseException, code.value)
                }
            }
        } catch (ex: Exception) {
            Timber.e("API response - exception for $url: ${ex.message}")
            return ApiErrorResults.failure(
                b_2.a(),
                FenviLinApiException("Error response from $url\nError message is ${ex.message}"),
                ex,
                null
            )
        }
    }

    /**
     * Same status mapping and fallback as getRoundDetails, applied to the suggested-connections
     * response.
     */
    override suspend fun getSuggestedConnections(): ApiResult<CommunityConnectionsResponse, Throwable> {
        val url = "v1/community/me/suggested"

        try {
            val apiResponse =
                httpClient.get(url).body<CommunityConnectionsResponse>()

            return ApiSuccess(apiResponse)
        } catch (responseException: ResponseException) {
            val reporter = b_2.a()
            val code = responseException.response.status
            val responseText = responseException.message

            return when {
                code == HttpStatusCode.Unauthorized -> {
                    Timber.e("API response - unauthorized for $url")
                    ApiErrorResults.unauthorized(
                        reporter,
                        FenviLinApiException("Unauthorized response from $url")
                    )
                }

                code == HttpStatusCode.Forbidden -> {
                    Timber.e("API response -forbidden for $url")
                    ApiErrorResults.forbidden(
                        reporter,
                        FenviLinApiException("Forbidden response from $url")
                    )
                }

                code == HttpStatusCode.Conflict -> {
                    Timber.e("API response -conflict for $url")
                    ApiErrorResults.conflict(
                        reporter,
                        FenviLinApiException("Conflict response from $url")
                    )
                }

                else -> {
                    Timber.e("API response -unknown error for $url")
                    reporter.c(
                        FenviLinApiException(
                            "Error response from $url\nError response is ${responseException.response}\nError message is $responseText"
                        )
                    )
                    ApiError(responseException, code.value)
                }
            }
        } catch (ex: Exception) {
            Timber.e("API response - exception for $url: ${ex.message}")
            return ApiErrorResults.failure(
                b_2.a(),
                FenviLinApiException("Error response from $url\nError message is ${ex.message}"),
                ex,
                null
            )
        }
    }

    /**
     * Same status mapping and fallback as getRoundDetails. This call has no inputs, so the server
     * identifies the user from the request itself.
     */
    override suspend fun handleInviteOpened(): ApiResult<Unit, Throwable> {
        val url = "v1/community/handle-invite-opened"

        try {
            val apiResponse =
                httpClient.post(url) { setBody(Unit) }.body<Unit>()

            return ApiSuccess(apiResponse)
        } catch (responseException: ResponseException) {
            val reporter = b_2.a()
            val code = responseException.response.status
            val responseText = responseException.message

            return when {
                code == HttpStatusCode.Unauthorized -> {
                    Timber.e("API response - unauthorized for $url")
                    ApiErrorResults.unauthorized(
                        reporter,
                        FenviLinApiException("Unauthorized response from $url")
                    )
                }

                code == HttpStatusCode.Forbidden -> {
                    Timber.e("API response -forbidden for $url")
                    ApiErrorResults.forbidden(
                        reporter,
                        FenviLinApiException("Forbidden response from $url")
                    )
                }

                code == HttpStatusCode.Conflict -> {
                    Timber.e("API response -conflict for $url")
                    ApiErrorResults.conflict(
                        reporter,
                        FenviLinApiException("Conflict response from $url")
                    )
                }

                else -> {
                    Timber.e("API response -unknown error for $url")
                    reporter.c(
                        FenviLinApiException(
                            "Error response from $url\nError response is ${responseException.response}\nError message is $responseText"
                        )
                    )
                    ApiError(responseException, code.value)
                }
            }
        } catch (ex: Exception) {
            Timber.e("API response - exception for $url: ${ex.message}")
            return ApiErrorResults.failure(
                b_2.a(),
                FenviLinApiException("Error response from $url\nError message is ${ex.message}"),
                ex,
                null
            )
        }
    }

    /**
     * Same status mapping and fallback as getRoundDetails, with an empty Unit payload like
     * handleInviteOpened.
     */
    override suspend fun handleProfileLinkOpened(): ApiResult<Unit, Throwable> {
        val url = "v1/community/handle-profile-link-opened"

        try {
            val apiResponse =
                httpClient.post(url) { setBody(Unit) }.body<Unit>()

            return ApiSuccess(apiResponse)
        } catch (responseException: ResponseException) {
            val reporter = b_2.a()
            val code = responseException.response.status
            val responseText = responseException.message

            return when {
                code == HttpStatusCode.Unauthorized -> {
                    Timber.e("API response - unauthorized for $url")
                    ApiErrorResults.unauthorized(
                        reporter,
                        FenviLinApiException("Unauthorized response from $url")
                    )
                }

                code == HttpStatusCode.Forbidden -> {
                    Timber.e("API response -forbidden for $url")
                    ApiErrorResults.forbidden(
                        reporter,
                        FenviLinApiException("Forbidden response from $url")
                    )
                }

                code == HttpStatusCode.Conflict -> {
                    Timber.e("API response -conflict for $url")
                    ApiErrorResults.conflict(
                        reporter,
                        FenviLinApiException("Conflict response from $url")
                    )
                }

                else -> {
                    Timber.e("API response -unknown error for $url")
                    reporter.c(
                        FenviLinApiException(
                            "Error response from $url\nError response is ${responseException.response}\nError message is $responseText"
                        )
                    )
                    ApiError(responseException, code.value)
                }
            }
        } catch (ex: Exception) {
            Timber.e("API response - exception for $url: ${ex.message}")
            return ApiErrorResults.failure(
                b_2.a(),
                FenviLinApiException("Error response from $url\nError message is ${ex.message}"),
                ex,
                null
            )
        }
    }
}
