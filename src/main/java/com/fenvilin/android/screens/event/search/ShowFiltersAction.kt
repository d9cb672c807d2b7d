/*
 * Expands the filters panel by setting isFiltersExpanded, then publishes state; HideFiltersAction
 * reverses it.
 */
package com.fenvilin.android.screens.event.search

internal class ShowFiltersAction(private val receiver: Any?) : () -> Unit {
    override fun invoke() {
        with(receiver as EventSearchViewModel) {
            isFiltersExpanded = true
            updateState()
        }
    }
}
