/*
 * Sends a ShowPhotos event with the receiver's photos, the index p1 and the store name.
 */
package com.fenvilin.android.screens.store.details

import app.compose2.ShowPhotos

internal class ShowPhotosCallback(private val receiver: StoreDetailsViewModel) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        receiver.navigationEvents.send(ShowPhotos(receiver.photos, p1, receiver.store.name))
    }
}
