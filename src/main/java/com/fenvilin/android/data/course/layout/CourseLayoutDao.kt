/*
 * Declares the Room queries on CourseLayout rows. Flow methods emit the current result and emit
 * again when the table changes. Suspend methods run once. Deletes match rows by layoutId or by
 * courseId.
 */
package com.fenvilin.android.data.course.layout

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

@Dao
interface CourseLayoutDao {

    // Fetch

    @Query("select * from CourseLayout where courseId = :courseId")
    fun observeAllLayouts(courseId: Int?): Flow<List<CourseLayout>>

    @Query("select * from CourseLayout where layoutId = :layoutId")
    suspend fun getLayoutById(layoutId: Int): CourseLayout

    @Query("select * from CourseLayout where layoutId = :layoutId")
    fun observeLayoutById(layoutId: Int): Flow<CourseLayout?>

    /**
     * Returns null when no row has this layoutId, so use it instead of getLayoutById, whose return
     * type is non-null, when the id may be absent.
     */
    @Query("select * from CourseLayout where layoutId = :layoutId")
    suspend fun getLayoutByIdOrNull(layoutId: Int): CourseLayout?

    @Query(
        """
        SELECT * FROM CourseLayout 
        WHERE courseId = :courseId AND (status = :activeStatus OR layoutId IN (:layoutIds) AND status = :inactiveStatus)
        """
    )
    /**
     * AND binds tighter than OR, so this returns rows of the course that are active, or inactive
     * and listed in layoutIds. For example, with layoutIds [7] it returns every active layout plus
     * layout 7 if that layout is inactive. With the default empty list, only active layouts are
     * returned.
     */
    suspend fun getLayoutsByStatuses(
        courseId: Int,
        layoutIds: List<Int> = emptyList(),
        activeStatus: CourseLayout.Status = CourseLayout.Status.ACTIVE,
        inactiveStatus: CourseLayout.Status = CourseLayout.Status.INACTIVE,
    ): List<CourseLayout>

    @Query("select * from CourseLayout where courseId = :courseId")
    fun observeLayoutsForCourse(courseId: Int): Flow<List<CourseLayout>>

    @Query(
        """
        SELECT * FROM CourseLayout 
        WHERE courseId = :courseId AND status = :status
        """
    )
    /**
     * Emits the rows of the course that have exactly the given status.
     */
    fun observeLayoutsByStatus(courseId: Int, status: CourseLayout.Status): Flow<List<CourseLayout>>

    // Upsert

    @Upsert
    suspend fun upsertLayout(layout: CourseLayout)

    @Upsert
    suspend fun upsertLayouts(layouts: List<CourseLayout>)

    // Delete

    @Delete
    suspend fun deleteLayouts(layouts: Array<out CourseLayout>)

    /**
     * Deletes at most the one row whose layoutId matches.
     */
    @Query("delete from CourseLayout where layoutId = :layoutId")
    suspend fun deleteLayoutById(layoutId: Int)

    /**
     * Deletes every layout of the course.
     */
    @Query("delete from CourseLayout where courseId = :courseId")
    suspend fun deleteByCourseId(courseId: Int)
}
