/*
 * Sends scorecard changes to a remote HTTP API through a shared Ktor client and turns every
 * outcome into an ApiResult instead of letting network errors reach the caller. Each public method
 * builds a request body or multipart form, posts it to a relative "v1/scorecards/..." path and
 * returns ApiSuccess when the response body can be read as Unit. A ResponseException goes to
 * responseFailureSuccess, which maps a few HTTP statuses to shared handlers. Any other exception
 * goes to exceptionFailure. Both failure paths log through Timber and report to Crashlytics before
 * returning.
 */
package com.fenvilin.android.networking.api.scorecards

import api.ScorecardsApi
import io.ktor.client.request.forms.formData
import app.network.ApiError
import app.network.ApiSuccess
import app.network.ApiResult
import app.network.UploadLogger
import errors.runHandleConflictingRequest
import errors.runHandleException
import errors.runHandleForbiddenRequest
import errors.runHandleUnauthorizedRequest
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.data.scorecard.hole.ScorecardHole
import com.fenvilin.android.data.scorecard.personalization.FunFactor
import com.fenvilin.android.networking.FenviLinApiException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.onUpload
import io.ktor.client.request.delete
import io.ktor.client.request.forms.submitFormWithBinaryData
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import scorecard.request.FinishScorecardRequest
import scorecard.request.HoleScoreData
import scorecard.request.HoleThrowData
import scorecard.request.SavePersonalizationRequest
import scorecard.request.SubmitTargetChangeRequest
import scorecard.request.SubmitTeePositionChangeRequest
import scorecard.request.TargetChangeRequest
import scorecard.request.TeeChangeRequest
import scorecard.request.UpdateHoleScoreRequest
import timber.log.Timber

class ScorecardsApiImpl(private val client: HttpClient) : ScorecardsApi {

    override suspend fun finishScorecard(scorecard: Scorecard): ApiResult<Unit, ApiError> {
        // This check runs before the try block, so a scorecard with no parse ID throws to the
        // caller instead of becoming an ApiError.
        val parseId = scorecard.parseId ?: throw IllegalStateException("scorecard must have parse ID")
        val body = FinishScorecardRequest(
            endedAt = scorecard.endDate?.let { date ->
                // ISO 8601 timestamp in UTC
                val timeZone = TimeZone.getTimeZone("UTC")
                // The zone is forced to UTC, so the same instant gives the same string on every
                // device, with milliseconds and a literal Z suffix. A scorecard with no end date
                // sends endedAt as null.
                val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
                format.timeZone = timeZone
                format.format(date)
            },
            weatherData = scorecard.weather?.toWeatherData(),
            layoutPathConfiguration = scorecard.layoutPathConfiguration,
        )
        val endpoint = "v1/scorecards/$parseId/finish-scorecard"
        // The catch order matters: ResponseException is also an Exception, so it must come first
        // to reach the status mapping rather than the generic path.
        return try {
            val response = client.post(endpoint) { setBody(body) }
            ApiSuccess(response.body<Unit>())
        } catch (e: ResponseException) {
            e.responseFailureSuccess(endpoint)
        } catch (e: Exception) {
            e.exceptionFailure(endpoint)
        }
    }

    override suspend fun updateHoleScore(scorecardEntryId: String, hole: ScorecardHole): ApiResult<Unit, ApiError> {
        // The body is built before the try, so any exception thrown while mapping the hole throws
        // to the caller rather than being converted to an ApiResult.
        val body = UpdateHoleScoreRequest(
            scorecardEntryId = scorecardEntryId,
            holeIndex = hole.getHoleIndex(),
            holeScoreData = HoleScoreData(
                strokes = hole.strokes,
                changeVersion = hole.getChangeVersion(),
                penalty = hole.getSimplePenalty(),
                holeThrows = hole.getHoleThrows().map {
                    // Every throw must have a landing zone with a parse name: the !! throws
                    // NullPointerException otherwise, and that happens before the try block.
                    // Coordinates stay nullable and are sent as null when a start or end point is
                    // missing.
                    HoleThrowData(
                        landingZone = it.landingZone?.parseName!!,
                        distance = it.distance,
                        startLatitude = it.startLatLng?.latitude,
                        endLatitude = it.endLatLng?.latitude,
                        startLongitude = it.startLatLng?.longitude,
                        endLongitude = it.endLatLng?.longitude
                    )
                }.takeIf { it.isNotEmpty() }
            )
        )
        // The scorecard entry ID goes in the body, not the path, so this endpoint is the same for
        // every scorecard.
        val endpoint = "v1/scorecards/update-hole-score"
        return try {
            val response = client.post(endpoint) { setBody(body) }
            ApiSuccess(response.body<Unit>())
        } catch (e: ResponseException) {
            e.responseFailureSuccess(endpoint)
        } catch (e: Exception) {
            e.exceptionFailure(endpoint)
        }
    }

