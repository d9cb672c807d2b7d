package app.photogallery

import com.fenvilin.android.data.photo.Photo

/**
 * Holds the route's photos and start index exactly as passed.
 */
data class GenericPhotoGalleryScreenState(val photos: List<Photo>, val initialPhotoIndex: Int)
