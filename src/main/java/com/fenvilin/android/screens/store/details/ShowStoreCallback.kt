/*
 * Sends a ShowStore navigation event carrying the receiver's whole store object.
 */
package com.fenvilin.android.screens.store.details

import app.compose2.ShowStore

internal class ShowStoreCallback(private val receiver: StoreDetailsViewModel) : () -> Unit {
    override fun invoke() {
        receiver.navigationEvents.send(ShowStore(receiver.store))
    }
}
