/*
 * Zero-argument callback that calls the view model's fetchLocation directly.
 */
package com.fenvilin.android.screens.event.search

private class FetchLocationAction(private val receiver: EventSearchViewModel) : () -> Unit {
    override fun invoke() {
        receiver.fetchLocation()
    }
}
