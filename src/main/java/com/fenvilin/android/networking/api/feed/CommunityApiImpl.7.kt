package com.fenvilin.android.networking.api.feed

import apiresponse.GenericResponse
import apiresult.ApiConflict
import app.network.ApiError
import apiresult.ApiForbidden
import apiresult.ApiResult
import app.network.ApiSuccess
import apiresult.ApiUnauthorized
import com.fenvilin.android.networking.FenviLinApiException
import com.fenvilin.android.networking.api.feed.models.community.CommunityFollowPagingSource
import com.fenvilin.android.networking.api.feed.models.community.CommunityFollowRequestsPagingSource
import com.fenvilin.android.networking.api.feed.models.community.CommunityListPagingSource
import app.community.CommunityConnectionsResponse
import app.community.CommunityFeedPage
import app.community.CommunityProfile
import crashreporting.CrashReporter
import app.feed.factory.CommunityApi
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.get
import io.ktor.http.HttpStatusCode
import timber.log.Timber

/**
 * Community endpoints on the shared HttpClient. Every call returns an ApiResult instead of
 * throwing, and each failure is logged and recorded with the crash reporter before it is returned.
 */
internal class CommunityApiImpl(
    private val httpClient: HttpClient,
) : CommunityApi {
    private var followersPagingSource: CommunityFollowPagingSource? = null
    private var followingPagingSource: CommunityFollowPagingSource? = null
    private var communityPost: CommunityFollowRequestsPagingSource? = null
    private var communityModel: CommunityListPagingSource? = null

    /**
     * The profile arrives wrapped in GenericResponse, unlike the other calls here, which decode
     * their models directly.
     */
    override suspend fun getProfile(username: String): ApiResult<GenericResponse<CommunityProfile>> {
        val url = "v1/community/users/$username"
        return try {
            val response = httpClient.get(url)
            ApiSuccess(response.body<GenericResponse<CommunityProfile>>())
        } catch (e: ResponseException) {
            val crashReporter = CrashReporter.instance()
            val response = e.response
            // Map the HTTP status of the failed response to a result
            when (response.status) {
                // Unauthorized, Forbidden and Conflict map to fixed results that drop the
                // exception, so callers can branch on them without a status code.
                HttpStatusCode.Unauthorized -> {
                    Timber.e("API response - unauthorized for $url")
                    crashReporter.record(FenviLinApiException("Unauthorized response from $url"))
                    ApiUnauthorized
                }
                HttpStatusCode.Forbidden -> {
                    Timber.e("API response -forbidden for $url")
                    crashReporter.record(FenviLinApiException("Forbidden response from $url"))
                    ApiForbidden
                }
                HttpStatusCode.Conflict -> {
                    Timber.e("API response -conflict for $url")
                    crashReporter.record(FenviLinApiException("Conflict response from $url"))
                    ApiConflict
                }
                else -> {
                    Timber.e("API response -unknown error for $url")
                    val message = e.message
                    crashReporter.record(
                        FenviLinApiException("Error response from $url\nError response is $response\nError message is $message")
                    )
                    // Any status not matched above keeps its numeric code, so a 404 becomes
                    // ApiError(e, 404).
                    ApiError(e, response.status.value)
                }
            }
        } catch (e: Exception) {
            Timber.e("API response - exception for $url: ${e.message}")
            val crashReporter = CrashReporter.instance()
            crashReporter.record(FenviLinApiException("Error response from $url\nError message is ${e.message}"))
            // A null status marks a failure with no HTTP response to read, such as a transport
            // error or a body that fails to deserialize after a successful call.
            ApiError(e, null)
        }
    }

    override suspend fun getOtherFollowing(
        username: String,
        page: Int,
        pageSize: Int
    ): ApiResult<CommunityConnectionsResponse> {
        val url = "v1/community/users/$username/following"
        return try {
            val response = httpClient.get(url) {
                this.url {
                    // Both values are sent as decimal strings, so page 2 with pageSize 20 adds
                    // page=2&page_size=20 to the query.
                    parameters.apply {
                        append("page", "$page")
                        append("page_size", "$pageSize")
                    }
                }
            }
            ApiSuccess(response.body<CommunityConnectionsResponse>())
        } catch (e: ResponseException) {
            val crashReporter = CrashReporter.instance()
            val response = e.response
            // Map the HTTP status of the failed response to a result
            when (response.status) {
                HttpStatusCode.Unauthorized -> {
                    Timber.e("API response - unauthorized for $url")
                    crashReporter.record(FenviLinApiException("Unauthorized response from $url"))
                    ApiUnauthorized
                }
                HttpStatusCode.Forbidden -> {
                    Timber.e("API response -forbidden for $url")
                    crashReporter.record(FenviLinApiException("Forbidden response from $url"))
                    ApiForbidden
                }
                HttpStatusCode.Conflict -> {
                    Timber.e("API response -conflict for $url")
                    crashReporter.record(FenviLinApiException("Conflict response from $url"))
                    ApiConflict
                }
                else -> {
                    Timber.e("API response -unknown error for $url")
                    val message = e.message
                    crashReporter.record(
                        FenviLinApiException("Error response from $url\nError response is $response\nError message is $message")
                    )
                    ApiError(e, response.status.value)
                }
            }
        } catch (e: Exception) {
            Timber.e("API response - exception for $url: ${e.message}")
            val crashReporter = CrashReporter.instance()
            crashReporter.record(FenviLinApiException("Error response from $url\nError message is ${e.message}"))
            ApiError(e, null)
        }
    }

    /**
     * Not part of CommunityApi. Paging here is driven by an opaque token in place of a page
     * number, and the token is passed on unchanged.
     */
    internal suspend fun getProfileFeed(
        pageSize: Int,
        username: String,
        pagingToken: String
    ): ApiResult<CommunityFeedPage> {
        val url = "v1/feed/users/$username"
        return try {
            val response = httpClient.get(url) {
                this.url {
                    parameters.apply {
                        append("paging_token", pagingToken)
                        append("page_size", pageSize.toString())
                    }
                }
            }
            ApiSuccess(response.body<CommunityFeedPage>())
        } catch (e: ResponseException) {
            val crashReporter = CrashReporter.instance()
            val response = e.response
            // Map the HTTP status of the failed response to a result
            when (response.status) {
                HttpStatusCode.Unauthorized -> {
                    Timber.e("API response - unauthorized for $url")
                    crashReporter.record(FenviLinApiException("Unauthorized response from $url"))
                    ApiUnauthorized
                }
                HttpStatusCode.Forbidden -> {
                    Timber.e("API response -forbidden for $url")
                    crashReporter.record(FenviLinApiException("Forbidden response from $url"))
                    ApiForbidden
                }
                HttpStatusCode.Conflict -> {
                    Timber.e("API response -conflict for $url")
                    crashReporter.record(FenviLinApiException("Conflict response from $url"))
                    ApiConflict
                }
                else -> {
                    Timber.e("API response -unknown error for $url")
                    val message = e.message
                    crashReporter.record(
                        FenviLinApiException("Error response from $url\nError response is $response\nError message is $message")
                    )
                    ApiError(e, response.status.value)
                }
            }
        } catch (e: Exception) {
            Timber.e("API response - exception for $url: ${e.message}")
            val crashReporter = CrashReporter.instance()
            crashReporter.record(FenviLinApiException("Error response from $url\nError message is ${e.message}"))
            ApiError(e, null)
        }
    }

}
