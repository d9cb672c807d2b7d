/*
 * Reads and writes the single CourseLayoutConfiguration row of each course, keyed by courseId.
 */
package com.fenvilin.android.data.course.layout

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface CourseLayoutConfigurationDao {

    /**
     * Adds the row, or updates it when a row with the same courseId is already stored.
     */
    @Upsert
    suspend fun upsert(configuration: CourseLayoutConfiguration)

    /**
     * Null when the course's configuration has not been stored.
     */
    @Query("select * from CourseLayoutConfiguration where courseId = ?")
    suspend fun findByCourseId(courseId: Int): CourseLayoutConfiguration?

    @Query("DELETE FROM CourseLayoutConfiguration")
    suspend fun deleteAll()
}
