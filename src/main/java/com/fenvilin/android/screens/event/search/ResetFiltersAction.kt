/*
 * Discards unapplied edits by copying the applied filters back, then rebuilds the options and
 * publishes.
 */
package com.fenvilin.android.screens.event.search

internal class ResetFiltersAction(private val receiver: EventSearchViewModel) : () -> Unit {
    override fun invoke() {
        receiver.copyFiltersToEdits()
        receiver.buildFilterOptions()
        receiver.publishState()
    }
}
