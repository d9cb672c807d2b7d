/*
 * Forwards the sheet's save action to the view model's saveFilters.
 */
package com.fenvilin.android.screens.course.search

internal class SaveFiltersRef(
    private val receiver: CourseSearchViewModel
) : () -> Unit {

    override fun invoke() {
        receiver.saveFilters()
    }
}
