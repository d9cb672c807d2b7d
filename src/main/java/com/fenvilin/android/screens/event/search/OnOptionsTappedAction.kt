/*
 * Sets showOptions on the view model and calls updateState so the screen picks up the change.
 */
package com.fenvilin.android.screens.event.search

internal class OnOptionsTappedAction(
    private val receiver: EventSearchViewModel,
) : Function0<Unit> {
    override operator fun invoke() {
        receiver.showOptions = true
        receiver.updateState()
    }
}
