/*
 * Closes the filter options, discarding unapplied edits by copying the applied filters back first.
 */
package com.fenvilin.android.screens.event.search

internal class ClearFilterOptionsAction(private val receiver: EventSearchViewModel) : () -> Unit {
    override fun invoke() {
        receiver.copyFiltersToEdits()
        receiver.filterOptions = null
        receiver.publishState()
    }
}
