package composetext

/**
 * equals and hashCode follow the list contents, so editing the list in place changes them.
 */
data class PhotosUploadCaptionGalleryState(
    val photoWithCaptionList: MutableList<PhotoData>
)
