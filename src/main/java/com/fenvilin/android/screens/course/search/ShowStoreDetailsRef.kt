/*
 * Posts a store details navigation event with the store id, which the fragment's
 * NavigationEventRef turns into navigation.
 */
package com.fenvilin.android.screens.course.search

import com.fenvilin.android.screens.course.search.CourseSearchViewModel.NavigationEvents

internal class ShowStoreDetailsRef(
    private val receiver: CourseSearchViewModel
) : (String) -> Unit {

    override fun invoke(storeId: String) {
        val event = NavigationEvents.ShowStoreDetails(storeId)
        receiver.navigationEvents.post(event)
    }
}