    override suspend fun hideScorecard(scorecardId: String): ApiResult<Unit, ApiError> {
        val endpoint = "v1/scorecards/$scorecardId/hide"
        return try {
            // Sending Unit posts the request without a body object; only the path identifies the
            // scorecard to hide.
            val response = client.post(endpoint) { setBody(Unit) }
            ApiSuccess(response.body<Unit>())
        } catch (e: ResponseException) {
            e.responseFailureSuccess(endpoint)
        } catch (e: Exception) {
            e.exceptionFailure(endpoint)
        }
    }

    override suspend fun savePersonalization(
        scorecardId: String,
        scorecardName: String,
        description: String,
        notes: String,
        selectedFunFactor: FunFactor?,
        selectedConditions: List<String>,
        selectedTags: ArrayList<String>,
        shareWithCommunity: Boolean,
        showScorecardOnPost: Boolean
    ): ApiResult<Unit, ApiError> {
        // A missing fun factor is sent as null rather than a default value.
        val funFactor = selectedFunFactor?.apiValue
        // The parameter names and the wire names differ: selectedTags is sent as labelIds, and
        // showScorecardOnPost is sent as showAttachmentsOnPost.
        val body = SavePersonalizationRequest(
            name = scorecardName,
            description = description,
            notes = notes,
            conditions = selectedConditions,
            shareWithCommunity = shareWithCommunity,
            funFactor = funFactor,
            labelIds = selectedTags,
            showAttachmentsOnPost = showScorecardOnPost,
        )
        val endpoint = "v1/scorecards/$scorecardId/save-round-personalization"
        return try {
            val response = client.post(endpoint) { setBody(body) }
            ApiSuccess(response.body<Unit>())
        } catch (e: ResponseException) {
            e.responseFailureSuccess(endpoint)
        } catch (e: Exception) {
            e.exceptionFailure(endpoint)
        }
    }

    override suspend fun uploadPhoto(scorecardId: String, file: File): ApiResult<Unit, ApiError> {
        val endpoint = "v1/scorecards/$scorecardId/upload-photos"
        return try {
            // The whole file is read into memory with readBytes inside the try, so a read failure
            // goes through exceptionFailure like a network error.
            val response = client.submitFormWithBinaryData(
                formData = formData {
                    append(
                        key = "file",
                        value = file.readBytes(),
                        headers = Headers.build {
                            // The Content-Disposition header gives the server the local file name
                            // for the single "file" part.
                            append(HttpHeaders.ContentDisposition, "filename=${file.name}")
                        }
                    )
                }
            ) {
                url(endpoint)
                // Upload progress is sent to the shared UploadLogger as bytes sent against the
                // total; the callback does not change the request.
                onUpload { bytesSent, total -> UploadLogger.INSTANCE.logUpload(bytesSent, total) }
            }
            ApiSuccess(response.body<Unit>())
        } catch (e: ResponseException) {
            e.responseFailureSuccess(endpoint)
        } catch (e: Exception) {
            e.exceptionFailure(endpoint)
        }
    }

    override suspend fun deletePhoto(scorecardId: String, photoId: String): ApiResult<Unit, ApiError> {
        val endpoint = "v1/scorecards/$scorecardId/photos/$photoId"
        return try {
            // The photo is identified only by the two IDs in the path; the request uses the DELETE
            // method with a Unit body.
            val response = client.delete(endpoint) { setBody(Unit) }
            ApiSuccess(response.body<Unit>())
        } catch (e: ResponseException) {
            e.responseFailureSuccess(endpoint)
        } catch (e: Exception) {
            e.exceptionFailure(endpoint)
        }
    }

    /**
     * Uses the same multipart layout and progress logging as uploadPhoto; only the path differs.
     */
    override suspend fun uploadFitFile(scorecardId: String, file: File): ApiResult<Unit, ApiError> {
        val endpoint = "v1/scorecards/$scorecardId/upload-activity-file"
        return try {
            val response = client.submitFormWithBinaryData(
                formData = formData {
                    append(
                        key = "file",
                        value = file.readBytes(),
                        headers = Headers.build {
                            append(HttpHeaders.ContentDisposition, "filename=${file.name}")
                        }
                    )
                }
            ) {
                url(endpoint)
                onUpload { bytesSent, total -> UploadLogger.INSTANCE.logUpload(bytesSent, total) }
            }
            ApiSuccess(response.body<Unit>())
        } catch (e: ResponseException) {
            e.responseFailureSuccess(endpoint)
        } catch (e: Exception) {
            e.exceptionFailure(endpoint)
        }
    }

