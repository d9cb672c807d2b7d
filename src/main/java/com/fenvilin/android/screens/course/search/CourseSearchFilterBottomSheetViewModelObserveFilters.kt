/*
 * Keeps the sheet in sync with storage by feeding each stored filter state, paired with the
 * hide-stores setting, into updateFromFilterState while collection runs.
 */
package com.fenvilin.android.screens.course.search

import com.fenvilin.android.datastore.course_search.CourseSearchDataStoreImpl
import coursesearch.courseSearchPreferences
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun CourseSearchFilterBottomSheetViewModel.observeFilters() {
    // Nothing is applied until both flows have emitted; after that, any change in either flow
    // reapplies both values, and repeated identical filter states are dropped.
    combine(
        (courseSearchDataStore as CourseSearchDataStoreImpl).context.courseSearchPreferences.data
            .toCourseSearchFilterUiState()
            .distinctUntilChanged(),
        settingsDataStore.hideStoresOnMap()
    ) { filters, hideStores ->
        updateFromFilterState(filters, hideStores)
    }.collect()
}
