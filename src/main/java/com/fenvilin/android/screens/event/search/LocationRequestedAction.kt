/*
 * Marks that location was requested. A known lastLocation is applied at once and clears
 * isLocationUnavailable; otherwise requestLocation is called.
 */
package com.fenvilin.android.screens.event.search

internal class LocationRequestedAction(private val receiver: Any?) : () -> Unit {
    override fun invoke() {
        with(receiver as EventSearchViewModel) {
            locationRequested = true
            lastLocation?.let { location ->
                isLocationUnavailable = false
                applyLocation(location)
            } ?: requestLocation()
        }
    }
}
