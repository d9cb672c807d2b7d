/*
 * Binds a photo's details so that a no-argument click reports that photo's URI to the selection
 * callback.
 */
package com.fenvilin.android.ui.photo

import android.net.Uri
import com.fenvilin.android.data.photo.PhotoDetails

internal class PhotoSelectedAction(
    private val onPhotoSelected: (Uri) -> Unit,
    private val photoDetails: PhotoDetails,
) : () -> Unit {

    override fun invoke() {
        onPhotoSelected(photoDetails.uri)
    }
}
