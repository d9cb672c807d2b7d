/*
 * Opts into the default distance, then uses a known location right away or fetches one when
 * lastLocation is null.
 */
package com.fenvilin.android.screens.event.search

internal class UseLocationAction(private val receiver: EventSearchViewModel) : () -> Unit {
    override fun invoke() {
        with(receiver) {
            useDefaultDistance = true
            lastLocation?.let {
                isDistanceAny = false
                onLocationUpdated(location = it)
            } ?: fetchLocation()
        }
    }
}
