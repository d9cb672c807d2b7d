package com.fenvilin.android.networking.api.feed

import app.feed.factory.CommunityApi
import com.fenvilin.android.networking.FenviLinApiException
import com.fenvilin.android.networking.api.feed.models.HomeFeed
import com.fenvilin.android.networking.api.feed.models.community.CommunityConnectionsResponse
import com.fenvilin.android.networking.api.feed.models.community.CommunityFollowPagingSource
import com.fenvilin.android.networking.api.feed.models.community.CommunityFollowRequestsPagingSource
import com.fenvilin.android.networking.api.feed.models.community.CommunityListPagingSource
import com.fenvilin.android.networking.api.feed.models.community.CommunityNicedByResponse
import crashlytics.b_2
import factory.ResultFactory
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.get
import io.ktor.http.HttpStatusCode
import app.network.ApiError
import app.network.ApiSuccess
import result.AppResult
import timber.log.Timber

/**
 * Each call returns an AppResult instead of throwing. 401, 403 and 409 map to dedicated results,
 * any other HTTP error status maps to ApiError with its numeric code, and every other exception
 * maps to an exception result.
 */
internal class CommunityApiImpl(
    private val httpClient: HttpClient,
) : CommunityApi {

    /**
     * These start as null, and nothing in this class assigns them, so any value comes from
     * outside.
     */
    var followersPagingSource: CommunityFollowPagingSource? = null
    var followingPagingSource: CommunityFollowPagingSource? = null
    var listPagingSource: CommunityListPagingSource? = null
    var followRequestsPagingSource: CommunityFollowRequestsPagingSource? = null

    override suspend fun getFollowing(
        page: Int,
        pageSize: Int,
    ): AppResult<CommunityConnectionsResponse> {
        val route = "v1/community/me/following"
        // The ResponseException catch must stay before the Exception catch. If the order were
        // swapped, the generic handler would take HTTP errors too and the status-specific results
        // would be lost.
        return try {
            // If body() fails to deserialize, the error does not reach the ResponseException
            // branch. It falls to the generic Exception catch and is reported with a null
            // responseBody.
            ApiSuccess(
                httpClient.get(route) {
                    url {
                        // For example, page 2 with size 20 requests
                        // "v1/community/me/following?page=2&page_size=20".
                        parameters.append("page", page.toString())
                        parameters.append("page_size", pageSize.toString())
                    }
                }.body<CommunityConnectionsResponse>()
            )
        } catch (e: ResponseException) {
            val firebaseCrashlytics = b_2.a()
            // Only these three statuses get dedicated results. Any other error status, such as 404
            // or 500, goes to the final branch.
            if (e.response.status == HttpStatusCode.Unauthorized) {
                Timber.e("API response - unauthorized for $route")
                ResultFactory.unauthorizedResult(
                    crashlytics = firebaseCrashlytics,
                    throwable = FenviLinApiException("Unauthorized response from $route")
                )
            } else if (e.response.status == HttpStatusCode.Forbidden) {
                Timber.e("API response -forbidden for $route")
                ResultFactory.forbiddenResult(
                    crashlytics = firebaseCrashlytics,
                    throwable = FenviLinApiException("Forbidden response from $route")
                )
            } else if (e.response.status == HttpStatusCode.Conflict) {
                Timber.e("API response -conflict for $route")
                ResultFactory.conflictResult(
                    crashlytics = firebaseCrashlytics,
                    throwable = FenviLinApiException("Conflict response from $route")
                )
            } else {
                Timber.e("API response -unknown error for $route")
                val errorMessage = e.message
                val errorResponse = e.response
                // The message of the wrapped exception includes both the response and the original
                // exception message.
                firebaseCrashlytics.c(
                    FenviLinApiException(
                        "Error response from $route" +
                                "\nError response is $errorResponse" +
                                "\nError message is $errorMessage"
                    )
                )
                // This is the numeric status code, for example 500 for Internal Server Error.
                val errorCode = e.response.status.value
                // ApiError keeps the original ResponseException, not the FenviLinApiException built
                // above.
                ApiError(
                    throwable = e,
                    responseCode = errorCode
                )
            }
        } catch (e: Exception) {
            Timber.e("API response - exception for $route: ${e.message}")
            val firebaseCrashlytics = b_2.a()
            // responseBody is null because no body was read on this path.
            ResultFactory.exceptionResult(
                crashlytics = firebaseCrashlytics,
                throwable = FenviLinApiException("Error response from $route\nError message is ${e.message}"),
                exception = e,
                responseBody = null
            )
        }
    }

    override suspend fun getHomeFeed(
        pageSize: Int,
        pagingToken: String,
        sortSeed: String?
    ): AppResult<HomeFeed> {
        val route = "v1/feed/timeline"
        return try {
            ApiSuccess(
                httpClient.get(route) {
                    url {
                        // The token is sent exactly as given on every request, including the first
                        // page.
                        parameters.append("paging_token", pagingToken)
                        parameters.append("page_size", pageSize.toString())
                        // This flag is hardcoded, so every timeline request includes it.
                        parameters.append("include_unposted", "true")
                        // A null seed sends no sort_seed parameter at all, rather than an empty
                        // value.
                        if (sortSeed != null) {
                            parameters.append("sort_seed", sortSeed)
                        }
                    }
                }.body<HomeFeed>()
            )
        } catch (e: ResponseException) {
            // The branches below follow the same status mapping as getFollowing, so any change to
            // that mapping has to be made in all three methods.
            val firebaseCrashlytics = b_2.a()
            if (e.response.status == HttpStatusCode.Unauthorized) {
                Timber.e("API response - unauthorized for $route")
                ResultFactory.unauthorizedResult(
                    crashlytics = firebaseCrashlytics,
                    throwable = FenviLinApiException("Unauthorized response from $route")
                )
            } else if (e.response.status == HttpStatusCode.Forbidden) {
                Timber.e("API response -forbidden for $route")
                ResultFactory.forbiddenResult(
                    crashlytics = firebaseCrashlytics,
                    throwable = FenviLinApiException("Forbidden response from $route")
                )
            } else if (e.response.status == HttpStatusCode.Conflict) {
                Timber.e("API response -conflict for $route")
                ResultFactory.conflictResult(
                    crashlytics = firebaseCrashlytics,
                    throwable = FenviLinApiException("Conflict response from $route")
                )
            } else {
                Timber.e("API response -unknown error for $route")
                val errorMessage = e.message
                val errorResponse = e.response
                firebaseCrashlytics.c(
                    FenviLinApiException(
                        "Error response from $route" +
                                "\nError response is $errorResponse" +
                                "\nError message is $errorMessage"
                    )
                )
                val errorCode = e.response.status.value
                ApiError(
                    throwable = e,
                    responseCode = errorCode
                )
            }
        } catch (e: Exception) {
            Timber.e("API response - exception for $route: ${e.message}")
            val firebaseCrashlytics = b_2.a()
            ResultFactory.exceptionResult(
                crashlytics = firebaseCrashlytics,
                throwable = FenviLinApiException("Error response from $route\nError message is ${e.message}"),
                exception = e,
                responseBody = null
            )
        }
    }

    override suspend fun getNicedBy(
        pageSize: Int,
        postId: String,
        pagingToken: String,
    ): AppResult<CommunityNicedByResponse> {
        // postId is interpolated into the path as given. Unlike the other two routes, this one
        // starts with a slash.
        val route = "/v1/community/posts/$postId/nices"
        return try {
            ApiSuccess(
                httpClient.get(route) {
                    url {
                        parameters.append("paging_token", pagingToken)
                        parameters.append("page_size", pageSize.toString())
                    }
                }.body<CommunityNicedByResponse>()
            )
        } catch (e: ResponseException) {
            val firebaseCrashlytics = b_2.a()
            if (e.response.status == HttpStatusCode.Unauthorized) {
                Timber.e("API response - unauthorized for $route")
                ResultFactory.unauthorizedResult(
                    crashlytics = firebaseCrashlytics,
                    throwable = FenviLinApiException("Unauthorized response from $route")
                )
            } else if (e.response.status == HttpStatusCode.Forbidden) {
                Timber.e("API response -forbidden for $route")
                ResultFactory.forbiddenResult(
                    crashlytics = firebaseCrashlytics,
                    throwable = FenviLinApiException("Forbidden response from $route")
                )
            } else if (e.response.status == HttpStatusCode.Conflict) {
                Timber.e("API response -conflict for $route")
                ResultFactory.conflictResult(
                    crashlytics = firebaseCrashlytics,
                    throwable = FenviLinApiException("Conflict response from $route")
                )
            } else {
                Timber.e("API response -unknown error for $route")
                val errorMessage = e.message
                val errorResponse = e.response
                firebaseCrashlytics.c(
                    FenviLinApiException(
                        "Error response from $route" +
                                "\nError response is $errorResponse" +
                                "\nError message is $errorMessage"
                    )
                )
                val errorCode = e.response.status.value
                ApiError(
                    throwable = e,
                    responseCode = errorCode
                )
            }
        } catch (e: Exception) {
            Timber.e("API response - exception for $route: ${e.message}")
            val firebaseCrashlytics = b_2.a()
            ResultFactory.exceptionResult(
                crashlytics = firebaseCrashlytics,
                throwable = FenviLinApiException("Error response from $route\nError message is ${e.message}"),
                exception = e,
                responseBody = null
            )
        }
    }
}
