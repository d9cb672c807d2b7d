/*
 * Applies the currently typed text as the filters' searchQuery, then reloads events and publishes.
 */
package com.fenvilin.android.screens.event.search

internal class RestoreSearchQueryAction(private val receiver: EventSearchViewModel) : () -> Unit {
    override fun invoke() {
        receiver.filters.searchQuery = receiver.searchQuery
        receiver.loadEvents()
        receiver.publishState()
    }
}
