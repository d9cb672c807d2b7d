/*
 * Turns on the add-event loading flag and publishes, paired with HideAddEventLoadingAction.
 */
package com.fenvilin.android.screens.event.search

internal class SetAddEventLoadingAction(private val receiver: EventSearchViewModel) :
    () -> Unit {
    override fun invoke() {
        receiver.isAddEventLoading = true
        receiver.publishState()
    }
}
