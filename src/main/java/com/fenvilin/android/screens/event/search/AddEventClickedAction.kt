/*
 * Zero-argument callback that delegates straight to the view model's onAddEventClicked.
 */
package com.fenvilin.android.screens.event.search

private class AddEventClickedAction(private val receiver: EventSearchViewModel) :
    () -> Unit {
    override fun invoke() {
        receiver.onAddEventClicked()
    }
}
