/*
 * Room DAO for course conditions: bulk upsert and insert, lookup by one or many ids, a Flow that
 * follows one row, a query for rows flagged for sync, and clearing the table.
 */
package com.fenvilin.android.data.course.conditions

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

@Dao
interface CourseConditionsDao {
    @Upsert
    suspend fun upsertAll(value: List<CourseConditions>)

    @Query("SELECT * FROM CourseConditions WHERE courseParseId = :courseParseId")
    suspend fun get(courseParseId: String): CourseConditions?

    @Query("SELECT * FROM CourseConditions WHERE courseParseId = :courseParseId")
    fun observe(courseParseId: String): Flow<CourseConditions?>

    @Query("select * from CourseConditions where needsSyncing = 1")
    suspend fun getNeedingSync(): List<CourseConditions>

    /**
     * Ids with no stored row are simply absent from the result, so it can be shorter than the
     * input.
     */
    @Query("select * from CourseConditions where courseParseId in (:courseParseIds)")
    suspend fun getByCourseParseIds(courseParseIds: List<String>): List<CourseConditions>

    // Only allow inserting (not replacing)
    // so room will throw on duplicate entries
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertAll(vararg value: CourseConditions)

    /**
     * Removes every row, including any still flagged for sync.
     */
    @Query("DELETE FROM CourseConditions")
    suspend fun deleteAll()
}
