/*
 * Reports the pager's page count by reading the photo list size at each call.
 */
package com.fenvilin.android.ui.photo

import photostate.PhotosUploadState

internal class PagerPageCount(private val photosState: PhotosUploadState) : () -> Int {

    override fun invoke(): Int {
        return photosState.photos.size
    }
}
