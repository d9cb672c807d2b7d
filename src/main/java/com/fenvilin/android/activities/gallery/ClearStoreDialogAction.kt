/*
 * Callback that clears the view model's selected store, then calls initState on it.
 */
package com.fenvilin.android.activities.gallery

import app.photogallery.PhotoGalleryViewModel

class ClearStoreDialogAction(private val receiver: PhotoGalleryViewModel) : () -> kotlin.Unit {

    override fun invoke() {

        receiver.selectedStore = null
        receiver.initState()
    }
}
