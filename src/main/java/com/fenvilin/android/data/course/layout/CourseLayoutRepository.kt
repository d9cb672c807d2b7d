package com.fenvilin.android.data.course.layout

import com.fenvilin.android.data.course.layout.hole.CourseLayoutHoleDataWrapper
import flow.Flow

interface CourseLayoutRepository {
    /**
     * Unlike the other calls, layoutId may be null here.
     */
    fun observeLayouts(layoutId: Int?): Flow<List<CourseLayoutDataWrapper>>
    fun observeLayoutById(layoutId: Int): Flow<CourseLayoutDataWrapper?>
    fun observeHoles(layoutId: Int): Flow<List<CourseLayoutHoleDataWrapper>>
    fun observeSelections(layoutId: Int): Flow<CourseLayoutSelections?>
    /**
     * Suspend calls return a single outcome wrapped in ServiceResult, while the observe calls
     * return flows that can keep emitting.
     */
    suspend fun fetchLayouts(layoutId: Int): ServiceResult<List<CourseLayoutDataWrapper>>
    suspend fun fetchLayoutById(layoutId: Int): ServiceResult<CourseLayoutDataWrapper?>
    suspend fun fetchLayoutDetails(layoutId: Int): ServiceResult<Unit>
    suspend fun fetchLayoutConfiguration(layoutId: Int): ServiceResult<CourseLayoutConfiguration?>
    suspend fun updateLayout(layoutId: Int): ServiceResult<Unit>
    /**
     * Returns a plain list with no ServiceResult, so failures are not reported through a result
     * value.
     */
    suspend fun getLayoutIds(): List<Int>
    suspend fun saveLayouts(): ServiceResult<Unit>
    suspend fun deleteLayout(layoutId: Int): ServiceResult<Unit>
    suspend fun updateLayoutSelections(layoutId: Int, holeIndex: Int, isTee: Boolean): ServiceResult<Unit>
}
