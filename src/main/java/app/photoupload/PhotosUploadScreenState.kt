/*
 * Holds the photo upload screen's state: an optional okay dialog, which is null when hidden, plus
 * the upload progress and caption gallery states.
 */
package app.photoupload

import app.dialog2.OkayDialogState
import composetext.PhotosUploadCaptionGalleryState
import composetext.PhotosUploadProgressSectionState

data class PhotosUploadScreenState(
    val okayDialogState: OkayDialogState?,
    val uploadProgressSectionState: PhotosUploadProgressSectionState,
    val captionGalleryState: PhotosUploadCaptionGalleryState
)
