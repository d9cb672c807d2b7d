/*
 * Dismisses the date filter: edits revert to the applied filters before dateFilter is nulled.
 */
package com.fenvilin.android.screens.event.search

internal class ClearDateFilterAction(private val receiver: EventSearchViewModel) : () -> Unit {
    override fun invoke() {
        receiver.copyFiltersToEdits()
        receiver.dateFilter = null
        receiver.publishState()
    }
}