    override suspend fun submitTeePositionChangeRequest(
        scorecardId: String,
        holeId: String,
        selectedTeePositionId: String,
        previousTeePositionId: String
    ): ApiResult<Unit, ApiError> {
        // Tee and target changes post to the same endpoint, so the body type is the only thing
        // that tells the two kinds of change apart.
        val body = SubmitTeePositionChangeRequest(
            holeId = holeId,
            request = TeeChangeRequest(
                selectedTeePositionId = selectedTeePositionId,
                previousTeePositionId = previousTeePositionId
            )
        )
        val endpoint = "v1/scorecards/$scorecardId/submit-layout-position-change-request"
        return try {
            val response = client.post(endpoint) { setBody(body) }
            ApiSuccess(response.body<Unit>())
        } catch (e: ResponseException) {
            e.responseFailureSuccess(endpoint)
        } catch (e: Exception) {
            e.exceptionFailure(endpoint)
        }
    }

    override suspend fun submitTargetPositionChangeRequest(
        scorecardId: String,
        holeId: String,
        selectedTargetPositionId: String,
        previousTargetPositionId: String,
        targetTypeId: String?
    ): ApiResult<Unit, ApiError> {
        // A null targetTypeId is passed through as null in the nested TargetChangeRequest.
        val body = SubmitTargetChangeRequest(
            holeId = holeId,
            request = TargetChangeRequest(
                selectedTargetPositionId = selectedTargetPositionId,
                previousTargetPositionId = previousTargetPositionId,
                targetTypeId = targetTypeId
            )
        )
        // This is the same path as submitTeePositionChangeRequest; see the body built above for
        // how the two differ.
        val endpoint = "v1/scorecards/$scorecardId/submit-layout-position-change-request"
        return try {
            val response = client.post(endpoint) { setBody(body) }
            ApiSuccess(response.body<Unit>())
        } catch (e: ResponseException) {
            e.responseFailureSuccess(endpoint)
        } catch (e: Exception) {
            e.exceptionFailure(endpoint)
        }
    }

    /**
     * Chooses a result from the HTTP status. For 401, 403 and 409, whatever the matching runHandle
     * helper returns on the Crashlytics instance becomes the result. Every other status is
     * recorded directly and mapped to ApiError.
     */
    private fun ResponseException.responseFailureSuccess(endpoint: String): ApiResult<Unit, ApiError> {
        val crashlytics = FirebaseCrashlytics.getInstance()
        val response = this.response
        return when (response.status) {
            HttpStatusCode.Unauthorized -> {
                Timber.e("API response - unauthorized for $endpoint")
                // Each special case wraps a new FenviLinApiException whose message names the
                // endpoint, so Crashlytics reports can be grouped by path.
                crashlytics.runHandleUnauthorizedRequest(FenviLinApiException("Unauthorized response from $endpoint"))
            }

            HttpStatusCode.Forbidden -> {
                Timber.e("API response -forbidden for $endpoint")
                crashlytics.runHandleForbiddenRequest(FenviLinApiException("Forbidden response from $endpoint"))
            }

            HttpStatusCode.Conflict -> {
                Timber.e("API response -conflict for $endpoint")
                crashlytics.runHandleConflictingRequest(FenviLinApiException("Conflict response from $endpoint"))
            }

            else -> {
                Timber.e("API response -unknown error for $endpoint")
                // The report includes the response's string form and the exception message, which
                // the three handled statuses do not add.
                crashlytics.recordException(FenviLinApiException("Error response from $endpoint\nError response is $response\nError message is ${this.message}"))
                // The numeric status is kept alongside the exception; for example, a 500 response
                // returns ApiError(this, 500).
                ApiError(this, response.status.value)
            }
        }
    }

    /**
     * Handles failures that carry no HTTP response, such as a network or read error. The message
     * is logged first, then the result comes from runHandleException.
     */
    private fun Exception.exceptionFailure(endpoint: String): ApiResult<Unit, ApiError> {
        Timber.e("API response - exception for $endpoint: ${this.message}")
        val crashlytics = FirebaseCrashlytics.getInstance()
        // The wrapper exception carries the endpoint, and the original exception is passed as the
        // second argument.
        return crashlytics.runHandleException(FenviLinApiException("Error response from $endpoint\nError message is ${this.message}"), this, null)
    }
}
