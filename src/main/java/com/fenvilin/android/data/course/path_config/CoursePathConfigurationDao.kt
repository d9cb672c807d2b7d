/*
 * Declares the suspending writes for stored course path configurations.
 */
package com.fenvilin.android.data.course.path_config

interface CoursePathConfigurationDao {
    suspend fun upsert(coursePathConfiguration: CoursePathConfiguration)

    suspend fun updateParseId(parseId: String)
}
