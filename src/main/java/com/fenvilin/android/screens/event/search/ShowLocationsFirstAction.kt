/*
 * Sets locationsFirst to true and publishes; HideLocationsFirstAction reverses it.
 */
package com.fenvilin.android.screens.event.search

internal class ShowLocationsFirstAction(private val receiver: EventSearchViewModel) :
    () -> Unit {
    override fun invoke() {
        receiver.locationsFirst = true
        receiver.publishState()
    }
}
