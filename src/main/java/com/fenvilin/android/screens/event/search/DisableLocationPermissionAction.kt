/*
 * Records that location permission is unavailable by setting hasLocationPermission false, then
 * publishes.
 */
package com.fenvilin.android.screens.event.search

internal class DisableLocationPermissionAction(private val receiver: EventSearchViewModel) :
    () -> Unit {
    override fun invoke() {
        receiver.hasLocationPermission = false
        receiver.publishState()
    }
}
