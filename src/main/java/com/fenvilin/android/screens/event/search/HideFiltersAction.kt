/*
 * Collapses the filters panel by clearing isFiltersExpanded, then publishes state;
 * ShowFiltersAction sets it back.
 */
package com.fenvilin.android.screens.event.search

internal class HideFiltersAction(private val receiver: Any?) : () -> Unit {
    override fun invoke() {
        with(receiver as EventSearchViewModel) {
            isFiltersExpanded = false
            updateState()
        }
    }
}
