/*
 * Decides whether step counting can be offered for a scorecard and reads step totals from the
 * on-device recording client. getStepCountState runs a chain of checks and only calls getStepCount
 * once all of them pass. getStepCount reuses a positive stored count; otherwise it subscribes to
 * step deltas if needed and sums steps over the card's time span. The subscribed flag is shared by
 * subscribe, unsubscribe and getStepCount, and only task callbacks change it.
 */
package com.fenvilin.android.managers.steps

import android.Manifest
import android.content.Context
import android.os.Build
import com.google.android.gms.fitness.FitnessLocal
import app.steps.flags.StepCountHandler
import app.steps.flags.StepCountState
import com.google.android.gms.common.GooglePlayServicesUtilLight
import com.google.android.gms.fitness.data.LocalDataType
import com.google.android.gms.fitness.data.LocalField
import com.google.android.gms.fitness.request.LocalDataReadRequest
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.utils.ext.hasPermission
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class StepCountHandlerImpl(
    private val Context: Context,
    private val dataStoreRepository: DataStoreRepository,
) : StepCountHandler {

    private val fitnessClient = FitnessLocal.getLocalRecordingClient(Context)
    private val playServicesAvailability: Int
    private var subscribed = false

    init {
        // Play services availability is checked once, at construction, so later installs or
        // updates go unseen by this instance; 0 is the success code tested in getStepCountState.
        playServicesAvailability = GooglePlayServicesUtilLight.isGooglePlayServicesAvailable(Context, 241500000)
    }

    /**
     * The flow emits a single value, then waits one second and completes.
     */
    override fun isStepCountingEnabledFlow() = flow {
        emit(checkIsStepCountingEnabled())
        delay(1000L)
    }

    /**
     * A stored denial overrides any runtime grant, and below Q the result is false because the
     * permission check is skipped.
     */
    private suspend fun checkIsStepCountingEnabled(): Boolean {
        val permissionDenied = dataStoreRepository.isStepPermissionDenied()
        return if (permissionDenied) false
        else {
            val hasPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Context.hasPermission(Manifest.permission.ACTIVITY_RECOGNITION)
            } else false
            hasPermission
        }
    }

    override suspend fun getStepCount(scorecard: Scorecard): Int? {
        // A positive stored count is returned without querying the client; zero falls through to a
        // fresh read.
        if (scorecard.stepCount > 0) return scorecard.stepCount

        return try {
            // Subscribing is asynchronous and the flag only flips in the success callback, so the
            // read below may start before the subscription is active.
            if (!subscribed) {
                subscribe()
            }

            // A card with no end date is read up to now; both ends use the system time zone and
            // are passed as whole epoch seconds.
            val endTime = scorecard.endDate?.let { ZonedDateTime.ofInstant(it.toInstant(), ZoneId.systemDefault()) }
                ?: LocalDateTime.now().atZone(ZoneId.systemDefault())
            val startTime = ZonedDateTime.ofInstant(scorecard.startDate.toInstant(), ZoneId.systemDefault())

            // Steps are bucketed per day and every data point in every bucket is summed, so a
            // three-day card gives three daily totals added into one number.
            val request = LocalDataReadRequest.Builder()
                .aggregate(LocalDataType.TYPE_STEP_COUNT_DELTA)
                .bucketByTime(1, TimeUnit.DAYS)
                .setTimeRange(
                    startTime.toEpochSecond(),
                    endTime.toEpochSecond(),
                    TimeUnit.SECONDS
                )
                .build()

            suspendCoroutine<Int?> { continuation ->
                fitnessClient.readData(request)
                    .addOnSuccessListener { response ->
                        val stepCount = response.buckets
                            .flatMap { it.dataSets }
                            .flatMap { it.dataPoints }
                            .sumOf { it.getValue(LocalField.FIELD_STEPS).asInt() }
                        continuation.resume(stepCount)
                    }.addOnFailureListener {
                        // A failed read yields null, the same result as an exception caught below.
                        continuation.resume(null)
                    }
            }
        } catch (e: Exception) {
            return null
        }
    }

    override suspend fun getStepCountState(scorecard: Scorecard): StepCountState {
        // Checks run in order and the first match wins: practice (a finished card), OS version, Play services,
        // stored denial, runtime permission.
        if (scorecard.isFinished) return StepCountState.NotApplicable

        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            StepCountState.UnsupportedOs
        } else if (playServicesAvailability != 0) {
            StepCountState.PlayServicesMissing
        } else if (dataStoreRepository.isStepPermissionDenied()) {
            StepCountState.PermissionDenied
        } else {
            // This branch runs only on Q or later, so the version test always passes here.
            val hasPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Context.hasPermission(Manifest.permission.ACTIVITY_RECOGNITION)
            } else false

            if (!hasPermission) {
                StepCountState.PermissionNotGranted
            } else {
                val stepCount = getStepCount(scorecard)
                // The available state can carry null when the read fails.
                StepCountState.StepCountAvailable(stepCount)
            }
        }
    }

    private fun subscribe() {
        fitnessClient.subscribe(
            LocalDataType.TYPE_STEP_COUNT_DELTA,
        )
            .addOnSuccessListener {
                subscribed = true
            }
            .addOnFailureListener { }
    }

    override fun unsubscribe() {
        fitnessClient.unsubscribe(
            LocalDataType.TYPE_STEP_COUNT_DELTA,
        )
            .addOnSuccessListener {
                subscribed = false
            }
            .addOnFailureListener { }
    }
}
