package com.fenvilin.android.data.course.layout

import com.fenvilin.android.data.parse.base.ParseCloudResponse
import kotlinx.coroutines.flow.Flow

/**
 * Layouts are stored under their server layout ids. sync and syncLayout fetch from the server;
 * the other calls read the local rows.
 */
interface CourseLayoutRepository {
    fun observeLayouts(courseId: Int?): Flow<List<CourseLayout>>
    fun observeLayoutById(layoutId: Int): Flow<CourseLayout?>
    suspend fun fetchLayoutById(layoutId: Int): CourseLayout?
    suspend fun fetchLayouts(courseId: Int): List<CourseLayoutAndCourseDataWrapper>
    suspend fun getLayoutDetails(layoutId: Int): CourseLayoutAndCourseDataWrapper?
    suspend fun getLayoutDataWrapper(layoutId: Int): CourseLayoutDataWrapper?
    suspend fun getLayoutsForCourse(courseId: Int): List<CourseLayout>
    suspend fun getAllPlayedLayoutsWithCourseByDatePlayed(): List<CourseLayoutAndCourseDataWrapper>
    suspend fun getPlayedLayoutsForCourse(courseId: Int): List<CourseLayout>
    fun observeLayoutWrappers(courseId: Int): Flow<List<CourseLayoutDataWrapper>>
    suspend fun getPlayedLayoutWrappers(courseId: Int): List<CourseLayoutDataWrapper>
    /**
     * Returns true only when the fetch and every local write finished.
     */
    suspend fun sync(courseId: Int): Boolean
    suspend fun syncLayout(courseId: Int, layoutId: Int, isRecommended: Boolean): ParseCloudResponse<Unit>
    suspend fun saveLayouts()
}
