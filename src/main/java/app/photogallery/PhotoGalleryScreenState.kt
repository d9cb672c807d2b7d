/*
 * Gallery content: location name, Photo list and the starting index.
 */
package app.photogallery

import com.fenvilin.android.data.photo.Photo

data class PhotoGalleryScreenState(
    val locationName: String,
    val photos: List<Photo>,
    val initialPhotoIndex: Int,
)
