/*
 * Holds the photos and captions for the upload gallery; the list is mutable and can change in
 * place.
 */
package composetext

import com.fenvilin.android.data.photo.PhotoDetails

data class PhotosUploadCaptionGalleryState(
    val photoWithCaptionList: MutableList<PhotoDetails>
)
