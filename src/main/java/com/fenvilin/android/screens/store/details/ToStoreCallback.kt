/*
 * Navigates to the store named by linkedStoreId, passing the current store's name; without a
 * linked id it does nothing.
 */
package com.fenvilin.android.screens.store.details

import app.compose2.ToStore

internal class ToStoreCallback(private val receiver: StoreDetailsViewModel) : () -> Unit {
    override fun invoke() {
        val linkedStoreId = receiver.store.linkedStoreId
        if (linkedStoreId != null) {
            receiver.navigationEvents.send(ToStore(linkedStoreId, receiver.store.name))
        }
    }
}
