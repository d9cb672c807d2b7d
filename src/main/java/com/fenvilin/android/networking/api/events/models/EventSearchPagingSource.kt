/*
 * Loads pages of event search results for the Paging library, sending the quick filter and filters
 * fixed at construction with every request. Each successful load reports the total result count
 * through the effect callback and returns a page whose next key moves forward by one.
 */
package com.fenvilin.android.networking.api.events.models

import androidx.paging.PagingSource
import androidx.paging.PagingState
import events.EventsApi
import app.events.models.EventSearchPaginatedItem
import com.fenvilin.android.networking.events.search.EventSearchFilters
import app.network.ApiError
import app.network.ApiSuccess
import app.eventsearch2.EventSearchQuickFilterRowState.QuickFilter

class EventSearchPagingSource(
    private val api: EventsApi,
    private val quickFilter: QuickFilter,
    private val filters: EventSearchFilters,
    private val effect: (Int) -> Unit
) : PagingSource<Int, EventSearchPaginatedItem>() {

    /**
     * Returning null makes a refresh load with no key, so a refresh always starts again from
     * FIRST_PAGE_INDEX.
     */
    override fun getRefreshKey(state: PagingState<Int, EventSearchPaginatedItem>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, EventSearchPaginatedItem> {
        // The key is null on the initial load and on every refresh; later keys are the nextKey
        // values returned below.
        val page = params.key ?: FIRST_PAGE_INDEX
        // An ApiError with no exception, or any other result type, still becomes an Error holding
        // a plain Exception.
        return when (val response = api.searchEvents(page, quickFilter, filters)) {
            is ApiSuccess -> {
                val search = response.value.data
                // Reports the total number of results
                effect(response.value.count)
                val paginatedItems = search.eventSearchResults.map(::EventSearchPaginatedItem)
                val prevKey = if (page == FIRST_PAGE_INDEX) null else page
                // An empty page ends paging; for example, page 3 with results gives nextKey 4, and
                // page 4 with none gives null.
                val nextKey = if (search.eventSearchResults.isNotEmpty()) page + 1 else null
                LoadResult.Page(
                    data = paginatedItems,
                    prevKey = prevKey,
                    nextKey = nextKey
                )
            }
            is ApiError -> PagingSource.LoadResult.Error(response.exception ?: Exception())
            else -> PagingSource.LoadResult.Error(Exception())
        }
    }

    private companion object {
        const val FIRST_PAGE_INDEX = 1
    }
}
