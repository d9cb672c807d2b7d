/*
 * Dispatches a read keyed by one course id on the connection passed to invoke. Most kinds delegate
 * to static reads on CourseDao_Impl; the name-with-badges kind runs its own statement, fills a map
 * of badge lists through the DAO and builds the result from the first matching row.
 */
package com.fenvilin.android.data.course

import callbacks.ValueCallback
import collection.ScorecardScreenState
import com.fenvilin.android.data.course.badge.CourseBadge
import sqlite.SqlConnection
import java.util.ArrayList

/**
 * Runs one of the course reads keyed by [courseId] on the connection it is invoked with.
 * [queryKind] picks the read; unknown kinds fall through to [CourseDao_Impl.findCourseById].
 */
class CourseNameWithBadgesQuery(
    private val courseId: Int,
    private val database: CourseDao_Impl,
    private val queryKind: Int
) : ValueCallback {
    override fun invoke(arg: Any?): Any? {
        val sqlConn = arg as SqlConnection
        when (queryKind) {
            QUERY_COURSE_DETAILS -> return CourseDao_Impl.findCourseDetails(courseId, sqlConn, database)
            QUERY_COURSE_MAP_MINIMAL -> return CourseDao_Impl.findCourseMapMinimal(courseId, sqlConn, database)
            QUERY_COURSE_AND_LAYOUT_CONFIGURATION -> return CourseDao_Impl.findCourseAndLayoutConfiguration(courseId, sqlConn, database)
            QUERY_COURSE_BY_ID -> return CourseDao_Impl.getCourseById(courseId, sqlConn, database)
            // Because the SQL filters on courseId, the map ends up with at most one key, equal to
            // courseId.
            QUERY_NAME_WITH_BADGES -> {
                val stmt = sqlConn.prepare("select courseId, name from course where courseId = ?")
                try {
                    stmt.bindLong(1, courseId.toLong())
                    var result: CourseNameWithBadges? = null
                    val bufferedMapWithBadges = ScorecardScreenState(null)
                    // First pass collects the course keys, the badges are loaded for them, then the row is read again.
                    while (stmt.step()) {
                        val key = stmt.getLong(0)
                        if (!bufferedMapWithBadges.containsKey(key)) {
                            // put takes the list first and the key second; each key gets one empty
                            // list before badges are loaded.
                            bufferedMapWithBadges.put(ArrayList<CourseBadge>(), key)
                        }
                    }
                    // The reset rewinds the statement so the row can be stepped again after the
                    // badges are loaded.
                    stmt.reset()
                    database.loadCourseBadges(sqlConn, bufferedMapWithBadges)
                    if (stmt.step()) {
                        val curCourseId = stmt.getLong(0).toInt()
                        val curName = stmt.getText(1)
                        val tmpBadgesCollection =
                            bufferedMapWithBadges.get(stmt.getLong(0)) ?: error("Required value was null.")
                        result = CourseNameWithBadges(
                            curCourseId,
                            curName,
                            tmpBadgesCollection as List<CourseBadge>
                        )
                    }
                    // Null when no course has this id, e.g. courseId 42 with no row leaves the map
                    // empty and returns null; rows past the first are ignored.
                    return result
                } finally {
                    stmt.close()
                }
            }
            else -> return CourseDao_Impl.findCourseById(courseId, sqlConn, database)
        }
    }

    companion object {
        const val QUERY_NAME_WITH_BADGES = 0
        const val QUERY_COURSE_DETAILS = 1
        const val QUERY_COURSE_MAP_MINIMAL = 2
        const val QUERY_COURSE_AND_LAYOUT_CONFIGURATION = 3
        const val QUERY_COURSE_BY_ID = 4
    }
}
