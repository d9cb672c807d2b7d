/*
 * Calls requestLocation directly, without setting locationRequested or checking lastLocation as
 * LocationRequestedAction does.
 */
package com.fenvilin.android.screens.event.search

internal class RequestLocationAction(private val receiver: Any?) : () -> Unit {
    override fun invoke() {
        with(receiver as EventSearchViewModel) {
            requestLocation()
        }
    }
}
