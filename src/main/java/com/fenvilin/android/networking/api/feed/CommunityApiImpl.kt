/*
 * Sends the app's community and feed requests through one shared Ktor HttpClient, with one suspend
 * method per endpoint. Each method builds a relative path and sends a GET, POST, PUT or DELETE. A
 * POST, PUT or DELETE carries Unit, a report object or nothing, and a GET may carry page or token
 * query parameters. The decoded body is wrapped in ApiSuccess. In every method a ResponseException
 * is split by status: 401, 403 and 409 go to the runHandle helpers, and any other status becomes
 * an ApiError that carries the numeric code. Other exceptions go to runHandleException in most
 * methods, but getProfile, getOtherFollowing, getProfileFeed and exceptionFailure record them
 * directly and return ApiError with a null code. The same handling is written out inline in most
 * methods and shared through safeApiCall, safeBodyApiCall, responseFailure and exceptionFailure in
 * the rest, so a change to error handling must be repeated in each copy.
 */
package com.fenvilin.android.networking.api.feed

import com.fenvilin.android.networking.FenviLinApiException
import com.fenvilin.android.networking.api.feed.models.community.CommunityFeedPagingSource
import com.fenvilin.android.networking.api.feed.models.community.CommunityFollowPagingSource
import com.fenvilin.android.networking.api.feed.models.community.CommunityFollowRequestsPagingSource
import com.fenvilin.android.networking.api.feed.models.community.CommunityHomeFeedPagingSource
import com.fenvilin.android.networking.api.feed.models.community.CommunityListPagingSource
import app.feed.factory.CommunityApi
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.delete
import io.ktor.client.request.setBody
import app.network.ApiError
import app.network.ApiResult
import app.network.ApiSuccess
import timber.log.Timber
import feed.ReportPostRequest
import feed.ReportProfileRequest
import io.ktor.client.request.post
import io.ktor.http.HttpStatusCode
import app.community.CommunityConnectionsResponse
import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse
import feed.HomeFeed
import app.community.CommunityNicedByPage
import com.fenvilin.android.networking.api.GenericResponse
import app.community.CommunityNotifications
import app.community.CommunityNotificationsSummaryData
import io.ktor.client.request.url
import java.util.LinkedHashMap
import app.community.CommunityFeedPage
import app.community.CommunityProfile
import app.community.CommunityPostDetails
import app.network.UploadFailure
import io.ktor.client.request.put
import com.google.firebase.crashlytics.FirebaseCrashlytics
import errors.runHandleConflictingRequest
import errors.runHandleException
import errors.runHandleForbiddenRequest
import errors.runHandleUnauthorizedRequest

/**
 * Every request goes through the single httpClient passed in here. Whether a non-success status
 * arrives as a ResponseException, and how bodies are encoded and decoded, therefore depends on how
 * that client was built. Each method builds its own path and its own result locally.
 */
