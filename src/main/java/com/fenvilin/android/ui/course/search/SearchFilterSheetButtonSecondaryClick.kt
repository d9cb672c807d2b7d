/*
 * Wraps the secondary click callback as a Function0 that forwards each call to it.
 */
package com.fenvilin.android.ui.course.search

internal class SearchFilterSheetButtonSecondaryClick(
    private val onSecondaryClick: () -> Unit,
) : Function0<Unit> {

    override fun invoke() {
        onSecondaryClick()
    }
}
