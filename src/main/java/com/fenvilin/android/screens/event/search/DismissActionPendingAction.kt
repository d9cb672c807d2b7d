/*
 * Clears the isActionPending flag on the EventSearchViewModel it is given and publishes the new
 * state.
 */
package com.fenvilin.android.screens.event.search

internal class DismissActionPendingAction(private val receiver: Any?) : () -> Unit {
    override fun invoke() {
        with(receiver as EventSearchViewModel) {
            isActionPending = false
            updateState()
        }
    }
}
