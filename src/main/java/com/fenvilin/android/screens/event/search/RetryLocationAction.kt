/*
 * Retries getting the device location by calling fetchLocation again.
 */
package com.fenvilin.android.screens.event.search

internal class RetryLocationAction(private val receiver: EventSearchViewModel) :
    () -> Unit {
    override fun invoke() {
        receiver.fetchLocation()
    }
}
