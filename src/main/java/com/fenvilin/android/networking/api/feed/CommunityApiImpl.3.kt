package com.fenvilin.android.networking.api.feed

import app.feed.factory.CommunityApi
import com.fenvilin.android.networking.FenviLinApiException
import com.fenvilin.android.networking.api.feed.models.community.CommunityFollowPagingSource
import com.fenvilin.android.networking.api.feed.models.community.CommunityFollowRequestsPagingSource
import com.fenvilin.android.networking.api.feed.models.community.CommunityListPagingSource
import crashlytics.b_2
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.delete
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.HttpStatusCode
import app.network.ApiError
import network.ApiResult
import app.network.ApiSuccess
import result.ResultFactory
import timber.log.Timber

/**
 * Implements CommunityApi by turning every outcome into an ApiResult instead of letting the call
 * throw. All four calls share the same status mapping, so a change to one should be made in the
 * others too.
 */
class CommunityApiImpl(val httpClient: HttpClient) : CommunityApi {

    //region pagingSources

    var communityModel: CommunityFollowRequestsPagingSource? = null
    var communityPost: CommunityFollowPagingSource? = null
    var following: CommunityListPagingSource? = null
    var followers: CommunityListPagingSource? = null

    //endregion

    //region unfollow and unhide

    override suspend fun unfollowProfile(
        userId: String,
    ): ApiResult<Unit> {
        // A relative path with the id inserted as given: userId "42" gives
        // "v1/community/users/42/unfollow".
        val url = "v1/community/users/$userId/unfollow"
        // The ResponseException handler must stay before the generic Exception handler. Ktor's
        // ResponseException is itself an Exception, so swapping them would send every HTTP error
        // status to ResultFactory.exception and lose the status-specific results.
        return try {
            val response = httpClient.post(url) {
                // The request carries Unit as its body
                setBody(Unit)
            }
            // Success carries no payload; reading the body as Unit only confirms that the call
            // completed.
            ApiSuccess(response.body<Unit>())

        } catch (exception: ResponseException) {
            val crashlytics = b_2.a()
            val errorResponse = exception.response

            // Statuses 401, 403 and 409 each map to their own ResultFactory result. Any other
            // status, such as 404 or 500, falls to the else branch, which is the only one that
            // calls crashlytics.c directly and puts the response and exception message in the
            // report.
            when {
                errorResponse.status == HttpStatusCode.Unauthorized -> {
                    Timber.e("API response - unauthorized for $url")
                    val error = "Unauthorized response from $url"
                    ResultFactory.unauthorized(crashlytics = crashlytics, exception = FenviLinApiException(error))
                }

                errorResponse.status == HttpStatusCode.Forbidden -> {
                    Timber.e("API response -forbidden for $url")
                    val error = "Forbidden response from $url"
                    ResultFactory.forbidden(crashlytics = crashlytics, exception = FenviLinApiException(error))
                }

                errorResponse.status == HttpStatusCode.Conflict -> {
                    Timber.e("API response -conflict for $url")
                    val error = "Conflict response from $url"
                    ResultFactory.conflict(crashlytics = crashlytics, exception = FenviLinApiException(error))
                }

                else -> {
                    Timber.e("API response -unknown error for $url")
                    val error = "Error response from $url" +
                            "\nError response is $errorResponse" +
                            "\nError message is ${exception.message}"
                    crashlytics.c(FenviLinApiException(error))
                    // Keeps the numeric status, so a 404 response yields ApiError(exception, 404).
                    ApiError(exception, errorResponse.status.value)
                }
            }
        } catch (exception: Exception) {
            // Reached for failures with no HTTP response, such as a dropped connection or a body
            // that fails to read, so the report has only the exception message and no status.
            Timber.e("API response - exception for $url: ${exception.message}")
            val crashlytics = b_2.a()
            val error = "Error response from $url" +
                    "\nError message is ${exception.message}"

            // Both the wrapped message and the original exception are passed; the last argument is
            // given positionally as null.
            ResultFactory.exception(
                crashlytics = crashlytics,
                exception = FenviLinApiException(error),
                error = exception,
                null
            )
        }
    }

