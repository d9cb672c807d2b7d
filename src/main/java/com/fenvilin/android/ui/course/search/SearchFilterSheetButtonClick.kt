/*
 * Wraps a click callback as a Function0 that forwards each call; SearchFilterSheetButtonVisibility
 * keeps one instance until onClick changes.
 */
package com.fenvilin.android.ui.course.search

internal class SearchFilterSheetButtonClick(
    private val onClick: () -> Unit,
) : Function0<Unit> {

    override fun invoke() {
        onClick()
    }
}
