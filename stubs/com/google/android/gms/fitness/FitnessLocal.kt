// Stand-in for Google Play services' Recording API (com.google.android.gms:play-services-fitness, served only by
// Google's own repository): the phone's step recorder is a device service, so this client records nothing and
// reads back what was recorded, which is nothing. Called members only.
package com.google.android.gms.fitness

import android.content.Context
import com.google.android.gms.fitness.data.LocalBucket
import com.google.android.gms.fitness.data.LocalDataType
import com.google.android.gms.fitness.request.LocalDataReadRequest
import com.google.android.gms.fitness.result.LocalDataReadResponse
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object FitnessLocal {
    @JvmStatic
    fun getLocalRecordingClient(context: Context): LocalRecordingClient = LocalRecordingClient()
}

class LocalRecordingClient internal constructor() {
    private val subscriptions = mutableSetOf<LocalDataType>()

    fun subscribe(dataType: LocalDataType): Task<Void?> {
        synchronized(subscriptions) { subscriptions.add(dataType) }
        return Tasks.forResult(null)
    }

    fun unsubscribe(dataType: LocalDataType): Task<Void?> {
        synchronized(subscriptions) { subscriptions.remove(dataType) }
        return Tasks.forResult(null)
    }

    /** One empty bucket per requested time bucket: no recorder runs here, so no data point was recorded. */
    fun readData(request: LocalDataReadRequest): Task<LocalDataReadResponse> =
        Tasks.forResult(LocalDataReadResponse(List(request.bucketCount()) { LocalBucket(emptyList()) }))
}
