/*
 * Clears the view model's selected location, then calls updateState so the screen state shows the
 * removal.
 */
package com.fenvilin.android.screens.event.search

internal class ClearLocationAction(
    private val receiver: EventSearchViewModel,
) : Function0<Unit> {
    override operator fun invoke() {
        receiver.selectedLocation = null
        receiver.updateState()
    }
}
