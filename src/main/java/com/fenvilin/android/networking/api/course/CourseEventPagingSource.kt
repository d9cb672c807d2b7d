/*
 * Loads a course's events page by page for Android Paging: each load asks the course API for one
 * page, wraps each event in a CourseEventState, and turns an API failure into a LoadResult.Error.
 */
package com.fenvilin.android.networking.api.course

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import app.network.ApiError
import app.network.ApiSuccess
import course.event.CourseApi
import course.event.CourseEventState

class CourseEventPagingSource(
    private val courseApi: CourseApi,
    private val courseId: String,
) : PagingSource<Int, CourseEventState>() {
    /**
     * Returning null makes a refresh load with no key, which load then treats as page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, CourseEventState>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CourseEventState> {
        val currentPage = params.key ?: 1
        // Page of 50 events for the course
        when (val result = courseApi.getEvents(courseId, currentPage, false, 50)) {
            is ApiSuccess -> {
                val data = result.value.data
                val courseEvents = data.events.map { CourseEventState(it) }
                val prevKey = if (currentPage == 1) null else currentPage
                // Paging keeps appending until a page comes back empty; for example, page 3 with
                // events gives next key 4.
                val nextKey = if (data.events.isEmpty()) null else currentPage + 1
                return LoadResult.Page(
                    data = courseEvents,
                    prevKey = prevKey,
                    nextKey = nextKey
                )
            }

            is app.network.ApiError -> {
                // An API error without an exception is still reported to Paging as an error.
                return LoadResult.Error(result.exception ?: Exception())
            }

            else -> {
                return LoadResult.Error(Exception())
            }
        }
    }
}