internal class CommunityApiImpl(
    private val httpClient: HttpClient
) : CommunityApi {

    /**
     * Sends a DELETE to a post's nice path, the same path that nicePost sends a PUT to, so the two
     * calls add and remove the same mark. The body is read as Unit inside the lambda, so a failure
     * while reading it is still caught inside safeApiCall.
     */
    override suspend fun removeNicePost(postId: String): ApiResult<Unit, ApiError> {
        // The path is both the request target and the label in every log line and crash report, so
        // a postId of p1 shows up as v1/community/posts/p1/nice in both.
        val path = "v1/community/posts/$postId/nice"
        // safeApiCall infers T as Unit from the lambda's last expression. The result is
        // ApiSuccess(Unit) on success, and whatever the status or exception mapping returns on
        // failure.
        return safeApiCall(path) {
            httpClient.delete(path) {
                setBody(Unit)
            }.body<Unit>()
        }
    }

    /**
     * Deletes one notification by id through the same helper. Marking a single notification as
     * read is a separate call, markNotificationAsRead, which sends a PUT to a different path.
     */
    override suspend fun removeNotification(notificationId: String): ApiResult<Unit, ApiError> {
        val path = "v1/community/notifications/$notificationId"
        return safeApiCall(path) {
            httpClient.delete(path) {
                setBody(Unit)
            }.body<Unit>()
        }
    }

    /**
     * Deletes one entry under v1/community/me/suggested, the collection that
     * getSuggestedConnections reads with a GET.
     */
    override suspend fun removeSuggested(suggestedId: String): ApiResult<Unit, ApiError> {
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
    ): ApiResult<T, ApiError> {
        // The request parameter has the plain type () -> T, yet the lambdas passed to it call
        // suspending Ktor functions. That compiles only because safeApiCall is inline, which
        // places the lambda body inside the suspending caller; inline is also what allows T to be
        // reified. Removing inline would require making the parameter suspend and dropping
        // reified.
        return try {
            val response = request()
            // Whatever the lambda returns is wrapped as it is, so for the three removal calls
            // above the success value is Unit.
            ApiSuccess(response)
        } catch (exception: ResponseException) {
            // The Crashlytics instance is fetched only on a failed call, so a successful request
            // never touches it.
            val crashlytics = FirebaseCrashlytics.getInstance()
            // The branch is chosen by the status alone. The response object is used again only as
            // text inside the else branch's report.
            val status = exception.response.status
            // Only 401, 403 and 409 get dedicated results from the runHandle helpers; every
            // other status becomes an ApiError carrying the numeric code, so a 404 yields
            // ApiError(exception, 404).
            when (status) {
                io.ktor.http.HttpStatusCode.Unauthorized -> {
                    Timber.e("API response - unauthorized for $urlForLogs")
                    val exceptionMessage = "Unauthorized response from $urlForLogs"
                    // The helper runs with the Crashlytics instance as its receiver, and its
                    // return value is the value of this branch and so the result of safeApiCall.
                    // The exception handed to it carries only the path, not the response or the
                    // original exception.
                    crashlytics.runHandleUnauthorizedRequest(FenviLinApiException(exceptionMessage)
                    )
                }

                io.ktor.http.HttpStatusCode.Forbidden -> {
                    Timber.e("API response -forbidden for $urlForLogs")
                    val exceptionMessage = "Forbidden response from $urlForLogs"
                    // Same shape as the 401 branch. The wrapper's message says Forbidden, so
                    // reports for the two statuses can be told apart.
                    crashlytics.runHandleForbiddenRequest(FenviLinApiException(exceptionMessage)
                    )
                }

                io.ktor.http.HttpStatusCode.Conflict -> {
                    Timber.e("API response -conflict for $urlForLogs")
                    val exceptionMessage = "Conflict response from $urlForLogs"
                    // A 409 lands here, and its result comes entirely from
                    // runHandleConflictingRequest.
                    crashlytics.runHandleConflictingRequest(FenviLinApiException(exceptionMessage)
                    )
                }

                else -> {
                    Timber.e("API response -unknown error for $urlForLogs")
                    // exception.response is the HttpResponse object itself; the message below
                    // turns it into text through string interpolation and adds the exception's own
                    // message.
                    val responseString = exception.response
                    val exceptionMessage =
                        "Error response from $urlForLogs\nError response is $responseString\nError message is ${exception.message}"
                    // This branch reports through recordException directly and then builds its own
                    // ApiError, while the three branches above leave both steps to their helpers.
                    crashlytics.recordException(FenviLinApiException(exceptionMessage))
                    // The numeric status value is what the caller gets: a 503 response gives
                    // statusCode 503 and the result ApiError(exception, 503).
                    val statusCode = exception.response.status.value
                    ApiError(exception, statusCode)
                }
            }
        } catch (exception: Exception) {
            // Anything thrown that is not a ResponseException ends here, for example a connection
            // failure or a body that cannot be decoded into T. There is no HTTP status to report,
            // so the log line and the message carry only the exception's message.
            Timber.e("API response - exception for $urlForLogs: ${exception.message}")
            val crashlytics = FirebaseCrashlytics.getInstance()
            val exceptionMessage = "Error response from $urlForLogs\nError message is ${exception.message}"
            // The third argument is the code, passed as null because no status exists;
            // getFollowing names these parameters cause and code.
            crashlytics.runHandleException(FenviLinApiException(exceptionMessage),
                exception,
                null
            )
        }
    }

    private val pendingRequests = LinkedHashMap<Any, Any>()
    var cacheKey: String? = null
    private var followRequestsPagingSource: CommunityFollowRequestsPagingSource? = null
    val cache = LinkedHashMap<Int, String>()
    var homeFeedPagingSource: CommunityHomeFeedPagingSource? = null
    var followersPagingSource: CommunityFollowPagingSource? = null
    var followingPagingSource: CommunityFollowPagingSource? = null
    var feedPagingSource: CommunityFeedPagingSource? = null
    private var listPagingSource: CommunityListPagingSource? = null
    private var otherListPagingSource: CommunityListPagingSource? = null
    val responseCache = LinkedHashMap<Int, String>()
    private var otherHomeFeedPagingSource: CommunityHomeFeedPagingSource? = null

    // from piece .2
    var followers: CommunityListPagingSource? = null
    var following: CommunityListPagingSource? = null
    var communityModel: CommunityFollowRequestsPagingSource? = null
    var communityPost: CommunityFollowPagingSource? = null

    /**
     * Posts a report about one post. The request object is nullable and is passed to setBody
     * exactly as received, with no null check here.
     */
    override suspend fun reportPost(
        postId: String,
        reportPostRequest: ReportPostRequest?
    ): ApiResult<Unit, ApiError> {
        // This path is also the label in the log lines and crash reports below, so the post id
        // appears in both.
        val path = "v1/community/posts/$postId/report-issue"
        // This method writes try and catch as statements with explicit returns, where others
        // return the try expression; the results are the same either way.
        try {
            // The declared Unit type of call is what makes body() decode as Unit; the value is
            // used only to build ApiSuccess.
            val call : Unit = httpClient.post(path) {
                setBody(reportPostRequest)
            }.body()
            return ApiSuccess(call)
        } catch (e : ResponseException) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            // HTTP error statuses are logged, reported and mapped to a failure result
            val networkError = when(e.response.status) {
                HttpStatusCode.Unauthorized -> {
                    Timber.e("API response - unauthorized for $path")
                    crashlytics.runHandleUnauthorizedRequest(FenviLinApiException("Unauthorized response from $path"))
                }
                HttpStatusCode.Forbidden -> {
                    Timber.e("API response -forbidden for $path")
                    crashlytics.runHandleForbiddenRequest(FenviLinApiException("Forbidden response from $path"))
                }
                HttpStatusCode.Conflict -> {
                    Timber.e("API response -conflict for $path")
                    crashlytics.runHandleConflictingRequest(FenviLinApiException("Conflict response from $path"))
                }
                else -> {
                    Timber.e("API response -unknown error for $path")
                    // Only an unmapped status puts the response text and the exception message
                    // into the report recorded here.
                    crashlytics.recordException(FenviLinApiException("Error response from $path\nError response is ${e.response}\nError message is ${e.message}"))
                    ApiError(e, e.response.status.value)
                }
            }
            return networkError
        } catch (e : Exception) {
            // Network and decoding failures skip the status mapping entirely. They are logged and
            // handed to runHandleException with a null code.
            Timber.e("API response - exception for $path: ${e.message}")
            val crashlytics = FirebaseCrashlytics.getInstance()
            return crashlytics.runHandleException(FenviLinApiException("Error response from $path\nError message is ${e.message}"), e, null)
        }
    }

    /**
     * Mirrors reportPost with the profile report path and a ReportProfileRequest body. The error
     * handling is a separate copy of the same code, so a change to one usually belongs in the
     * other too.
     */
    override suspend fun reportProfile(
        profileId: String,
        reportProfileRequest: ReportProfileRequest?
    ): ApiResult<Unit, ApiError> {
        val path = "v1/community/users/$profileId/report-issue"
        try {
            // The nullable report object goes to setBody unchanged, just as in reportPost.
            val call : Unit = httpClient.post(path) {
                setBody(reportProfileRequest)
            }.body()
            return ApiSuccess(call)
        } catch (e : ResponseException) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            val networkError = when(e.response.status) {
                HttpStatusCode.Unauthorized -> {
                    Timber.e("API response - unauthorized for $path")
                    crashlytics.runHandleUnauthorizedRequest(FenviLinApiException("Unauthorized response from $path"))
                }
                HttpStatusCode.Forbidden -> {
                    Timber.e("API response -forbidden for $path")
                    crashlytics.runHandleForbiddenRequest(FenviLinApiException("Forbidden response from $path"))
                }
                HttpStatusCode.Conflict -> {
                    Timber.e("API response -conflict for $path")
                    crashlytics.runHandleConflictingRequest(FenviLinApiException("Conflict response from $path"))
                }
                else -> {
                    Timber.e("API response -unknown error for $path")
                    crashlytics.recordException(FenviLinApiException("Error response from $path\nError response is ${e.response}\nError message is ${e.message}"))
                    // An unmapped status such as 422 ends here as ApiError(e, 422). The original
                    // ResponseException is kept, not the wrapper recorded above.
                    ApiError(e, e.response.status.value)
                }
            }
            return networkError
        } catch (e : Exception) {
            // Thrown exceptions that are not HTTP status errors are logged with the path and
            // handed to runHandleException with a null code.
            Timber.e("API response - exception for $path: ${e.message}")
            val crashlytics = FirebaseCrashlytics.getInstance()
            return crashlytics.runHandleException(FenviLinApiException("Error response from $path\nError message is ${e.message}"), e, null)
        }
    }

    /**
     * Posts a Unit body to the unblock path of one profile; unlike the report calls, no request
     * object is sent.
     */
    override suspend fun unblockProfile(profileId: String): ApiResult<Unit, ApiError> {
        val path = "v1/community/users/$profileId/unblock"
        try {
            val call : Unit = httpClient.post(path) {
                setBody(Unit)
            }.body()
            return ApiSuccess(call)
        } catch (e : ResponseException) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            // Same status split as the other methods: 401, 403 and 409 go to their runHandle
            // helpers, and anything else becomes an ApiError with the numeric code.
            val networkError = when(e.response.status) {
                HttpStatusCode.Unauthorized -> {
                    Timber.e("API response - unauthorized for $path")
                    crashlytics.runHandleUnauthorizedRequest(FenviLinApiException("Unauthorized response from $path"))
                }
                HttpStatusCode.Forbidden -> {
                    Timber.e("API response -forbidden for $path")
                    crashlytics.runHandleForbiddenRequest(FenviLinApiException("Forbidden response from $path"))
                }
                HttpStatusCode.Conflict -> {
                    Timber.e("API response -conflict for $path")
                    crashlytics.runHandleConflictingRequest(FenviLinApiException("Conflict response from $path"))
                }
                else -> {
                    Timber.e("API response -unknown error for $path")
                    crashlytics.recordException(FenviLinApiException("Error response from $path\nError response is ${e.response}\nError message is ${e.message}"))
                    ApiError(e, e.response.status.value)
                }
            }
            return networkError
        } catch (e : Exception) {
            // A request that fails without an HTTP status ends here, with only the exception's
            // message in the log and the report.
            Timber.e("API response - exception for $path: ${e.message}")
            val crashlytics = FirebaseCrashlytics.getInstance()
            return crashlytics.runHandleException(FenviLinApiException("Error response from $path\nError message is ${e.message}"), e, null)
        }
    }

    // from piece .3
    //region pagingSources


    //endregion

    //region unfollow and unhide

    override suspend fun unfollowProfile(
        userId: String,
    ): ApiResult<Unit, ApiError> {
        // Posts to the user's unfollow path. followProfile sends its counterpart to the follow
        // path through safeBodyApiCall and maps failures the same way.
        val url = "v1/community/users/$userId/unfollow"
        // The ResponseException handler must stay before the generic Exception handler. Ktor's
        // ResponseException is itself an Exception, so swapping them would send every HTTP error
        // status to runHandleException and lose the status-specific results.
        return try {
            // The response is kept and its body read on the next step, still inside the try, so a
            // failed decode is caught by the generic handler below.
            val response = httpClient.post(url) {
                // The request carries Unit as its body
                setBody(Unit)
            }
            ApiSuccess(response.body<Unit>())

        } catch (exception: ResponseException) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            val errorResponse = exception.response

            // Statuses 401, 403 and 409 each map to their own runHandle result. Any other
            // status, such as 404 or 500, falls to the else branch, which is the only one that
            // calls crashlytics.recordException directly and puts the response and exception message in the
            // report.
            when {
                // This when has no subject, so each condition compares the status itself. The
                // order of the checks does not matter because the three statuses are distinct.
                errorResponse.status == HttpStatusCode.Unauthorized -> {
                    Timber.e("API response - unauthorized for $url")
                    val error = "Unauthorized response from $url"
                    crashlytics.runHandleUnauthorizedRequest(FenviLinApiException(error))
                }

                errorResponse.status == HttpStatusCode.Forbidden -> {
                    Timber.e("API response -forbidden for $url")
                    val error = "Forbidden response from $url"
                    crashlytics.runHandleForbiddenRequest(FenviLinApiException(error))
                }

                errorResponse.status == HttpStatusCode.Conflict -> {
                    Timber.e("API response -conflict for $url")
                    val error = "Conflict response from $url"
                    crashlytics.runHandleConflictingRequest(FenviLinApiException(error))
                }

                else -> {
                    Timber.e("API response -unknown error for $url")
                    val error = "Error response from $url" +
                            "\nError response is $errorResponse" +
                            "\nError message is ${exception.message}"
                    // The report for an unmapped status combines the url, the response as text and
                    // the exception message, joined with line breaks.
                    crashlytics.recordException(FenviLinApiException(error))
                    // For a 404 on the unfollow path the caller receives ApiError(exception, 404).
                    ApiError(exception, errorResponse.status.value)
                }
            }
        } catch (exception: Exception) {
            Timber.e("API response - exception for $url: ${exception.message}")
            val crashlytics = FirebaseCrashlytics.getInstance()
            val error = "Error response from $url" +
                    "\nError message is ${exception.message}"

            // The wrapper goes first, the original exception second and null as the code, the same
            // argument order as in every other runHandleException call here.
            crashlytics.runHandleException(FenviLinApiException(error),
                exception,
                null
            )
        }
    }

    /**
     * Reverses hideMeFromPost: both post to the same post path, with the unhide-me and hide-me
     * suffixes. The two methods declare different error types, ApiError here and UploadFailure
     * there.
     */
    override suspend fun unhideMeFromPost(postId: String): ApiResult<Unit, ApiError> {
        val url = "v1/community/posts/$postId/unhide-me"
        return try {
            val response = httpClient.post(url) {
                // The request carries Unit as its body
                setBody(Unit)
            }
            // The body is decoded as Unit inside the try, so ApiSuccess is built only after the
            // read succeeds.
            ApiSuccess(response.body<Unit>())

        } catch (exception: ResponseException) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            val errorResponse = exception.response

            // The same subjectless status checks as in unfollowProfile, with this method's url in
            // each message.
            when {
                errorResponse.status == HttpStatusCode.Unauthorized -> {
                    Timber.e("API response - unauthorized for $url")
                    val error = "Unauthorized response from $url"
                    crashlytics.runHandleUnauthorizedRequest(FenviLinApiException(error))
                }

                errorResponse.status == HttpStatusCode.Forbidden -> {
                    Timber.e("API response -forbidden for $url")
                    val error = "Forbidden response from $url"
                    crashlytics.runHandleForbiddenRequest(FenviLinApiException(error))
                }

                errorResponse.status == HttpStatusCode.Conflict -> {
                    Timber.e("API response -conflict for $url")
                    val error = "Conflict response from $url"
                    crashlytics.runHandleConflictingRequest(FenviLinApiException(error))
                }

                else -> {
                    Timber.e("API response -unknown error for $url")
                    val error = "Error response from $url" +
                            "\nError response is $errorResponse" +
                            "\nError message is ${exception.message}"
                    crashlytics.recordException(FenviLinApiException(error))
                    // Any status other than 401, 403 or 409, such as 500, is returned as
                    // ApiError(exception, 500).
                    ApiError(exception, errorResponse.status.value)
                }
            }
        } catch (exception: Exception) {
            Timber.e("API response - exception for $url: ${exception.message}")
            val crashlytics = FirebaseCrashlytics.getInstance()
            val error = "Error response from $url" +
                    "\nError message is ${exception.message}"

            crashlytics.runHandleException(FenviLinApiException(error),
                exception,
                null
            )
        }
    }

    //endregion

    //region posting

    override suspend fun unpost(postId: String): ApiResult<Unit, ApiError> {
        // Deletes a post through its bare path, the same v1/community/posts/{postId} that
        // getRoundDetails reads with a GET.
        val url = "v1/community/posts/$postId"
        return try {
            val response = httpClient.delete(url) {
                // The request carries Unit as its body
                setBody(Unit)
            }
            // A successful DELETE still has its body decoded as Unit before ApiSuccess is
            // returned.
            ApiSuccess(response.body<Unit>())

        } catch (exception: ResponseException) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            val errorResponse = exception.response

            when {
                errorResponse.status == HttpStatusCode.Unauthorized -> {
                    Timber.e("API response - unauthorized for $url")
                    val error = "Unauthorized response from $url"
                    crashlytics.runHandleUnauthorizedRequest(FenviLinApiException(error))
                }

                errorResponse.status == HttpStatusCode.Forbidden -> {
                    Timber.e("API response -forbidden for $url")
                    val error = "Forbidden response from $url"
                    crashlytics.runHandleForbiddenRequest(FenviLinApiException(error))
                }

                errorResponse.status == HttpStatusCode.Conflict -> {
                    Timber.e("API response -conflict for $url")
                    val error = "Conflict response from $url"
                    crashlytics.runHandleConflictingRequest(FenviLinApiException(error))
                }

                else -> {
                    Timber.e("API response -unknown error for $url")
                    val error = "Error response from $url" +
                            "\nError response is $errorResponse" +
                            "\nError message is ${exception.message}"
                    crashlytics.recordException(FenviLinApiException(error))
                    // The integer from errorResponse.status.value is the only status information
                    // the caller gets in this branch.
                    ApiError(exception, errorResponse.status.value)
                }
            }
        } catch (exception: Exception) {
            Timber.e("API response - exception for $url: ${exception.message}")
            val crashlytics = FirebaseCrashlytics.getInstance()
            val error = "Error response from $url" +
                    "\nError message is ${exception.message}"

            crashlytics.runHandleException(FenviLinApiException(error),
                exception,
                null
            )
        }
    }

    //endregion

    //region follows

    override suspend fun acceptFollowRequest(requestId: String): ApiResult<Unit, ApiError> {
        // Accepts one follow request by id. ignoreFollowRequest sends the same kind of POST to the
        // dismiss path instead.
        val url = "v1/community/me/follow-requests/$requestId/accept"
        return try {
            val response = httpClient.post(url) {
                // The request carries Unit as its body
                setBody(Unit)
            }
            // The result is ApiSuccess(Unit) once the body is read; the response carries no data
            // this method uses.
            ApiSuccess(response.body<Unit>())

        } catch (exception: ResponseException) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            val errorResponse = exception.response

            when {
                errorResponse.status == HttpStatusCode.Unauthorized -> {
                    Timber.e("API response - unauthorized for $url")
                    val error = "Unauthorized response from $url"
                    crashlytics.runHandleUnauthorizedRequest(FenviLinApiException(error))
                }

                errorResponse.status == HttpStatusCode.Forbidden -> {
                    Timber.e("API response -forbidden for $url")
                    val error = "Forbidden response from $url"
                    crashlytics.runHandleForbiddenRequest(FenviLinApiException(error))
                }

                errorResponse.status == HttpStatusCode.Conflict -> {
                    Timber.e("API response -conflict for $url")
                    val error = "Conflict response from $url"
                    crashlytics.runHandleConflictingRequest(FenviLinApiException(error))
                }

                else -> {
                    Timber.e("API response -unknown error for $url")
                    val error = "Error response from $url" +
                            "\nError response is $errorResponse" +
                            "\nError message is ${exception.message}"
                    crashlytics.recordException(FenviLinApiException(error))
                    // Unmapped statuses keep the original exception and its integer code; a 410
                    // gives ApiError(exception, 410).
                    ApiError(exception, errorResponse.status.value)
                }
            }
        } catch (exception: Exception) {
            Timber.e("API response - exception for $url: ${exception.message}")
            val crashlytics = FirebaseCrashlytics.getInstance()
            val error = "Error response from $url" +
                    "\nError message is ${exception.message}"

            // The result of runHandleException is the value of this catch block and so the
            // method's return value.
            crashlytics.runHandleException(FenviLinApiException(error),
                exception,
                null
            )
        }
    }

    //endregion

    // from piece .4
    override suspend fun followProfile(targetUserUuid: String): ApiResult<Unit, ApiError> {
        // The lambda only returns the HttpResponse, and safeBodyApiCall reads the body as Unit
        // afterwards inside its own try.
        val endpoint = "v1/community/users/$targetUserUuid/follow"
        // The explicit type argument tells the helper what to decode, since the lambda's
        // HttpResponse type says nothing about the body.
        return safeBodyApiCall<Unit>(endpoint = endpoint) {
            httpClient.post(endpoint) {
                setBody(Unit)
            }
        }
    }

    /**
     * Reads one page of the user's pending follow requests, paged by page number: page 3 with
     * pageSize 25 sends page=3 and page_size=25 as query parameters.
     */
    override suspend fun getFollowRequests(
        page: Int,
        pageSize: Int
    ): ApiResult<CommunityConnectionsResponse, ApiError> {
        val endpoint = "v1/community/me/follow-requests"
        return safeBodyApiCall<CommunityConnectionsResponse>(endpoint = endpoint) {
            httpClient.get(endpoint) {
                url {
                    // Both numbers are sent through toString as given. Nothing here checks for
                    // zero or negative values, so the server decides what those mean.
                    parameters.append("page", page.toString())
                    parameters.append("page_size", pageSize.toString())
                }
            }
        }
    }

    /**
     * Same paging scheme as getFollowRequests, against the followers list; removeFollower deletes
     * single entries from this same path.
     */
    override suspend fun getFollowers(
        page: Int,
        pageSize: Int
    ): ApiResult<CommunityConnectionsResponse, ApiError> {
        val endpoint = "v1/community/me/followers"
        return safeBodyApiCall<CommunityConnectionsResponse>(endpoint = endpoint) {
            // The GET only returns the HttpResponse; decoding into CommunityConnectionsResponse
            // happens in safeBodyApiCall.
            httpClient.get(endpoint) {
                url {
                    parameters.append("page", page.toString())
                    parameters.append("page_size", pageSize.toString())
                }
            }
        }
    }

    // Runs the request, reads the body and maps failed responses and exceptions to reported API errors.
    private suspend inline fun <reified T : Any> safeBodyApiCall(
        endpoint: String,
        block: () -> HttpResponse
    ): ApiResult<T, ApiError> {
        // Unlike safeApiCall, the block returns the raw HttpResponse and this helper decodes it,
        // which is why T must be reified; the T : Any bound keeps a nullable type out of the
        // decode. The body is read inside the try, so a body that does not fit T falls to the
        // Exception catch with a null code.
        return try {
            ApiSuccess(block().body<T>())
        } catch (e: ResponseException) {
            val crashReporter = FirebaseCrashlytics.getInstance()
            val response = e.response
            // The when is the catch block's value and so the helper's return value; each branch
            // ends with the result it produces.
            when (response.status) {
                HttpStatusCode.Unauthorized -> {
                    Timber.e("API response - unauthorized for $endpoint")
                    crashReporter.runHandleUnauthorizedRequest(FenviLinApiException("Unauthorized response from $endpoint"))
                }
                HttpStatusCode.Forbidden -> {
                    Timber.e("API response -forbidden for $endpoint")
                    crashReporter.runHandleForbiddenRequest(FenviLinApiException("Forbidden response from $endpoint"))
                }
                HttpStatusCode.Conflict -> {
                    Timber.e("API response -conflict for $endpoint")
                    crashReporter.runHandleConflictingRequest(FenviLinApiException("Conflict response from $endpoint"))
                }
                else -> {
                    Timber.e("API response -unknown error for $endpoint")
                    val message = e.message
                    crashReporter.recordException(
                        FenviLinApiException("Error response from $endpoint\nError response is $response\nError message is $message")
                    )
                    // For a 404 from the followers endpoint the caller receives ApiError(e, 404),
                    // with the original ResponseException inside.
                    ApiError(e, response.status.value)
                }
            }
        } catch (e: Exception) {
            Timber.e("API response - exception for $endpoint: ${e.message}")
            val crashReporter = FirebaseCrashlytics.getInstance()
            // The wrapper carries the endpoint and the message of the thrown exception, and the
            // exception itself is passed second with no status code.
            crashReporter.runHandleException(FenviLinApiException("Error response from $endpoint\nError message is ${e.message}"),
                e,
                null
            )
        }
    }

    // from piece .5

    override suspend fun getFollowing(
        page: Int,
        pageSize: Int,
    ): ApiResult<CommunityConnectionsResponse, ApiError> {
        // Pages through the accounts the user follows using page and page_size. Errors are handled
        // inline with an if-else chain instead of a when, and each status has the same outcome as
        // in the other methods.
        val route = "v1/community/me/following"
        // The GET and the decode both run inside the ApiSuccess call, so ApiSuccess is built only
        // after the body has been decoded.
        return try {
            ApiSuccess(
                httpClient.get(route) {
                    url {
                        parameters.append("page", page.toString())
                        parameters.append("page_size", pageSize.toString())
                    }
                }.body<CommunityConnectionsResponse>()
            )
        } catch (e: ResponseException) {
            val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
            // The if-else chain is an expression. As the last expression of the catch block, its
            // value is what the try expression, and so the method, returns.
            if (e.response.status == HttpStatusCode.Unauthorized) {
                Timber.e("API response - unauthorized for $route")
                firebaseCrashlytics.runHandleUnauthorizedRequest(FenviLinApiException("Unauthorized response from $route")
                )
            } else if (e.response.status == HttpStatusCode.Forbidden) {
                Timber.e("API response -forbidden for $route")
                firebaseCrashlytics.runHandleForbiddenRequest(FenviLinApiException("Forbidden response from $route")
                )
            } else if (e.response.status == HttpStatusCode.Conflict) {
                Timber.e("API response -conflict for $route")
                firebaseCrashlytics.runHandleConflictingRequest(FenviLinApiException("Conflict response from $route")
                )
            } else {
                Timber.e("API response -unknown error for $route")
                val errorMessage = e.message
                val errorResponse = e.response
                // The recorded wrapper joins the route, the response as text and the exception
                // message, separated by line breaks.
                firebaseCrashlytics.recordException(
                    FenviLinApiException(
                        "Error response from $route" +
                                "\nError response is $errorResponse" +
                                "\nError message is $errorMessage"
                    )
                )
                val errorCode = e.response.status.value
                // ApiError keeps the original ResponseException, not the FenviLinApiException built
                // above.
                ApiError(
                    e,
                    code = errorCode
                )
            }
        } catch (e: Exception) {
            Timber.e("API response - exception for $route: ${e.message}")
            val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
            // Named arguments make the parameters explicit: cause is the original exception, and
            // code is null because no HTTP status was received.
            firebaseCrashlytics.runHandleException(FenviLinApiException("Error response from $route\nError message is ${e.message}"),
                cause = e,
                code = null
            )
        }
    }

    /**
     * Reads a page of the timeline, paged by token rather than by page number, with an optional
     * sort seed. With pageSize 20, pagingToken t1 and a null sortSeed, the query is
     * paging_token=t1, page_size=20 and include_unposted=true.
     */
    override suspend fun getHomeFeed(
        pageSize: Int,
        pagingToken: String,
        sortSeed: String?
    ): ApiResult<HomeFeed, ApiError> {
        // This route is under v1/feed rather than v1/community, but its errors are handled exactly
        // like the community calls.
        val route = "v1/feed/timeline"
        return try {
            ApiSuccess(
                httpClient.get(route) {
                    url {
                        parameters.append("paging_token", pagingToken)
                        parameters.append("page_size", pageSize.toString())
                        // include_unposted is sent on every call with the literal value true, and
                        // no parameter lets a caller change it.
                        parameters.append("include_unposted", "true")
                        // sort_seed is added only when a seed is given; with seed s1 the query
                        // gains sort_seed=s1 as a fourth parameter.
                        if (sortSeed != null) {
                            parameters.append("sort_seed", sortSeed)
                        }
                    }
                }.body<HomeFeed>()
            )
        } catch (e: ResponseException) {
            val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
            if (e.response.status == HttpStatusCode.Unauthorized) {
                Timber.e("API response - unauthorized for $route")
                firebaseCrashlytics.runHandleUnauthorizedRequest(FenviLinApiException("Unauthorized response from $route")
                )
            } else if (e.response.status == HttpStatusCode.Forbidden) {
                Timber.e("API response -forbidden for $route")
                firebaseCrashlytics.runHandleForbiddenRequest(FenviLinApiException("Forbidden response from $route")
                )
            } else if (e.response.status == HttpStatusCode.Conflict) {
                Timber.e("API response -conflict for $route")
                firebaseCrashlytics.runHandleConflictingRequest(FenviLinApiException("Conflict response from $route")
                )
            } else {
                Timber.e("API response -unknown error for $route")
                val errorMessage = e.message
                val errorResponse = e.response
                firebaseCrashlytics.recordException(
                    FenviLinApiException(
                        "Error response from $route" +
                                "\nError response is $errorResponse" +
                                "\nError message is $errorMessage"
                    )
                )
                val errorCode = e.response.status.value
                ApiError(
                    e,
                    code = errorCode
                )
            }
        } catch (e: Exception) {
            Timber.e("API response - exception for $route: ${e.message}")
            val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
            firebaseCrashlytics.runHandleException(FenviLinApiException("Error response from $route\nError message is ${e.message}"),
                cause = e,
                code = null
            )
        }
    }

    /**
     * Reads one token-paged list of the accounts that niced a post. The parameters come in the
     * order pageSize, postId, pagingToken, and postId and pagingToken are both Strings, so
     * positional callers that swap them still compile.
     */
    override suspend fun getNicedBy(
        pageSize: Int,
        postId: String,
        pagingToken: String,
    ): ApiResult<CommunityNicedByPage, ApiError> {
        val route = "/v1/community/posts/$postId/nices"
        return try {
            ApiSuccess(
                httpClient.get(route) {
                    url {
                        // The token and the page size are sent as query parameters, while the post
                        // id goes into the path itself.
                        parameters.append("paging_token", pagingToken)
                        parameters.append("page_size", pageSize.toString())
                    }
                }.body<CommunityNicedByPage>()
            )
        } catch (e: ResponseException) {
            val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
            if (e.response.status == HttpStatusCode.Unauthorized) {
                Timber.e("API response - unauthorized for $route")
                firebaseCrashlytics.runHandleUnauthorizedRequest(FenviLinApiException("Unauthorized response from $route")
                )
            } else if (e.response.status == HttpStatusCode.Forbidden) {
                Timber.e("API response -forbidden for $route")
                firebaseCrashlytics.runHandleForbiddenRequest(FenviLinApiException("Forbidden response from $route")
                )
            } else if (e.response.status == HttpStatusCode.Conflict) {
                Timber.e("API response -conflict for $route")
                firebaseCrashlytics.runHandleConflictingRequest(FenviLinApiException("Conflict response from $route")
                )
            } else {
                Timber.e("API response -unknown error for $route")
                val errorMessage = e.message
                val errorResponse = e.response
                firebaseCrashlytics.recordException(
                    FenviLinApiException(
                        "Error response from $route" +
                                "\nError response is $errorResponse" +
                                "\nError message is $errorMessage"
                    )
                )
                val errorCode = e.response.status.value
                // An unmapped status returns ApiError with the original exception and the integer
                // code, as in getFollowing.
                ApiError(
                    e,
                    code = errorCode
                )
            }
        } catch (e: Exception) {
            // Failures without a status are logged with the route and handed to runHandleException
            // with a null code.
            Timber.e("API response - exception for $route: ${e.message}")
            val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
            firebaseCrashlytics.runHandleException(FenviLinApiException("Error response from $route\nError message is ${e.message}"),
                cause = e,
                code = null
            )
        }
    }

    // from piece .6
    var connectionsSource: CommunityFeedPagingSource? = null


    /**
     * Reads a token-paged list of notifications. It calls get without a path and sets the URL
     * inside the builder, then hands both kinds of failure to responseFailure and
     * exceptionFailure.
     */
    override suspend fun getNotifications(pageSize: Int, pagingToken: String): ApiResult<CommunityNotifications, ApiError> {
        val urlString = "v1/community/notifications"
        try {
            val call = httpClient.get {
                // The string is applied first and the query parameters are appended after it, so
                // they are added to the URL parsed from urlString.
                url(urlString)
                url {
                    parameters.append("paging_token", pagingToken)
                    parameters.append("page_size", pageSize.toString())
                }
            }
            // body() has no explicit type argument; it is inferred from the declared return type,
            // so changing that type changes what gets decoded.
            return ApiSuccess(call.body())
        } catch (e: ResponseException) {
            // The status mapping for this call lives in responseFailure; the urlString passed in
            // labels its logs and reports.
            return responseFailure(e, urlString)
        } catch (e: Exception) {
            // exceptionFailure records the exception itself and returns ApiError with a null code
            // instead of calling runHandleException, so this method's non-HTTP failures are
            // reported differently from most of the class.
            return exceptionFailure(e, urlString)
        }
    }

    /**
     * Takes no parameters and sends no query. The summary arrives wrapped in GenericResponse, and
     * ApiSuccess carries that wrapper.
     */
    override suspend fun getNotificationsSummary(): ApiResult<GenericResponse<CommunityNotificationsSummaryData>, ApiError> {
        val urlString = "v1/community/notification-summary"
        try {
            val call = httpClient.get {
                url(urlString)
            }
            // The decode target is again inferred from the return type, here
            // GenericResponse<CommunityNotificationsSummaryData>.
            return ApiSuccess(call.body())
        } catch (e: ResponseException) {
            return responseFailure(e, urlString)
        } catch (e: Exception) {
            return exceptionFailure(e, urlString)
        }
    }

    /**
     * Pages through another user's followers, keyed by userId in the path, with the same page and
     * page_size scheme as getFollowers.
     */
    override suspend fun getOtherFollowers(
        userId: String,
        page: Int,
        pageSize: Int
    ): ApiResult<CommunityConnectionsResponse, ApiError> {
        val urlString = "v1/community/users/$userId/followers"
        try {
            val call = httpClient.get {
                url(urlString)
                url {
                    parameters.append("page", page.toString())
                    parameters.append("page_size", pageSize.toString())
                }
            }
            // Only a fully decoded body reaches ApiSuccess; a failure while reading it is thrown
            // into one of the two catches below.
            return ApiSuccess(call.body())
        } catch (e: ResponseException) {
            return responseFailure(e, urlString)
        } catch (e: Exception) {
            return exceptionFailure(e, urlString)
        }
    }

    /**
     * This function does not suspend and does no I/O, so it can be called from any catch block.
     * The recorded FenviLinApiException is built only from a message that includes e.message, and
     * e itself goes into the returned ApiError with a null code because no HTTP status exists. A
     * timeout while reading notifications, for example, returns ApiError(timeoutException, null).
     */
    private fun exceptionFailure(e: Exception, urlString: String): ApiResult<Nothing, ApiError> {
        Timber.e("API response - exception for $urlString: ${e.message}")
        val fire = FirebaseCrashlytics.getInstance()
        val errMessage = "Error response from $urlString\nError message is ${e.message}"
        fire.recordException(FenviLinApiException(errMessage))
        // The Nothing success type lets this result be returned from methods whatever their own
        // success type is.
        return ApiError(e, null)
    }

    /**
     * Holds the same status mapping as the inline copies, for the three methods that call it:
     * getNotifications, getNotificationsSummary and getOtherFollowers. Its ApiResult<Nothing,
     * ApiError> return type lets each of them return it directly.
     */
    private fun responseFailure(e: ResponseException, urlString: String): ApiResult<Nothing, ApiError> {
        val fire = FirebaseCrashlytics.getInstance()
        // The when is the returned expression. A 404 yields ApiError(e, 404) from the else branch,
        // and a 401 yields whatever runHandleUnauthorizedRequest returns.
        return when (e.response.status) {
            HttpStatusCode.Unauthorized -> {
                Timber.e("API response - unauthorized for $urlString")
                val errMessage = "Unauthorized response from $urlString"
                fire.runHandleUnauthorizedRequest(FenviLinApiException(errMessage))
            }

            HttpStatusCode.Forbidden -> {
                Timber.e("API response -forbidden for $urlString")
                val errMessage = "Forbidden response from $urlString"
                fire.runHandleForbiddenRequest(FenviLinApiException(errMessage))
            }

            HttpStatusCode.Conflict -> {
                Timber.e("API response -conflict for $urlString")
                val errMessage = "Conflict response from $urlString"
                fire.runHandleConflictingRequest(FenviLinApiException(errMessage))
            }

            else -> {
                Timber.e("API response -unknown error for $urlString")
                val message = e.message
                val errMessage = "Error response from $urlString\nError response is ${e.response}\nError message is $message"
                fire.recordException(FenviLinApiException(errMessage))
                // Only this branch puts a status code into an ApiError built here; the other three
                // results come from the helpers.
                ApiError(e, e.response.status.value)
            }
        }
    }

    // from piece .7
    override suspend fun getProfile(username: String): ApiResult<GenericResponse<CommunityProfile>, ApiError> {
        // Fetches a profile by username. Its generic catch differs from most methods: it records
        // the exception directly and returns ApiError(e, null) instead of calling
        // runHandleException. getOtherFollowing and getProfileFeed below do the same.
        val url = "v1/community/users/$username"
        return try {
            // A GET with no builder block, so no query parameters are added.
            val response = httpClient.get(url)
            ApiSuccess(response.body<GenericResponse<CommunityProfile>>())
        } catch (e: ResponseException) {
            val crashReporter = FirebaseCrashlytics.getInstance()
            val response = e.response
            // Map the HTTP status of the failed response to a result
            when (response.status) {
                HttpStatusCode.Unauthorized -> {
                    Timber.e("API response - unauthorized for $url")
                    crashReporter.runHandleUnauthorizedRequest(FenviLinApiException("Unauthorized response from $url"))
                }
                HttpStatusCode.Forbidden -> {
                    Timber.e("API response -forbidden for $url")
                    crashReporter.runHandleForbiddenRequest(FenviLinApiException("Forbidden response from $url"))
                }
                HttpStatusCode.Conflict -> {
                    Timber.e("API response -conflict for $url")
                    crashReporter.runHandleConflictingRequest(FenviLinApiException("Conflict response from $url"))
                }
                else -> {
                    Timber.e("API response -unknown error for $url")
                    val message = e.message
                    crashReporter.recordException(
                        FenviLinApiException("Error response from $url\nError response is $response\nError message is $message")
                    )
                    // An unmapped status such as 404 for a username the server does not find
                    // returns ApiError(e, 404).
                    ApiError(e, response.status.value)
                }
            }
        } catch (e: Exception) {
            Timber.e("API response - exception for $url: ${e.message}")
            val crashReporter = FirebaseCrashlytics.getInstance()
            // The exception is recorded directly rather than through runHandleException, and the
            // next line builds the result here.
            crashReporter.recordException(FenviLinApiException("Error response from $url\nError message is ${e.message}"))
            // The null code tells the caller that no HTTP status was received.
            ApiError(e, null)
        }
    }

    /**
     * Pages another user's following list, keyed by username in the path, while getOtherFollowers
     * is keyed by userId.
     */
    override suspend fun getOtherFollowing(
        username: String,
        page: Int,
        pageSize: Int
    ): ApiResult<CommunityConnectionsResponse, ApiError> {
        val url = "v1/community/users/$username/following"
        return try {
            val response = httpClient.get(url) {
                // this.url makes the call go to the request builder's url function rather than
                // anything tied to the local String of the same name.
                this.url {
                    parameters.apply {
                        // "$page" produces the same text as page.toString(), so page 2 is sent as
                        // page=2.
                        append("page", "$page")
                        append("page_size", "$pageSize")
                    }
                }
            }
            // The decode to CommunityConnectionsResponse happens inside the try, so a mismatched
            // body is recorded by the generic catch with a null code.
            ApiSuccess(response.body<CommunityConnectionsResponse>())
        } catch (e: ResponseException) {
            val crashReporter = FirebaseCrashlytics.getInstance()
            val response = e.response
            // Map the HTTP status of the failed response to a result
            when (response.status) {
                HttpStatusCode.Unauthorized -> {
                    Timber.e("API response - unauthorized for $url")
                    crashReporter.runHandleUnauthorizedRequest(FenviLinApiException("Unauthorized response from $url"))
                }
                HttpStatusCode.Forbidden -> {
                    Timber.e("API response -forbidden for $url")
                    crashReporter.runHandleForbiddenRequest(FenviLinApiException("Forbidden response from $url"))
                }
                HttpStatusCode.Conflict -> {
                    Timber.e("API response -conflict for $url")
                    crashReporter.runHandleConflictingRequest(FenviLinApiException("Conflict response from $url"))
                }
                else -> {
                    Timber.e("API response -unknown error for $url")
                    val message = e.message
                    crashReporter.recordException(
                        FenviLinApiException("Error response from $url\nError response is $response\nError message is $message")
                    )
                    ApiError(e, response.status.value)
                }
            }
        } catch (e: Exception) {
            Timber.e("API response - exception for $url: ${e.message}")
            val crashReporter = FirebaseCrashlytics.getInstance()
            crashReporter.recordException(FenviLinApiException("Error response from $url\nError message is ${e.message}"))
            ApiError(e, null)
        }
    }

    /**
     * Reads one token-paged list of a user's feed under v1/feed/users, decoded as a
     * CommunityFeedPage.
     */
    override suspend fun getProfileFeed(
        pageSize: Int,
        username: String,
        pagingToken: String
    ): ApiResult<CommunityFeedPage, ApiError> {
        val url = "v1/feed/users/$username"
        return try {
            val response = httpClient.get(url) {
                this.url {
                    parameters.apply {
                        // Token and size are appended in the same order as in getProfileFeed's
                        // sibling feed calls: paging_token, then page_size.
                        append("paging_token", pagingToken)
                        append("page_size", pageSize.toString())
                    }
                }
            }
            ApiSuccess(response.body<CommunityFeedPage>())
        } catch (e: ResponseException) {
            val crashReporter = FirebaseCrashlytics.getInstance()
            val response = e.response
            // Map the HTTP status of the failed response to a result
            when (response.status) {
                HttpStatusCode.Unauthorized -> {
                    Timber.e("API response - unauthorized for $url")
                    crashReporter.runHandleUnauthorizedRequest(FenviLinApiException("Unauthorized response from $url"))
                }
                HttpStatusCode.Forbidden -> {
                    Timber.e("API response -forbidden for $url")
                    crashReporter.runHandleForbiddenRequest(FenviLinApiException("Forbidden response from $url"))
                }
                HttpStatusCode.Conflict -> {
                    Timber.e("API response -conflict for $url")
                    crashReporter.runHandleConflictingRequest(FenviLinApiException("Conflict response from $url"))
                }
                else -> {
                    Timber.e("API response -unknown error for $url")
                    val message = e.message
                    crashReporter.recordException(
                        FenviLinApiException("Error response from $url\nError response is $response\nError message is $message")
                    )
                    ApiError(e, response.status.value)
                }
            }
        } catch (e: Exception) {
            Timber.e("API response - exception for $url: ${e.message}")
            val crashReporter = FirebaseCrashlytics.getInstance()
            crashReporter.recordException(FenviLinApiException("Error response from $url\nError message is ${e.message}"))
            // Like getProfile, a failure without a status is recorded directly and returned as
            // ApiError(e, null).
            ApiError(e, null)
        }
    }

    // from piece .8
    var followPagingSource: CommunityFollowPagingSource? = null

    /**
     * Reads one post's details from the same path that unpost deletes. This method and the three
     * after it declare Throwable as their error type, and they return from inside the try and
     * catch blocks instead of returning the try expression.
     */
    override suspend fun getRoundDetails(postId: String): ApiResult<GenericResponse<CommunityPostDetails>, Throwable> {
        val url = "v1/community/posts/${postId}"

        try {
            // The GET and the body decode are chained, so a decode failure is thrown inside the
            // try and reaches the Exception handler.
            val apiResponse =
                httpClient.get(url).body<GenericResponse<CommunityPostDetails>>()

            return ApiSuccess(apiResponse)
        } catch (responseException: ResponseException) {
            val reporter = FirebaseCrashlytics.getInstance()
            // code holds the HttpStatusCode object so it can be compared with the constants, and
            // .value turns it into an integer only in the else branch.
            val code = responseException.response.status
            // responseText is the exception's message, not the response body.
            val responseText = responseException.message

            return when {
                code == HttpStatusCode.Unauthorized -> {
                    Timber.e("API response - unauthorized for $url")
                    reporter.runHandleUnauthorizedRequest(FenviLinApiException("Unauthorized response from $url")
                    )
                }

                code == HttpStatusCode.Forbidden -> {
                    Timber.e("API response -forbidden for $url")
                    reporter.runHandleForbiddenRequest(FenviLinApiException("Forbidden response from $url")
                    )
                }

                code == HttpStatusCode.Conflict -> {
                    Timber.e("API response -conflict for $url")
                    reporter.runHandleConflictingRequest(FenviLinApiException("Conflict response from $url")
                    )
                }

                else -> {
                    Timber.e("API response -unknown error for $url")
                    // Only this branch passes the full response and message text to reporter.recordException.
                    // The three mapped statuses hand the reporter to the runHandle helpers instead.
                    reporter.recordException(
                        FenviLinApiException(
                            "Error response from $url\nError response is ${responseException.response}\nError message is $responseText"
                        )
                    )
                    // For a 500 response the result is ApiError(responseException, 500).
                    ApiError(responseException, code.value)
                }
            }
        } catch (ex: Exception) {
            Timber.e("API response - exception for $url: ${ex.message}")
            // The result of runHandleException is returned directly, with the original exception
            // passed second and a null code.
            return FirebaseCrashlytics.getInstance().runHandleException(FenviLinApiException("Error response from $url\nError message is ${ex.message}"),
                ex,
                null
            )
        }
    }

    /**
     * Lists suggested connections with a single GET and no paging parameters; removeSuggested
     * deletes entries from this same path by id.
     */
    override suspend fun getSuggestedConnections(): ApiResult<CommunityConnectionsResponse, Throwable> {
        val url = "v1/community/me/suggested"

        try {
            val apiResponse =
                httpClient.get(url).body<CommunityConnectionsResponse>()

            return ApiSuccess(apiResponse)
        } catch (responseException: ResponseException) {
            val reporter = FirebaseCrashlytics.getInstance()
            val code = responseException.response.status
            val responseText = responseException.message

            return when {
                code == HttpStatusCode.Unauthorized -> {
                    Timber.e("API response - unauthorized for $url")
                    reporter.runHandleUnauthorizedRequest(FenviLinApiException("Unauthorized response from $url")
                    )
                }

                code == HttpStatusCode.Forbidden -> {
                    Timber.e("API response -forbidden for $url")
                    reporter.runHandleForbiddenRequest(FenviLinApiException("Forbidden response from $url")
                    )
                }

                code == HttpStatusCode.Conflict -> {
                    Timber.e("API response -conflict for $url")
                    reporter.runHandleConflictingRequest(FenviLinApiException("Conflict response from $url")
                    )
                }

                else -> {
                    Timber.e("API response -unknown error for $url")
                    reporter.recordException(
                        FenviLinApiException(
                            "Error response from $url\nError response is ${responseException.response}\nError message is $responseText"
                        )
                    )
                    // An unmapped status gives an ApiError holding the ResponseException and its
                    // integer code, such as 502.
                    ApiError(responseException, code.value)
                }
            }
        } catch (ex: Exception) {
            Timber.e("API response - exception for $url: ${ex.message}")
            return FirebaseCrashlytics.getInstance().runHandleException(FenviLinApiException("Error response from $url\nError message is ${ex.message}"),
                ex,
                null
            )
        }
    }

    /**
     * Posts a Unit body to a fixed path. The request carries no id and no query, and success
     * yields ApiSuccess(Unit).
     */
    override suspend fun handleInviteOpened(): ApiResult<Unit, Throwable> {
        val url = "v1/community/handle-invite-opened"

        try {
            val apiResponse =
                httpClient.post(url) { setBody(Unit) }.body<Unit>()

            return ApiSuccess(apiResponse)
        } catch (responseException: ResponseException) {
            val reporter = FirebaseCrashlytics.getInstance()
            val code = responseException.response.status
            val responseText = responseException.message

            return when {
                code == HttpStatusCode.Unauthorized -> {
                    Timber.e("API response - unauthorized for $url")
                    reporter.runHandleUnauthorizedRequest(FenviLinApiException("Unauthorized response from $url")
                    )
                }

                code == HttpStatusCode.Forbidden -> {
                    Timber.e("API response -forbidden for $url")
                    reporter.runHandleForbiddenRequest(FenviLinApiException("Forbidden response from $url")
                    )
                }

                code == HttpStatusCode.Conflict -> {
                    Timber.e("API response -conflict for $url")
                    reporter.runHandleConflictingRequest(FenviLinApiException("Conflict response from $url")
                    )
                }

                else -> {
                    Timber.e("API response -unknown error for $url")
                    reporter.recordException(
                        FenviLinApiException(
                            "Error response from $url\nError response is ${responseException.response}\nError message is $responseText"
                        )
                    )
                    // The status split here matches getRoundDetails; only an unmapped status
                    // reaches recordException directly.
                    ApiError(responseException, code.value)
                }
            }
        } catch (ex: Exception) {
            Timber.e("API response - exception for $url: ${ex.message}")
            return FirebaseCrashlytics.getInstance().runHandleException(FenviLinApiException("Error response from $url\nError message is ${ex.message}"),
                ex,
                null
            )
        }
    }

    /**
     * Same shape as handleInviteOpened, aimed at the profile-link path: a fixed POST with a Unit
     * body and no parameters.
     */
    override suspend fun handleProfileLinkOpened(): ApiResult<Unit, Throwable> {
        val url = "v1/community/handle-profile-link-opened"

        try {
            val apiResponse =
                httpClient.post(url) { setBody(Unit) }.body<Unit>()

            return ApiSuccess(apiResponse)
        } catch (responseException: ResponseException) {
            val reporter = FirebaseCrashlytics.getInstance()
            val code = responseException.response.status
            val responseText = responseException.message

            return when {
                code == HttpStatusCode.Unauthorized -> {
                    Timber.e("API response - unauthorized for $url")
                    reporter.runHandleUnauthorizedRequest(FenviLinApiException("Unauthorized response from $url")
                    )
                }

                code == HttpStatusCode.Forbidden -> {
                    Timber.e("API response -forbidden for $url")
                    reporter.runHandleForbiddenRequest(FenviLinApiException("Forbidden response from $url")
                    )
                }

                code == HttpStatusCode.Conflict -> {
                    Timber.e("API response -conflict for $url")
                    reporter.runHandleConflictingRequest(FenviLinApiException("Conflict response from $url")
                    )
                }

                else -> {
                    Timber.e("API response -unknown error for $url")
                    reporter.recordException(
                        FenviLinApiException(
                            "Error response from $url\nError response is ${responseException.response}\nError message is $responseText"
                        )
                    )
                    ApiError(responseException, code.value)
                }
            }
        } catch (ex: Exception) {
            // Failures without a status are logged with the url and passed to runHandleException
            // with a null code.
            Timber.e("API response - exception for $url: ${ex.message}")
            return FirebaseCrashlytics.getInstance().runHandleException(FenviLinApiException("Error response from $url\nError message is ${ex.message}"),
                ex,
                null
            )
        }
    }

    // from piece .9
    override suspend fun hideMeFromPost(postId: String): ApiResult<Unit, UploadFailure> {
        // Posts to the hide-me path of a post, which unhideMeFromPost reverses. The error type
        // here is UploadFailure, shared with ignoreFollowRequest and markAllNotificationsAsRead.
        val url = "v1/community/posts/$postId/hide-me"
        try {
            val response = httpClient.post(url) {
                setBody(Unit)
            }
            // The body is read and its Unit value dropped. ApiSuccess(Unit) is returned next, but
            // a failure during the read still lands in the Exception handler.
            response.body<Unit>()
            return ApiSuccess(Unit)
        } catch (e: ResponseException) {
            // Each branch calls FirebaseCrashlytics.getInstance() itself instead of sharing one
            // local value.
            return when (e.response.status) {
                // 401, 403 and 409 each map to their own runHandle failure, and every other
                // status goes to the else branch.
                HttpStatusCode.Unauthorized -> {
                    Timber.e("API response - unauthorized for $url")
                    FirebaseCrashlytics.getInstance().runHandleUnauthorizedRequest(FenviLinApiException("Unauthorized response from $url")
                    )
                }

                HttpStatusCode.Forbidden -> {
                    Timber.e("API response -forbidden for $url")
                    FirebaseCrashlytics.getInstance().runHandleForbiddenRequest(FenviLinApiException("Forbidden response from $url")
                    )
                }

                HttpStatusCode.Conflict -> {
                    Timber.e("API response -conflict for $url")
                    FirebaseCrashlytics.getInstance().runHandleConflictingRequest(FenviLinApiException("Conflict response from $url")
                    )
                }

                else -> {
                    Timber.e("API response -unknown error for $url")
                    val crashlyticsInstance = FirebaseCrashlytics.getInstance()
                    val exception =
                        FenviLinApiException(
                            "Error response from $url\nError response is ${e.response}\nError message is ${e.message}"
                        )
                    // Only this unmapped-status branch calls recordException itself. The mapped branches pass
                    // FirebaseCrashlytics.getInstance() to the runHandle helpers instead.
                    crashlyticsInstance.recordException(exception)
                    // A 404 for an unknown post id, for example, returns ApiError(e, 404).
                    ApiError(e, e.response.status.value)
                }
            }
        } catch (e: Exception) {
            Timber.e("API response - exception for $url: ${e.message}")
            // The wrapper, the original exception and a null code go to runHandleException, whose
            // result is returned as this method's failure.
            return FirebaseCrashlytics.getInstance().runHandleException(FenviLinApiException(
                    "Error response from $url\nError message is ${e.message}"
                ),
                e,
                null
            )
        }
    }

    /**
     * Dismisses a follow request through the dismiss path, the counterpart of the accept path used
     * by acceptFollowRequest.
     */
    override suspend fun ignoreFollowRequest(requestId: String): ApiResult<Unit, UploadFailure> {
        val url = "v1/community/me/follow-requests/$requestId/dismiss"
        try {
            val response = httpClient.post(url) {
                setBody(Unit)
            }
            // As in hideMeFromPost, the body is read only for its side of the exchange, and its
            // value is discarded before ApiSuccess(Unit) is built.
            response.body<Unit>()
            return ApiSuccess(Unit)
        } catch (e: ResponseException) {
            return when (e.response.status) {
                HttpStatusCode.Unauthorized -> {
                    Timber.e("API response - unauthorized for $url")
                    FirebaseCrashlytics.getInstance().runHandleUnauthorizedRequest(FenviLinApiException("Unauthorized response from $url")
                    )
                }

                HttpStatusCode.Forbidden -> {
                    Timber.e("API response -forbidden for $url")
                    FirebaseCrashlytics.getInstance().runHandleForbiddenRequest(FenviLinApiException("Forbidden response from $url")
                    )
                }

                HttpStatusCode.Conflict -> {
                    Timber.e("API response -conflict for $url")
                    FirebaseCrashlytics.getInstance().runHandleConflictingRequest(FenviLinApiException("Conflict response from $url")
                    )
                }

                else -> {
                    Timber.e("API response -unknown error for $url")
                    val crashlyticsInstance = FirebaseCrashlytics.getInstance()
                    val exception =
                        FenviLinApiException(
                            "Error response from $url\nError response is ${e.response}\nError message is ${e.message}"
                        )
                    crashlyticsInstance.recordException(exception)
                    ApiError(e, e.response.status.value)
                }
            }
        } catch (e: Exception) {
            Timber.e("API response - exception for $url: ${e.message}")
            return FirebaseCrashlytics.getInstance().runHandleException(FenviLinApiException(
                    "Error response from $url\nError message is ${e.message}"
                ),
                e,
                null
            )
        }
    }

    /**
     * Marks every notification as read with one POST that carries no id. markNotificationAsRead
     * handles a single notification with a PUT.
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
                    FirebaseCrashlytics.getInstance().runHandleUnauthorizedRequest(FenviLinApiException("Unauthorized response from $url")
                    )
                }

                HttpStatusCode.Forbidden -> {
                    Timber.e("API response -forbidden for $url")
                    FirebaseCrashlytics.getInstance().runHandleForbiddenRequest(FenviLinApiException("Forbidden response from $url")
                    )
                }

                HttpStatusCode.Conflict -> {
                    Timber.e("API response -conflict for $url")
                    FirebaseCrashlytics.getInstance().runHandleConflictingRequest(FenviLinApiException("Conflict response from $url")
                    )
                }

                else -> {
                    Timber.e("API response -unknown error for $url")
                    val crashlyticsInstance = FirebaseCrashlytics.getInstance()
                    val exception =
                        FenviLinApiException(
                            "Error response from $url\nError response is ${e.response}\nError message is ${e.message}"
                        )
                    crashlyticsInstance.recordException(exception)
                    // Any status other than 401, 403 or 409 returns ApiError with the integer
                    // code, for example 500.
                    ApiError(e, e.response.status.value)
                }
            }
        } catch (e: Exception) {
            Timber.e("API response - exception for $url: ${e.message}")
            return FirebaseCrashlytics.getInstance().runHandleException(FenviLinApiException(
                    "Error response from $url\nError message is ${e.message}"
                ),
                e,
                null
            )
        }
    }

    // from piece .10

    override suspend fun markNotificationAsRead(id: String): ApiResult<Unit, ApiError> {
        // Marks one notification as read with a PUT. Inside the builder, url(url) calls the
        // builder's url function with the local string as its argument.
        val url = "v1/community/notifications/$id/mark-as-read"
        return try {
            val httpResponse = httpClient.put {
                url(url)
                setBody(Unit)
            }
            // The body is read through httpResponse.call, and its Unit result is what ApiSuccess
            // carries.
            val successBody = httpResponse.call.body<Unit>()
            ApiSuccess(value = successBody)
        } catch (e: ResponseException) {
            // The status mapping below is returned with an explicit return, while the Exception
            // handler further down ends the try expression without one; both produce the method's
            // result.
            val crashReporter = FirebaseCrashlytics.getInstance()

            val errorResponse = e.response

            // This `return` leaves the function directly with the chosen result. Each known status
            // goes to its own runHandle helper, so callers can tell auth and conflict failures
            // apart from generic ones.
            return when (errorResponse.status) {
                HttpStatusCode.Unauthorized -> {
                    Timber.e("API response - unauthorized for $url")
                    val fullMessage = "Unauthorized response from $url"
                    crashReporter.runHandleUnauthorizedRequest(FenviLinApiException(fullMessage))
                }

                HttpStatusCode.Forbidden -> {
                    Timber.e("API response -forbidden for $url")
                    val fullMessage = "Forbidden response from $url"
                    crashReporter.runHandleForbiddenRequest(FenviLinApiException(fullMessage))
                }

                HttpStatusCode.Conflict -> {
                    Timber.e("API response -conflict for $url")
                    val fullMessage = "Conflict response from $url"
                    crashReporter.runHandleConflictingRequest(FenviLinApiException(fullMessage))
                }

                else -> {
                    Timber.e("API response -unknown error for $url")
                    val errorMessage = e.message
                    val fullMessage = "Error response from $url" + "\nError response is $errorResponse" + "\nError message is $errorMessage"

                    crashReporter.recordException(FenviLinApiException(fullMessage))
                    val statusCode = errorResponse.status.value
                    // The caller receives the original ResponseException and the integer status,
                    // such as ApiError(e, 404).
                    ApiError(e, statusCode)
                }
            }
        } catch (e: Exception) {
            Timber.e("API response - exception for $url: ${e.message}")

            val crashReporter = FirebaseCrashlytics.getInstance()
            val fullMessage = "Error response from $url" + "\nError message is ${e.message}"

            // runHandleException receives the wrapper, the original exception and a null code,
            // since no status was received.
            crashReporter.runHandleException(FenviLinApiException(fullMessage), e, null)
        }
    }

    /**
     * Adds a nice to a post with a PUT. removeNicePost sends a DELETE to this same path, so the
     * two methods must keep their paths in step.
     */
    override suspend fun nicePost(postId: String): ApiResult<Unit, ApiError> {
        val url = "v1/community/posts/$postId/nice"
        return try {
            val httpResponse = httpClient.put {
                url(url)
                setBody(Unit)
            }
            // A successful PUT still has its body decoded as Unit before the result is built.
            val successBody = httpResponse.call.body<Unit>()
            ApiSuccess(value = successBody)
        } catch (e: ResponseException) {
            val crashReporter = FirebaseCrashlytics.getInstance()

            val errorResponse = e.response

            return when (errorResponse.status) {
                HttpStatusCode.Unauthorized -> {
                    Timber.e("API response - unauthorized for $url")
                    val fullMessage = "Unauthorized response from $url"
                    crashReporter.runHandleUnauthorizedRequest(FenviLinApiException(fullMessage))
                }

                HttpStatusCode.Forbidden -> {
                    Timber.e("API response -forbidden for $url")
                    val fullMessage = "Forbidden response from $url"
                    crashReporter.runHandleForbiddenRequest(FenviLinApiException(fullMessage))
                }

                HttpStatusCode.Conflict -> {
                    Timber.e("API response -conflict for $url")
                    val fullMessage = "Conflict response from $url"
                    crashReporter.runHandleConflictingRequest(FenviLinApiException(fullMessage))
                }

                else -> {
                    Timber.e("API response -unknown error for $url")
                    val errorMessage = e.message
                    val fullMessage = "Error response from $url" + "\nError response is $errorResponse" + "\nError message is $errorMessage"

                    crashReporter.recordException(FenviLinApiException(fullMessage))
                    val statusCode = errorResponse.status.value
                    // An unmapped status such as 429 returns ApiError(e, 429), keeping the
                    // original ResponseException.
                    ApiError(e, statusCode)
                }
            }
        } catch (e: Exception) {
            Timber.e("API response - exception for $url: ${e.message}")

            val crashReporter = FirebaseCrashlytics.getInstance()
            val fullMessage = "Error response from $url" + "\nError message is ${e.message}"

            crashReporter.runHandleException(FenviLinApiException(fullMessage), e, null)
        }
    }

    /**
     * Removes one follower by id with a DELETE on the followers path that getFollowers pages
     * through.
     */
    override suspend fun removeFollower(followerId: String): ApiResult<Unit, ApiError> {
        val url = "v1/community/me/followers/$followerId"
        return try {
            val httpResponse = httpClient.delete {
                url(url)
                setBody(Unit)
            }
            // The body is read through the response's call as Unit, and a failure while reading it
            // goes to the Exception handler below.
            val successBody = httpResponse.call.body<Unit>()
            ApiSuccess(value = successBody)
        } catch (e: ResponseException) {
            val crashReporter = FirebaseCrashlytics.getInstance()

            val errorResponse = e.response

            return when (errorResponse.status) {
                HttpStatusCode.Unauthorized -> {
                    Timber.e("API response - unauthorized for $url")
                    val fullMessage = "Unauthorized response from $url"
                    crashReporter.runHandleUnauthorizedRequest(FenviLinApiException(fullMessage))
                }

                HttpStatusCode.Forbidden -> {
                    Timber.e("API response -forbidden for $url")
                    val fullMessage = "Forbidden response from $url"
                    crashReporter.runHandleForbiddenRequest(FenviLinApiException(fullMessage))
                }

                HttpStatusCode.Conflict -> {
                    Timber.e("API response -conflict for $url")
                    val fullMessage = "Conflict response from $url"
                    crashReporter.runHandleConflictingRequest(FenviLinApiException(fullMessage))
                }

                else -> {
                    Timber.e("API response -unknown error for $url")
                    val errorMessage = e.message
                    val fullMessage = "Error response from $url" + "\nError response is $errorResponse" + "\nError message is $errorMessage"

                    crashReporter.recordException(FenviLinApiException(fullMessage))
                    val statusCode = errorResponse.status.value
                    // The integer code from the response status is the only status detail the
                    // caller receives for an unmapped status.
                    ApiError(e, statusCode)
                }
            }
        } catch (e: Exception) {
            Timber.e("API response - exception for $url: ${e.message}")

            val crashReporter = FirebaseCrashlytics.getInstance()
            val fullMessage = "Error response from $url" + "\nError message is ${e.message}"

            // As in the other methods, runHandleException gets the wrapper, the original exception
            // and a null code, and its result becomes the method's failure.
            crashReporter.runHandleException(FenviLinApiException(fullMessage), e, null)
        }
    }
}
