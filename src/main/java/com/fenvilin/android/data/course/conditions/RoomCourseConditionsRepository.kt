package com.fenvilin.android.data.course.conditions

import com.parse.ParseException
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.coroutines.callCloudFunction
import com.parse.coroutines.suspendFind
import com.fenvilin.android.data.course.ParseCourse
import kotlinx.coroutines.flow.Flow
import org.joda.time.DateTime
import org.joda.time.Minutes
import timber.log.Timber
import java.util.Date

class RoomCourseConditionsRepository(
    private val dao: CourseConditionsDao,
) : CourseConditionsRepository {
    override suspend fun upsert(conditions: CourseConditions) {
        dao.upsertAll(listOf(conditions))
    }

    override suspend fun getByCourseParseId(courseParseId: String): CourseConditions? {
        return dao.get(courseParseId)
    }

    override fun observeByCourseParseId(courseParseId: String): Flow<CourseConditions?> {
        return dao.observe(courseParseId)
    }

    override suspend fun upsertAll(courseConditions: CourseConditions) {
        dao.upsertAll(listOf(courseConditions))
    }

    override suspend fun getNeedingSync(): List<CourseConditions> = dao.getNeedingSync()

    override suspend fun getByCourseParseIds(courseParseIds: List<String>): List<CourseConditions> =
        dao.getByCourseParseIds(courseParseIds)

    override suspend fun updateConditions(conditions: CourseConditions) {
        // Build the cloud function parameters and send them to the server.
        val params = HashMap<String, Any>()
        params["courseObjectId"] = conditions.courseParseId
        // The server is sent an empty string rather than a null for missing details.
        params["details"] = if (conditions.details != null) conditions.details!! else ""
        // Status NULL is sent as UNKNOWN.
        params["type"] =
            if (conditions.status != CourseConditions.Status.NULL) conditions.status.parseName
            else CourseConditions.Status.UNKNOWN.parseName

        try {
            val result = callCloudFunction<HashMap<*, *>>(
                "updateConditions",
                params
            )
            val successful = result["isSuccess"] as Boolean
            if (!successful) {
                Timber.w("Rejected by server.")
            } else {
                Timber.w("Course Conditions Saved Successfully.")
            }
            // This write runs whether the server accepted or rejected the update; only a
            // ParseException skips it.
            conditions.needsSyncing = false
            dao.upsertAll(listOf(conditions))
        } catch (e: ParseException) {
            Timber.w("Error updating conditions")
            Timber.w(
                "Call to parse to update conditions failed: %s\n%s\n%s\n%s",
                e.message,
                params["courseObjectId"],
                params["details"],
                params["type"]
            )
        }
    }

    override suspend fun uploadConditionsNeedingSync() {
        val conditionsToSave = dao.getNeedingSync()
        for (conditions in conditionsToSave) {
            updateConditions(conditions)
        }
    }

    override suspend fun downloadConditions(ids: List<String>) {
        // Parse: If the conditions are unsaved, upload them to the server.
        uploadConditionsNeedingSync()

        // Cache conditions for 60 minutes on a bulk fetch; 1 minute on a single-course fetch
        val cacheMinutes: Int = if (ids.size > 1) 60 else 1

        val cachedConditions = dao.getByCourseParseIds(ids)
        // If we don't have any information about specific courseParseIds, seed rows so we can update them later.
        val unknownCourseIds = ids.filter {
            val id = it
            cachedConditions.none { it.courseParseId == id }
        }.toTypedArray()
        // Seeded rows carry a null lastSyncedAt, so the staleness filter below always selects them
        // for a server fetch.
        dao.upsertAll(unknownCourseIds.map {
            CourseConditions(
                courseParseId = it,
                status = CourseConditions.Status.UNKNOWN,
                details = null,
                updatedAt = null,
                lastSyncedAt = null,
                needsSyncing = false
            )
        })

        //Get the conditionsConditions from cache
        val conditionsConditions = dao.getByCourseParseIds(ids)
            .filter {
                // Rows never fetched, including the ones seeded above, have no lastSyncedAt and are
                // always refetched.
                val updated = it.lastSyncedAt
                if (updated == null)
                    true
                else
                    Minutes.minutesBetween(
                        DateTime(updated),
                        DateTime()
                    ).minutes > cacheMinutes
            }

        // Every requested row is still fresh, so no server query is made.
        if (conditionsConditions.isEmpty())
            return


        // Get the course conditions from the server.
        val courseObjects = conditionsConditions.map {
            ParseObject.createWithoutData(
                ParseCourse::class.java,
                it.courseParseId
            )
        }

        val parseConditions = try {
            val query = ParseQuery.getQuery(ParseCourseConditions::class.java).whereContainedIn(
                "course",
                courseObjects
            )
            query.suspendFind()
        } catch (e: ParseException) {
            // A failed query leaves the cached rows as they are, so they stay stale and are
            // retried on the next call.
            return
        }

        try {
            val mappedConditions = parseConditions.map {
                val courseId: String = (it.getParseObject("course") as ParseCourse).objectId
                val rawStatus = it.getString("type")
                // A missing or unrecognised "type" falls back to UNKNOWN.
                val status =
                    CourseConditions.Status.values().firstOrNull { it.parseName == rawStatus }
                        ?: CourseConditions.Status.UNKNOWN

                // lastSyncedAt records the local fetch time that drives the cache check, while
                // updatedAt keeps the server's timestamp.
                CourseConditions(
                    courseId,
                    status,
                    details = it.getString("details"),
                    updatedAt = it.updatedAt,
                    lastSyncedAt = Date(),
                    needsSyncing = false
                )
            }

            dao.upsertAll(mappedConditions)
        } catch (e: ParseException) {
            return
        }
    }
}
