/*
 * Sets locationsFirst to false and publishes, the counterpart of ShowLocationsFirstAction.
 */
package com.fenvilin.android.screens.event.search

internal class HideLocationsFirstAction(private val receiver: EventSearchViewModel) :
    () -> Unit {
    override fun invoke() {
        receiver.locationsFirst = false
        receiver.publishState()
    }
}
