/*
 * Keeps a local Room table and a Parse class in step, with subclasses supplying the queries, row
 * conversion and bookkeeping. sync launches one IO coroutine that downloads newer server objects,
 * uploads unsynced local rows, saves edited rows and then calls onSyncFinished, in that order. A
 * sync call made while a job is still running only sets shouldSyncAgain and returns at once. The
 * running sync then reruns itself once it finishes, with accountRequired set to true.
 */
package com.fenvilin.android.data.room

import androidx.room.withTransaction
import com.parse.ParseException
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.coroutines.suspendFind
import com.parse.coroutines.suspendSave
import com.fenvilin.android.data.account.AccountHandler
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class RoomParseRepository<R : Any, P : ParseObject>(
    private val accountHandler: AccountHandler,
    private val appDatabase: AppDatabase
) {
    /**
     * Set by overlapping sync calls and cleared just before the rerun, so any number of
     * overlapping calls cause one extra pass.
     */
    private val shouldSyncAgain = AtomicBoolean(false)

    abstract val parseClass: Class<P>
    open val roomClass: Class<out R>? = null
    open val downloadBatchSize: Int = 100
    abstract suspend fun getLastUpdatedAt(): Date?
    abstract suspend fun upsertObject(parseObject: P): Any?
    abstract suspend fun checkUpToDate(updatedAt: Date)
    abstract suspend fun getUnsyncedObjects(): List<Any>?
    abstract suspend fun markSynced(room: R, objectId: String)
    abstract fun getBaseQuery(): ParseQuery<P>
    open fun getBatchSize(): Int = downloadBatchSize
    private var syncJob: Job? = null

    suspend fun sync(accountRequired: Boolean) {
        // If there's already a sync in progress, flag it to run again and return
        val job = synchronized(this) {
            // A null job gives null, which is not false, so a new job is launched.
            if (syncJob?.isCompleted == false) {
                shouldSyncAgain.set(true)
                // This returns from sync itself, so the overlapping caller does not wait for the
                // running job.
                return
            }
            CoroutineScope(Dispatchers.IO).launch {
                if (accountRequired && !accountHandler.hasActiveSubscription()) {
                    return@launch
                }
                downloadObjects()
                uploadNewObjects()
                updateDirtyObjects()
                onSyncFinished()
            }.also { syncJob = it }
        }
        job.join()
        synchronized(this) {
            // The identity check leaves syncJob alone if another job has replaced it since this
            // one was launched.
            if (syncJob === job) {
                syncJob = null
            }
        }
        // Check if we need to run again
        if (shouldSyncAgain.get()) {
            shouldSyncAgain.set(false)
            sync(accountRequired = true)
        }
    }

    protected open suspend fun onSyncFinished() {
        // Hook for subclasses
    }

    // Saves local changes to rows the server already has; subclasses with editable rows override it.
    protected open suspend fun updateDirtyObjects() {
    }

    private suspend fun downloadObjects() {
        try {
            val query = getBaseQuery()
            while (true) {
                val lastUpdatedAt = getLastUpdatedAt()
                // The reused query's updatedAt filter moves to the newest stored time on each
                // pass, so getLastUpdatedAt must reflect the rows just upserted.
                lastUpdatedAt?.let { query.whereGreaterThan("updatedAt", it) }
                val parseObjects = query.suspendFind()
                // A transaction writes each batch to Room as one unit.
                appDatabase.withTransaction {
                    for (parseObject in parseObjects) {
                        upsertObject(parseObject)
                    }
                }
                val mostRecentObject = parseObjects.lastOrNull()
                mostRecentObject?.let { checkUpToDate(it.updatedAt) }
                // With a batch size of 100 and 250 newer objects, passes return 100, 100 and 50,
                // and the short batch ends the loop.
                if (parseObjects.size != getBatchSize()) {
                    // Get all of the objects, exit
                    return
                }
                // A full batch was returned, so query for the next one
            }
        } catch (e: ParseException) {
            // Download errors are ignored
        }
    }

    fun markDeleted(objectIds: List<String>) {
        for (objectId in objectIds) {
            // Deletion is sent as an isDeleted flag on a pointer-only object, not as a server
            // delete.
            val parseObject = ParseObject.createWithoutData(parseClass, objectId)
            parseObject.put("isDeleted", true)
            saveIfAccountActive(parseObject)
        }
    }

    fun saveIfAccountActive(parseObject: ParseObject) {
        if (!accountHandler.hasActiveSubscription()) {
            return
        }
        parseObject.saveEventually()
    }

    suspend fun uploadNewObjects() {
        if (!accountHandler.hasActiveSubscription()) {
            return
        }
        val newObjects = getUnsyncedObjects().orEmpty()
        // One failed save stops the loop, while rows already saved stay marked as synced.
        try {
            for (newObject in newObjects) {
                val pushObject = ParseObject.create(parseClass)
                @Suppress("UNCHECKED_CAST")
                (pushObject as? ParseRoomMappable<Any>)?.mapFromParse(newObject)
                pushObject.suspendSave()
                val objectId = pushObject.objectId
                @Suppress("UNCHECKED_CAST")
                markSynced(newObject as R, objectId)
            }

        } catch (e: ParseException) {
            // Upload errors are ignored
        }
    }
}