    override suspend fun unhideMeFromPost(postId: String): ApiResult<Unit> {
        val url = "v1/community/posts/$postId/unhide-me"
        return try {
            val response = httpClient.post(url) {
                // The request carries Unit as its body
                setBody(Unit)
            }
            ApiSuccess(response.body<Unit>())

        } catch (exception: ResponseException) {
            val crashlytics = b_2.a()
            val errorResponse = exception.response

            when {
                errorResponse.status == HttpStatusCode.Unauthorized -> {
                    Timber.e("API response - unauthorized for $url")
                    val error = "Unauthorized response from $url"
                    ResultFactory.unauthorized(crashlytics = crashlytics, exception = FenviLinApiException(error))
                }

                errorResponse.status == HttpStatusCode.Forbidden -> {
                    Timber.e("API response -forbidden for $url")
                    val error = "Forbidden response from $url"
                    ResultFactory.forbidden(crashlytics = crashlytics, exception = FenviLinApiException(error))
                }

                errorResponse.status == HttpStatusCode.Conflict -> {
                    Timber.e("API response -conflict for $url")
                    val error = "Conflict response from $url"
                    ResultFactory.conflict(crashlytics = crashlytics, exception = FenviLinApiException(error))
                }

                else -> {
                    Timber.e("API response -unknown error for $url")
                    val error = "Error response from $url" +
                            "\nError response is $errorResponse" +
                            "\nError message is ${exception.message}"
                    crashlytics.c(FenviLinApiException(error))
                    ApiError(exception, errorResponse.status.value)
                }
            }
        } catch (exception: Exception) {
            Timber.e("API response - exception for $url: ${exception.message}")
            val crashlytics = b_2.a()
            val error = "Error response from $url" +
                    "\nError message is ${exception.message}"

            ResultFactory.exception(
                crashlytics = crashlytics,
                exception = FenviLinApiException(error),
                error = exception,
                null
            )
        }
    }

    //endregion

    //region posting

    override suspend fun unpost(postId: String): ApiResult<Unit> {
        val url = "v1/community/posts/$postId"
        return try {
            // Removing a post uses DELETE on the post path itself, while the other actions POST to
            // sub-paths.
            val response = httpClient.delete(url) {
                // The request carries Unit as its body
                setBody(Unit)
            }
            ApiSuccess(response.body<Unit>())

        } catch (exception: ResponseException) {
            val crashlytics = b_2.a()
            val errorResponse = exception.response

            when {
                errorResponse.status == HttpStatusCode.Unauthorized -> {
                    Timber.e("API response - unauthorized for $url")
                    val error = "Unauthorized response from $url"
                    ResultFactory.unauthorized(crashlytics = crashlytics, exception = FenviLinApiException(error))
                }

                errorResponse.status == HttpStatusCode.Forbidden -> {
                    Timber.e("API response -forbidden for $url")
                    val error = "Forbidden response from $url"
                    ResultFactory.forbidden(crashlytics = crashlytics, exception = FenviLinApiException(error))
                }

                errorResponse.status == HttpStatusCode.Conflict -> {
                    Timber.e("API response -conflict for $url")
                    val error = "Conflict response from $url"
                    ResultFactory.conflict(crashlytics = crashlytics, exception = FenviLinApiException(error))
                }

                else -> {
                    Timber.e("API response -unknown error for $url")
                    val error = "Error response from $url" +
                            "\nError response is $errorResponse" +
                            "\nError message is ${exception.message}"
                    crashlytics.c(FenviLinApiException(error))
                    ApiError(exception, errorResponse.status.value)
                }
            }
        } catch (exception: Exception) {
            Timber.e("API response - exception for $url: ${exception.message}")
            val crashlytics = b_2.a()
            val error = "Error response from $url" +
                    "\nError message is ${exception.message}"

            ResultFactory.exception(
                crashlytics = crashlytics,
                exception = FenviLinApiException(error),
                error = exception,
                null
            )
        }
    }

    //endregion

    //region follows

    override suspend fun acceptFollowRequest(requestId: String): ApiResult<Unit> {
        // For example, requestId "7" gives "v1/community/me/follow-requests/7/accept".
        val url = "v1/community/me/follow-requests/$requestId/accept"
        return try {
            val response = httpClient.post(url) {
                // The request carries Unit as its body
                setBody(Unit)
            }
            ApiSuccess(response.body<Unit>())

        } catch (exception: ResponseException) {
            val crashlytics = b_2.a()
            val errorResponse = exception.response

            when {
                errorResponse.status == HttpStatusCode.Unauthorized -> {
                    Timber.e("API response - unauthorized for $url")
                    val error = "Unauthorized response from $url"
                    ResultFactory.unauthorized(crashlytics = crashlytics, exception = FenviLinApiException(error))
                }

                errorResponse.status == HttpStatusCode.Forbidden -> {
                    Timber.e("API response -forbidden for $url")
                    val error = "Forbidden response from $url"
                    ResultFactory.forbidden(crashlytics = crashlytics, exception = FenviLinApiException(error))
                }

                errorResponse.status == HttpStatusCode.Conflict -> {
                    Timber.e("API response -conflict for $url")
                    val error = "Conflict response from $url"
                    ResultFactory.conflict(crashlytics = crashlytics, exception = FenviLinApiException(error))
                }

                else -> {
                    Timber.e("API response -unknown error for $url")
                    val error = "Error response from $url" +
                            "\nError response is $errorResponse" +
                            "\nError message is ${exception.message}"
                    crashlytics.c(FenviLinApiException(error))
                    ApiError(exception, errorResponse.status.value)
                }
            }
        } catch (exception: Exception) {
            Timber.e("API response - exception for $url: ${exception.message}")
            val crashlytics = b_2.a()
            val error = "Error response from $url" +
                    "\nError message is ${exception.message}"

            ResultFactory.exception(
                crashlytics = crashlytics,
                exception = FenviLinApiException(error),
                error = exception,
                null
            )
        }
    }

    //endregion
}
