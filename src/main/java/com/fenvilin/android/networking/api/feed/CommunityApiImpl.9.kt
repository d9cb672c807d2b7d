package com.fenvilin.android.networking.api.feed

import app.feed.factory.CommunityApi
import app.network.ApiError
import network.ApiResult
import app.network.ApiSuccess
import app.network.UploadFailure
import result.ResultFactory
import com.fenvilin.android.networking.FenviLinApiException
import com.fenvilin.android.networking.api.feed.models.community.CommunityFollowPagingSource
import com.fenvilin.android.networking.api.feed.models.community.CommunityFollowRequestsPagingSource
import com.fenvilin.android.networking.api.feed.models.community.CommunityListPagingSource
import crashlytics.b_2
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.HttpStatusCode
import timber.log.Timber

// Community API requests over the shared HTTP client; failures are logged, reported
// and mapped to API results.
internal class CommunityApiImpl(
    val httpClient: HttpClient,
    var followers: CommunityListPagingSource,
    var following: CommunityListPagingSource,
    var communityPost: CommunityFollowPagingSource,
    var communityModel: CommunityFollowRequestsPagingSource
) : CommunityApi {
    /**
     * Returns ApiSuccess only when both the post and the body read finish without throwing.
     */
    override suspend fun hideMeFromPost(postId: String): ApiResult<Unit, UploadFailure> {
        // postId is interpolated into the path exactly as passed.
        val url = "v1/community/posts/$postId/hide-me"
        try {
            val response = httpClient.post(url) {
                setBody(Unit)
            }
            // Reading the body as Unit means a failed read lands in the generic catch instead of
            // returning success.
            response.body<Unit>()
            return ApiSuccess(Unit)
        } catch (e: ResponseException) {
            // ResponseException is also an Exception, so it has to be caught first. Otherwise
            // every status failure would fall into the generic handler below and lose its status
            // mapping.
            return when (e.response.status) {
                // 401, 403 and 409 each map to their own ResultFactory failure, and every other
                // status goes to the else branch.
                HttpStatusCode.Unauthorized -> {
                    Timber.e("API response - unauthorized for $url")
                    ResultFactory.unauthorizedFailure(
                        b_2.a(),
                        FenviLinApiException("Unauthorized response from $url")
                    )
                }

                HttpStatusCode.Forbidden -> {
                    Timber.e("API response -forbidden for $url")
                    ResultFactory.forbiddenFailure(
                        b_2.a(),
                        FenviLinApiException("Forbidden response from $url")
                    )
                }

                HttpStatusCode.Conflict -> {
                    Timber.e("API response -conflict for $url")
                    ResultFactory.conflictFailure(
                        b_2.a(),
                        FenviLinApiException("Conflict response from $url")
                    )
                }

                else -> {
                    Timber.e("API response -unknown error for $url")
                    val crashlyticsInstance = b_2.a()
                    val exception =
                        FenviLinApiException(
                            "Error response from $url\nError response is ${e.response}\nError message is ${e.message}"
                        )
                    // Only this unmapped-status branch calls c itself. The mapped branches pass
                    // b_2.a() to ResultFactory instead.
                    crashlyticsInstance.c(exception)
                    // Keeps the original exception and the numeric status, so a 500 response
                    // yields ApiError(e, 500).
                    ApiError(e, e.response.status.value)
                }
            }
        } catch (e: Exception) {
            // Anything that is not a ResponseException ends up here, such as a connection failure
            // or a failed body read. There may be no response, so the message carries no status.
            Timber.e("API response - exception for $url: ${e.message}")
            return ResultFactory.exceptionFailure(
                b_2.a(),
                FenviLinApiException(
                    "Error response from $url\nError message is ${e.message}"
                ),
                e,
                null
            )
        }
    }

    /**
     * Uses the same request and failure mapping as hideMeFromPost, with requestId in the path.
     */
    override suspend fun ignoreFollowRequest(requestId: String): ApiResult<Unit, UploadFailure> {
        val url = "v1/community/me/follow-requests/$requestId/dismiss"
        try {
            val response = httpClient.post(url) {
                setBody(Unit)
            }
            response.body<Unit>()
            return ApiSuccess(Unit)
        } catch (e: ResponseException) {
            return when (e.response.status) {
                HttpStatusCode.Unauthorized -> {
                    Timber.e("API response - unauthorized for $url")
                    ResultFactory.unauthorizedFailure(
                        b_2.a(),
                        FenviLinApiException("Unauthorized response from $url")
                    )
                }

                HttpStatusCode.Forbidden -> {
                    Timber.e("API response -forbidden for $url")
                    ResultFactory.forbiddenFailure(
                        b_2.a(),
                        FenviLinApiException("Forbidden response from $url")
                    )
                }

                HttpStatusCode.Conflict -> {
                    Timber.e("API response -conflict for $url")
                    ResultFactory.conflictFailure(
                        b_2.a(),
                        FenviLinApiException("Conflict response from $url")
                    )
                }

                else -> {
                    Timber.e("API response -unknown error for $url")
                    val crashlyticsInstance = b_2.a()
                    val exception =
                        FenviLinApiException(
                            "Error response from $url\nError response is ${e.response}\nError message is ${e.message}"
                        )
                    crashlyticsInstance.c(exception)
                    ApiError(e, e.response.status.value)
                }
            }
        } catch (e: Exception) {
            Timber.e("API response - exception for $url: ${e.message}")
            return ResultFactory.exceptionFailure(
                b_2.a(),
                FenviLinApiException(
                    "Error response from $url\nError message is ${e.message}"
                ),
                e,
                null
            )
        }
    }

    /**
     * Uses the same request and failure mapping as hideMeFromPost, on a fixed path with no id.
     */
    override suspend fun markAllNotificationsAsRead(): ApiResult<Unit, UploadFailure> {
        val url = "v1/community/notifications/mark-all-as-read"
        try {
            val response = httpClient.post(url) {
                setBody(Unit)
            }
            response.body<Unit>()
            return ApiSuccess(Unit)
        } catch (e: ResponseException) {
            return when (e.response.status) {
                HttpStatusCode.Unauthorized -> {
                    Timber.e("API response - unauthorized for $url")
                    ResultFactory.unauthorizedFailure(
                        b_2.a(),
                        FenviLinApiException("Unauthorized response from $url")
                    )
                }

                HttpStatusCode.Forbidden -> {
                    Timber.e("API response -forbidden for $url")
                    ResultFactory.forbiddenFailure(
                        b_2.a(),
                        FenviLinApiException("Forbidden response from $url")
                    )
                }

                HttpStatusCode.Conflict -> {
                    Timber.e("API response -conflict for $url")
                    ResultFactory.conflictFailure(
                        b_2.a(),
                        FenviLinApiException("Conflict response from $url")
                    )
                }

                else -> {
                    Timber.e("API response -unknown error for $url")
                    val crashlyticsInstance = b_2.a()
                    val exception =
                        FenviLinApiException(
                            "Error response from $url\nError response is ${e.response}\nError message is ${e.message}"
                        )
                    crashlyticsInstance.c(exception)
                    ApiError(e, e.response.status.value)
                }
            }
        } catch (e: Exception) {
            Timber.e("API response - exception for $url: ${e.message}")
            return ResultFactory.exceptionFailure(
                b_2.a(),
                FenviLinApiException(
                    "Error response from $url\nError message is ${e.message}"
                ),
                e,
                null
            )
        }
    }
}
