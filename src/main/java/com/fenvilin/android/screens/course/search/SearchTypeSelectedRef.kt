/*
 * Switches between course and location search. Picking courses while a search location is set
 * drops that location, resets the distance to any, clears the query and recenters on the user.
 * Course search then refreshes results, while location search looks up locations.
 */
package com.fenvilin.android.screens.course.search

import com.fenvilin.android.ui.course.search.Distance
import com.fenvilin.android.ui.course.search.SearchTypeSelectorState
import com.fenvilin.android.ui.course.search.SearchTypes

internal class SearchTypeSelectedRef(
    private val receiver: CourseSearchViewModel
) : (SearchTypeSelectorState.SearchType) -> Unit {

    override fun invoke(type: SearchTypeSelectorState.SearchType) {
        receiver.searchType = type
        val isCourseSearch = type == SearchTypes.COURSES
        if (isCourseSearch && receiver.searchLocation != null) {
            receiver.searchLocation = null
            receiver.filters.locationDistance = Distance.ANY
            receiver.updateState()
            receiver.query = ""
            receiver.shouldCenterOnUser = true
            receiver.updateState()
        }
        if (isCourseSearch) {
            // If isLocationSelected is still set, the visible text and the query are both emptied
            // before course results are refreshed.
            if (receiver.isLocationSelected) {
                receiver.searchText = ""
                receiver.query = ""
            }
            receiver.isLocationSelected = false
            receiver.refreshResults(true)
        } else {
            receiver.isLocationSelected = false
            receiver.searchLocations()
        }
        receiver.updateState()
    }
}
