package com.fenvilin.android.networking.api.feed

import apierrors.conflictFailure
import apierrors.failureWithCause
import apierrors.forbiddenFailure
import apierrors.unauthorizedFailure
import apiresult.ApiResult
import app.network.ApiSuccess
import apiresult.RemoteNetworkError
import com.fenvilin.android.networking.FenviLinApiException
import com.fenvilin.android.networking.api.feed.models.community.CommunityFollowPagingSource
import com.fenvilin.android.networking.api.feed.models.community.CommunityFollowRequestsPagingSource
import com.fenvilin.android.networking.api.feed.models.community.CommunityListPagingSource
import app.feed.factory.CommunityApi
import feed.ReportPostRequest
import feed.ReportProfileRequest
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.HttpStatusCode
import timber.log.Timber

/**
 * Implements CommunityApi over the given HttpClient. Each call returns an ApiResult instead of
 * throwing, and every failure is logged with Timber before it is reported.
 */
internal class CommunityApiImpl(
    private val httpClient: HttpClient
): CommunityApi {

    var followers: CommunityListPagingSource? = null
    var following: CommunityListPagingSource? = null
    var communityModel: CommunityFollowRequestsPagingSource? = null
    var communityPost: CommunityFollowPagingSource? = null

    override suspend fun reportPost(
        postId: String,
        reportPostRequest: ReportPostRequest?
    ): ApiResult<Unit> {
        val path = "v1/community/posts/$postId/report-issue"
        // ResponseException is caught before Exception because it is a subclass. In the other
        // order, HTTP statuses would lose their mapping and fall into the generic branch.
        try {
            // The body is read as Unit, so any response content is discarded and only the outcome
            // matters.
            val call : Unit = httpClient.post(path) {
                setBody(reportPostRequest)
            }.body()
            return ApiSuccess(call)
        } catch (e : ResponseException) {
            val crashlytics = f8.b_2.a()
            // HTTP error statuses are logged, reported and mapped to a failure result
            val networkError = when(e.response.status) {
                // Unauthorized, Forbidden and Conflict each get their own failure type, so callers
                // can tell these three apart from other errors.
                HttpStatusCode.Unauthorized -> {
                    Timber.e("API response - unauthorized for $path")
                    crashlytics.unauthorizedFailure(FenviLinApiException("Unauthorized response from $path"))
                }
                HttpStatusCode.Forbidden -> {
                    Timber.e("API response -forbidden for $path")
                    crashlytics.forbiddenFailure(FenviLinApiException("Forbidden response from $path"))
                }
                HttpStatusCode.Conflict -> {
                    Timber.e("API response -conflict for $path")
                    crashlytics.conflictFailure(FenviLinApiException("Conflict response from $path"))
                }
                else -> {
                    Timber.e("API response -unknown error for $path")
                    crashlytics.c(FenviLinApiException("Error response from $path\nError response is ${e.response}\nError message is ${e.message}"))
                    // Only this branch keeps the raw status code, for example 404 for a missing
                    // post, together with the original exception.
                    RemoteNetworkError(e, e.response.status.value)
                }
            }
            return networkError
        } catch (e : Exception) {
            Timber.e("API response - exception for $path: ${e.message}")
            val crashlytics = f8.b_2.a()
            return crashlytics.failureWithCause(FenviLinApiException("Error response from $path\nError message is ${e.message}"), e, null)
        }
    }

    override suspend fun reportProfile(
        profileId: String,
        reportProfileRequest: ReportProfileRequest?
    ): ApiResult<Unit> {
        val path = "v1/community/users/$profileId/report-issue"
        // This uses the same status mapping as reportPost, only with the profile path.
        try {
            val call : Unit = httpClient.post(path) {
                setBody(reportProfileRequest)
            }.body()
            return ApiSuccess(call)
        } catch (e : ResponseException) {
            val crashlytics = f8.b_2.a()
            val networkError = when(e.response.status) {
                HttpStatusCode.Unauthorized -> {
                    Timber.e("API response - unauthorized for $path")
                    crashlytics.unauthorizedFailure(FenviLinApiException("Unauthorized response from $path"))
                }
                HttpStatusCode.Forbidden -> {
                    Timber.e("API response -forbidden for $path")
                    crashlytics.forbiddenFailure(FenviLinApiException("Forbidden response from $path"))
                }
                HttpStatusCode.Conflict -> {
                    Timber.e("API response -conflict for $path")
                    crashlytics.conflictFailure(FenviLinApiException("Conflict response from $path"))
                }
                else -> {
                    Timber.e("API response -unknown error for $path")
                    crashlytics.c(FenviLinApiException("Error response from $path\nError response is ${e.response}\nError message is ${e.message}"))
                    RemoteNetworkError(e, e.response.status.value)
                }
            }
            return networkError
        } catch (e : Exception) {
            Timber.e("API response - exception for $path: ${e.message}")
            val crashlytics = f8.b_2.a()
            return crashlytics.failureWithCause(FenviLinApiException("Error response from $path\nError message is ${e.message}"), e, null)
        }
    }

    override suspend fun unblockProfile(profileId: String): ApiResult<Unit> {
        val path = "v1/community/users/$profileId/unblock"
        try {
            val call : Unit = httpClient.post(path) {
                // Unit is set as the body because the unblock request carries no payload of its
                // own.
                setBody(Unit)
            }.body()
            return ApiSuccess(call)
        } catch (e : ResponseException) {
            val crashlytics = f8.b_2.a()
            // This uses the same status mapping as reportPost. Keep all three endpoints in step if
            // one of them changes.
            val networkError = when(e.response.status) {
                HttpStatusCode.Unauthorized -> {
                    Timber.e("API response - unauthorized for $path")
                    crashlytics.unauthorizedFailure(FenviLinApiException("Unauthorized response from $path"))
                }
                HttpStatusCode.Forbidden -> {
                    Timber.e("API response -forbidden for $path")
                    crashlytics.forbiddenFailure(FenviLinApiException("Forbidden response from $path"))
                }
                HttpStatusCode.Conflict -> {
                    Timber.e("API response -conflict for $path")
                    crashlytics.conflictFailure(FenviLinApiException("Conflict response from $path"))
                }
                else -> {
                    Timber.e("API response -unknown error for $path")
                    crashlytics.c(FenviLinApiException("Error response from $path\nError response is ${e.response}\nError message is ${e.message}"))
                    RemoteNetworkError(e, e.response.status.value)
                }
            }
            return networkError
        } catch (e : Exception) {
            Timber.e("API response - exception for $path: ${e.message}")
            val crashlytics = f8.b_2.a()
            return crashlytics.failureWithCause(FenviLinApiException("Error response from $path\nError message is ${e.message}"), e, null)
        }
    }

}
