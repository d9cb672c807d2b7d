/*
 * Handles each edit of the search text: it keeps the raw text for display and stores a trimmed
 * query. In map mode it also clears the marker selection and collapses the map sheet.
 */
package com.fenvilin.android.screens.course.search

import com.fenvilin.android.ui.course.search.SearchTypes

internal class QueryTextChangeRef(
    private val receiver: CourseSearchViewModel
) : (String) -> Unit {

    override fun invoke(text: String) {
        receiver.isLocationSelected = false
        receiver.searchText = text
        // The predicate it <= ' ' drops spaces and control characters from both ends.
        val trimmedQuery = text.trim { it <= ' ' }
        if (receiver.viewMode == ViewMode.Map) {
            receiver.selectedCourse = null
            receiver.selectedStore = null
            receiver.setMapSheetState(MapSheetState.Collapsed)
            receiver.updateState()
        }
        // Only clearing a non-empty query searches right away; other changes are debounced
        val debounce = receiver.query.isEmpty() || trimmedQuery.isNotEmpty()
        receiver.query = trimmedQuery
        if (debounce) {
            receiver.queryDebouncer.submit()
        } else if (receiver.searchType == SearchTypes.LOCATION) {
            receiver.updateState()
            receiver.searchLocations()
        } else {
            receiver.refreshResults(true)
        }
        receiver.updateState()
    }
}
