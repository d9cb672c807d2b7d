/*
 * Sends an OpenStore navigation event carrying the store's storeUrl, with no null or login check.
 */
package com.fenvilin.android.screens.store.details

import app.compose2.OpenStore

internal class OpenStoreCallback(private val receiver: StoreDetailsViewModel) : () -> Unit {
    override fun invoke() {
        receiver.navigationEvents.send(OpenStore(receiver.store.storeUrl))
    }
}
