/*
 * Wraps a no-argument callback so it can be stored and then invoked as an object.
 */
package com.fenvilin.android.ui.events.details.header

class EventDetailsHeaderLocationClickable(
    private val onClick: () -> Unit
) {
    operator fun invoke() {
        onClick()
    }
}
