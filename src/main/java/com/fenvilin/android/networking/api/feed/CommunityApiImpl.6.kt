package com.fenvilin.android.networking.api.feed

import app.feed.factory.CommunityApi
import com.fenvilin.android.networking.FenviLinApiException
import com.fenvilin.android.networking.api.feed.models.community.CommunityFeedPagingSource
import com.fenvilin.android.networking.api.feed.models.community.CommunityFollowPagingSource
import com.fenvilin.android.networking.api.feed.models.community.CommunityFollowRequestsPagingSource
import com.fenvilin.android.networking.api.feed.models.community.CommunityListPagingSource
import common.GenericResponse
import community.CommunityConnectionsResponse
import community.CommunityNotifications
import community.CommunityNotificationsSummaryData
import crashlytics.b_2
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.http.HttpStatusCode
import network.ApiConflict
import app.network.ApiError
import network.ApiForbidden
import network.ApiResult
import app.network.ApiSuccess
import network.ApiUnauthorized
import timber.log.Timber
import java.util.LinkedHashMap

/**
 * Every call returns an ApiResult instead of throwing. HTTP error statuses and other exceptions
 * are logged, reported through fire.c and converted to a failure result.
 */
class CommunityApiImpl(
    val httpClient: HttpClient
) : CommunityApi {

    var followers: CommunityListPagingSource? = null

    var following: CommunityListPagingSource? = null

    var communityModel: CommunityFollowRequestsPagingSource? = null

    var communityPost: CommunityFollowPagingSource? = null

    var connectionsSource: CommunityFeedPagingSource? = null

    val responseCache = LinkedHashMap<String, Any>()

    override suspend fun getNotifications(pageSize: Int, pagingToken: String): ApiResult<CommunityNotifications> {
        val urlString = "v1/community/notifications"
        try {
            val call = httpClient.get {
                url(urlString)
                url {
                    parameters.append("paging_token", pagingToken)
                    parameters.append("page_size", pageSize.toString())
                }
            }
            // body() decodes into the type named in the return signature. A decoding failure is
            // not a ResponseException, so it ends in exceptionFailure.
            return ApiSuccess(call.body())
        } catch (e: ResponseException) {
            return responseFailure(e, urlString)
        } catch (e: Exception) {
            return exceptionFailure(e, urlString)
        }
    }

    override suspend fun getNotificationsSummary(): ApiResult<GenericResponse<CommunityNotificationsSummaryData>> {
        val urlString = "v1/community/notification-summary"
        try {
            val call = httpClient.get {
                url(urlString)
            }
            return ApiSuccess(call.body())
        } catch (e: ResponseException) {
            return responseFailure(e, urlString)
        } catch (e: Exception) {
            return exceptionFailure(e, urlString)
        }
    }

    override suspend fun getOtherFollowers(
        userId: String,
        page: Int,
        pageSize: Int
    ): ApiResult<CommunityConnectionsResponse> {
        val urlString = "v1/community/users/$userId/followers"
        try {
            val call = httpClient.get {
                url(urlString)
                url {
                    // This endpoint pages by page number, unlike getNotifications, which pages by
                    // token.
                    parameters.append("page", page.toString())
                    parameters.append("page_size", pageSize.toString())
                }
            }
            return ApiSuccess(call.body())
        } catch (e: ResponseException) {
            return responseFailure(e, urlString)
        } catch (e: Exception) {
            return exceptionFailure(e, urlString)
        }
    }

    /**
     * Used when there is no HTTP response, so the status passed to ApiError is null.
     */
    private fun exceptionFailure(e: Exception, urlString: String): ApiResult<Nothing> {
        Timber.e("API response - exception for $urlString: ${e.message}")
        val fire = b_2.a()
        val errMessage = "Error response from $urlString\nError message is ${e.message}"
        fire.c(FenviLinApiException(errMessage))
        return ApiError(e, null)
    }

    private fun responseFailure(e: ResponseException, urlString: String): ApiResult<Nothing> {
        val fire = b_2.a()
        // 401, 403 and 409 map to dedicated results that carry no exception. Any other status
        // becomes ApiError with its numeric code, for example 500.
        return when (e.response.status) {
            HttpStatusCode.Unauthorized -> {
                Timber.e("API response - unauthorized for $urlString")
                val errMessage = "Unauthorized response from $urlString"
                fire.c(FenviLinApiException(errMessage))
                ApiUnauthorized
            }

            HttpStatusCode.Forbidden -> {
                Timber.e("API response -forbidden for $urlString")
                val errMessage = "Forbidden response from $urlString"
                fire.c(FenviLinApiException(errMessage))
                ApiForbidden
            }

            HttpStatusCode.Conflict -> {
                Timber.e("API response -conflict for $urlString")
                val errMessage = "Conflict response from $urlString"
                fire.c(FenviLinApiException(errMessage))
                ApiConflict
            }

            else -> {
                Timber.e("API response -unknown error for $urlString")
                val message = e.message
                // Unlike the mapped statuses, the report includes the full response and message,
                // since the status alone does not identify the error.
                val errMessage = "Error response from $urlString\nError response is ${e.response}\nError message is $message"
                fire.c(FenviLinApiException(errMessage))
                ApiError(e, e.response.status.value)
            }
        }
    }
}
