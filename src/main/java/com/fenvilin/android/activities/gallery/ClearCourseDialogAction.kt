/*
 * Callback that clears the view model's okay dialog state, then calls initState on it.
 */
package com.fenvilin.android.activities.gallery

import app.photogallery.PhotoGalleryViewModel

class ClearCourseDialogAction(private val receiver: PhotoGalleryViewModel) : () -> kotlin.Unit {

    override fun invoke() {

        receiver.okayDialogState = null
        receiver.initState()
    }
}
