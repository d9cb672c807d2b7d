package com.fenvilin.android.networking.api.feed

import com.fenvilin.android.networking.FenviLinApiException
import com.fenvilin.android.networking.api.feed.models.community.CommunityFeedPagingSource
import com.fenvilin.android.networking.api.feed.models.community.CommunityFollowPagingSource
import com.fenvilin.android.networking.api.feed.models.community.CommunityFollowRequestsPagingSource
import com.fenvilin.android.networking.api.feed.models.community.CommunityHomeFeedPagingSource
import com.fenvilin.android.networking.api.feed.models.community.CommunityListPagingSource
import app.feed.factory.CommunityApi
import errors.logAndProduceAuthError
import errors.logAndProduceConflict
import errors.logAndProduceForbidden
import errors.logAndProduceUnknownError
import crashlytics.b_2
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.delete
import io.ktor.client.request.setBody
import app.network.ApiError
import result.ApiResult
import app.network.ApiSuccess
import timber.log.Timber

internal class CommunityApiImpl(
    private val httpClient: HttpClient
) : CommunityApi {

    /**
     * The three removals differ only in path; each goes through safeApiCall, so callers get an
     * ApiResult rather than a thrown exception.
     */
    override suspend fun removeNicePost(postId: String): ApiResult<Unit> {
        // The path doubles as the request URL and the log label, so logs show the concrete id.
        val path = "v1/community/posts/$postId/nice"
        return safeApiCall(path) {
            httpClient.delete(path) {
                setBody(Unit)
            }.body<Unit>()
        }
    }

    override suspend fun removeNotification(notificationId: String): ApiResult<Unit> {
        val path = "v1/community/notifications/$notificationId"
        return safeApiCall(path) {
            httpClient.delete(path) {
                setBody(Unit)
            }.body<Unit>()
        }
    }

    override suspend fun removeSuggested(suggestedId: String): ApiResult<Unit> {
        val path = "v1/community/me/suggested/$suggestedId"
        return safeApiCall(path) {
            httpClient.delete(path) {
                setBody(Unit)
            }.body<Unit>()
        }
    }

    // Runs the request and turns Ktor failures into logged and reported API results.
    private suspend inline fun <reified T> safeApiCall(
        urlForLogs: String,
        request: () -> T
    ): ApiResult<T> {
        // Order of the catches matters: ResponseException is itself an Exception, so it must be
        // caught first or every HTTP error status would fall into the generic branch and lose its
        // status code.
        return try {
            // Because safeApiCall is inline, the request lambda is inlined too and may call
            // suspend functions such as httpClient.delete even though its type is not suspend.
            val response = request()
            ApiSuccess(response)
        } catch (exception: ResponseException) {
            val crashlytics = b_2.a()
            val status = exception.response.status
            // Only 401, 403 and 409 get dedicated results from the logAndProduce helpers; every
            // other status becomes an ApiError carrying the numeric code, so a 404 yields
            // ApiError(exception, 404).
            when (status) {
                io.ktor.http.HttpStatusCode.Unauthorized -> {
                    Timber.e("API response - unauthorized for $urlForLogs")
                    val exceptionMessage = "Unauthorized response from $urlForLogs"
                    crashlytics.logAndProduceAuthError(
                        exception = FenviLinApiException(exceptionMessage)
                    )
                }

                io.ktor.http.HttpStatusCode.Forbidden -> {
                    Timber.e("API response -forbidden for $urlForLogs")
                    val exceptionMessage = "Forbidden response from $urlForLogs"
                    crashlytics.logAndProduceForbidden(
                        exception = FenviLinApiException(exceptionMessage)
                    )
                }

                io.ktor.http.HttpStatusCode.Conflict -> {
                    Timber.e("API response -conflict for $urlForLogs")
                    val exceptionMessage = "Conflict response from $urlForLogs"
                    crashlytics.logAndProduceConflict(
                        exception = FenviLinApiException(exceptionMessage)
                    )
                }

                else -> {
                    Timber.e("API response -unknown error for $urlForLogs")
                    val responseString = exception.response
                    val exceptionMessage =
                        "Error response from $urlForLogs\nError response is $responseString\nError message is ${exception.message}"
                    crashlytics.c(FenviLinApiException(exceptionMessage))
                    val statusCode = exception.response.status.value
                    ApiError(exception, statusCode)
                }
            }
        } catch (exception: Exception) {
            Timber.e("API response - exception for $urlForLogs: ${exception.message}")
            val crashlytics = b_2.a()
            val exceptionMessage = "Error response from $urlForLogs\nError message is ${exception.message}"
            crashlytics.logAndProduceUnknownError(
                exception = FenviLinApiException(exceptionMessage),
                throwable = exception,
                null
            )
        }
    }

    private val pendingRequests = LinkedHashMap<Any, Any>()
    private var cacheKey: String? = null
    private var followRequestsPagingSource: CommunityFollowRequestsPagingSource? = null
    private val cache = LinkedHashMap<Any, Any>()
    private var homeFeedPagingSource: CommunityHomeFeedPagingSource? = null
    private var followersPagingSource: CommunityFollowPagingSource? = null
    private var followingPagingSource: CommunityFollowPagingSource? = null
    private var feedPagingSource: CommunityFeedPagingSource? = null
    private var listPagingSource: CommunityListPagingSource? = null
    private var otherListPagingSource: CommunityListPagingSource? = null
    private val responseCache = LinkedHashMap<Any, Any>()
    private var otherHomeFeedPagingSource: CommunityHomeFeedPagingSource? = null
}
