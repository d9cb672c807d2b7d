/*
 * Turns off the add-event loading flag and publishes the updated state.
 */
package com.fenvilin.android.screens.event.search

internal class HideAddEventLoadingAction(private val receiver: EventSearchViewModel) :
    () -> Unit {
    override fun invoke() {
        receiver.isAddEventLoading = false
        receiver.publishState()
    }
}
