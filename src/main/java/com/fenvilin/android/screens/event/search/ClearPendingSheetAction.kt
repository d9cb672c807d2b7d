/*
 * Sets pendingSheet to null and publishes the state without it.
 */
package com.fenvilin.android.screens.event.search

internal class ClearPendingSheetAction(private val receiver: EventSearchViewModel) : () -> Unit {
    override fun invoke() {
        receiver.pendingSheet = null
        receiver.publishState()
    }
}
