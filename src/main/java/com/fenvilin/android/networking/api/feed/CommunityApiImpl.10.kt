package com.fenvilin.android.networking.api.feed

import app.feed.factory.CommunityApi
import com.fenvilin.android.networking.FenviLinApiException
import com.fenvilin.android.networking.api.feed.models.community.CommunityFollowPagingSource
import com.fenvilin.android.networking.api.feed.models.community.CommunityFollowRequestsPagingSource
import com.fenvilin.android.networking.api.feed.models.community.CommunityListPagingSource
import crash.CrashReporter
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.delete
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpStatusCode
import app.network.ApiError
import app.network.ApiSuccess
import app.network.UploadFailure
import results.ResultFactory
import timber.log.Timber

/**
 * Community endpoints that report each outcome as an UploadFailure<Unit>. The three mutating calls
 * share the same error handling, so a change to one branch should usually be made in all three.
 */
internal class CommunityApiImpl(
    internal val httpClient: HttpClient,
) : CommunityApi {
    /**
     * These are nullable and mutable; each stays null until a caller assigns a paging source.
     */
    var followersPagingSource: CommunityFollowPagingSource? = null
    var followingPagingSource: CommunityFollowPagingSource? = null
    var followRequestsPagingSource: CommunityFollowRequestsPagingSource? = null
    var listPagingSource: CommunityListPagingSource? = null

    override suspend fun markNotificationAsRead(id: String): UploadFailure<Unit> {
        // The id is placed into the path as is, so it must not contain '/' or other characters
        // that change the path.
        val url = "v1/community/notifications/$id/mark-as-read"
        return try {
            val httpResponse = httpClient.put {
                url(url)
                setBody(Unit)
            }
            // Reads the body as Unit, so success carries no payload and only the status matters.
            val successBody = httpResponse.call.body<Unit>()
            ApiSuccess(body = successBody)
        } catch (e: ResponseException) {
            val crashReporter = CrashReporter.getInstance()

            val errorResponse = e.response

            // This `return` leaves the function directly with the chosen result. Each known status
            // goes to its own ResultFactory helper, so callers can tell auth and conflict failures
            // apart from generic ones.
            return when (errorResponse.status) {
                HttpStatusCode.Unauthorized -> {
                    Timber.e("API response - unauthorized for $url")
                    val fullMessage = "Unauthorized response from $url"
                    ResultFactory.recordUnauthorized(crashReporter, FenviLinApiException(fullMessage))
                }

                HttpStatusCode.Forbidden -> {
                    Timber.e("API response -forbidden for $url")
                    val fullMessage = "Forbidden response from $url"
                    ResultFactory.recordForbidden(crashReporter, FenviLinApiException(fullMessage))
                }

                HttpStatusCode.Conflict -> {
                    Timber.e("API response -conflict for $url")
                    val fullMessage = "Conflict response from $url"
                    ResultFactory.recordConflict(crashReporter, FenviLinApiException(fullMessage))
                }

                else -> {
                    Timber.e("API response -unknown error for $url")
                    val errorMessage = e.message
                    // The message includes the response and the exception message, so the crash
                    // report shows which status and call failed.
                    val fullMessage = "Error response from $url" + "\nError response is $errorResponse" + "\nError message is $errorMessage"

                    crashReporter.recordException(FenviLinApiException(fullMessage))
                    val statusCode = errorResponse.status.value
                    // Keeps the numeric status (for example 500 or 404) for callers, alongside the
                    // original exception.
                    ApiError(e, statusCode)
                }
            }
        } catch (e: Exception) {
            Timber.e("API response - exception for $url: ${e.message}")

            val crashReporter = CrashReporter.getInstance()
            val fullMessage = "Error response from $url" + "\nError message is ${e.message}"

            // No status code exists on this path, so none is passed.
            ResultFactory.recordError(crashReporter, FenviLinApiException(fullMessage), e, null)
        }
    }

    override suspend fun nicePost(postId: String): UploadFailure<Unit> {
        val url = "v1/community/posts/$postId/nice"
        return try {
            val httpResponse = httpClient.put {
                url(url)
                setBody(Unit)
            }
            val successBody = httpResponse.call.body<Unit>()
            ApiSuccess(body = successBody)
        } catch (e: ResponseException) {
            val crashReporter = CrashReporter.getInstance()

            val errorResponse = e.response

            return when (errorResponse.status) {
                HttpStatusCode.Unauthorized -> {
                    Timber.e("API response - unauthorized for $url")
                    val fullMessage = "Unauthorized response from $url"
                    ResultFactory.recordUnauthorized(crashReporter, FenviLinApiException(fullMessage))
                }

                HttpStatusCode.Forbidden -> {
                    Timber.e("API response -forbidden for $url")
                    val fullMessage = "Forbidden response from $url"
                    ResultFactory.recordForbidden(crashReporter, FenviLinApiException(fullMessage))
                }

                HttpStatusCode.Conflict -> {
                    Timber.e("API response -conflict for $url")
                    val fullMessage = "Conflict response from $url"
                    ResultFactory.recordConflict(crashReporter, FenviLinApiException(fullMessage))
                }

                else -> {
                    Timber.e("API response -unknown error for $url")
                    val errorMessage = e.message
                    val fullMessage = "Error response from $url" + "\nError response is $errorResponse" + "\nError message is $errorMessage"

                    crashReporter.recordException(FenviLinApiException(fullMessage))
                    val statusCode = errorResponse.status.value
                    ApiError(e, statusCode)
                }
            }
        } catch (e: Exception) {
            Timber.e("API response - exception for $url: ${e.message}")

            val crashReporter = CrashReporter.getInstance()
            val fullMessage = "Error response from $url" + "\nError message is ${e.message}"

            ResultFactory.recordError(crashReporter, FenviLinApiException(fullMessage), e, null)
        }
    }

    override suspend fun removeFollower(followerId: String): UploadFailure<Unit> {
        val url = "v1/community/me/followers/$followerId"
        return try {
            val httpResponse = httpClient.delete {
                url(url)
                setBody(Unit)
            }
            val successBody = httpResponse.call.body<Unit>()
            ApiSuccess(body = successBody)
        } catch (e: ResponseException) {
            val crashReporter = CrashReporter.getInstance()

            val errorResponse = e.response

            return when (errorResponse.status) {
                HttpStatusCode.Unauthorized -> {
                    Timber.e("API response - unauthorized for $url")
                    val fullMessage = "Unauthorized response from $url"
                    ResultFactory.recordUnauthorized(crashReporter, FenviLinApiException(fullMessage))
                }

                HttpStatusCode.Forbidden -> {
                    Timber.e("API response -forbidden for $url")
                    val fullMessage = "Forbidden response from $url"
                    ResultFactory.recordForbidden(crashReporter, FenviLinApiException(fullMessage))
                }

                HttpStatusCode.Conflict -> {
                    Timber.e("API response -conflict for $url")
                    val fullMessage = "Conflict response from $url"
                    ResultFactory.recordConflict(crashReporter, FenviLinApiException(fullMessage))
                }

                else -> {
                    Timber.e("API response -unknown error for $url")
                    val errorMessage = e.message
                    val fullMessage = "Error response from $url" + "\nError response is $errorResponse" + "\nError message is $errorMessage"

                    crashReporter.recordException(FenviLinApiException(fullMessage))
                    val statusCode = errorResponse.status.value
                    ApiError(e, statusCode)
                }
            }
        } catch (e: Exception) {
            Timber.e("API response - exception for $url: ${e.message}")

            val crashReporter = CrashReporter.getInstance()
            val fullMessage = "Error response from $url" + "\nError message is ${e.message}"

            ResultFactory.recordError(crashReporter, FenviLinApiException(fullMessage), e, null)
        }
    }
}
