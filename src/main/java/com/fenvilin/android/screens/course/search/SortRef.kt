/*
 * Applies a sort right away to the applied filters rather than the draft, logs a sort-changed
 * analytics event with the sort's analytics name, then updates state and refreshes results.
 */
package com.fenvilin.android.screens.course.search

import com.fenvilin.android.analytics.mixpanel.MixpanelTracker
import com.fenvilin.android.ui.course.search.Sort
import events.FilterProperty
import events.SortChanged

internal class SortRef(
    private val receiver: CourseSearchViewModel
) : (Sort) -> Unit {

    override fun invoke(sort: Sort) {
        receiver.filters.sort = sort
        val filters = receiver.filters
        (receiver.analytics as MixpanelTracker).track(SortChanged, FilterProperty(filters.sort.analyticsName, "Sort"))
        receiver.updateState()
        receiver.refreshResults(true)
    }
}
