/*
 * Room DAO for the CourseList table offering inserts, Parse id updates, lookups by course or Parse
 * id, a full delete and queries by list type, the latter both as one-shot suspend calls and as
 * Flows that emit again when the table changes.
 */
package com.fenvilin.android.data.course.list

import kotlinx.coroutines.flow.Flow
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
abstract class CourseListDao {

    /**
     * REPLACE overwrites any existing row with the same courseId, including its type and
     * playCount.
     */
    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    abstract suspend fun insert(courseList: CourseList)

    /**
     * Changes only parseId; if no row has that courseId nothing is updated.
     */
    @Query("UPDATE courselist SET parseId = :parseId WHERE courseId = :courseId")
    abstract suspend fun setParseId(courseId: Int, parseId: String)

    /**
     * Returns null when the course has no row.
     */
    @Query("SELECT * FROM courselist WHERE courseId = :courseId")
    abstract suspend fun getByCourseId(courseId: Int): CourseList?

    @Query("SELECT * FROM courselist WHERE parseId = :parseId")
    abstract suspend fun getByParseId(parseId: String): CourseList?

    @Insert(onConflict = OnConflictStrategy.Companion.IGNORE)
    abstract fun upsert(courseList: CourseList): Long

    /**
     * Removes rows of every type, not one list.
     */
    @Query("DELETE from courselist")
    abstract suspend fun deleteAll()

    /**
     * Emits a fresh list each time the table changes, an empty list when no row has that type.
     */
    @Query("SELECT * from courselist where type = :type")
    abstract fun observeByType(type: CourseList.Type): Flow<List<CourseList>>

    @Query("SELECT * from courselist")
    abstract suspend fun getAll(): List<CourseList>

    /**
     * The positional parameter takes the type argument.
     */
    @Query("select courseId from CourseList where type = ? ")
    abstract suspend fun getCourseIdsByType(type: CourseList.Type): List<Int>

    /**
     * count(*) gives 0 when no row has that type.
     */
    @Query("select count(*) from courselist where type = :type")
    abstract suspend fun getCountByType(type: CourseList.Type): Int

    /**
     * Flow form of the count above.
     */
    @Query("select count(*) from courselist where type = :type")
    abstract fun observeCountByType(type: CourseList.Type): Flow<Int>

    @Query("select courseId from CourseList where type =? ")
    abstract fun observeCourseIdsByType(type: CourseList.Type): Flow<List<Int>>
}
