package app.photogallery

/**
 * Holds the route's photo URLs and start index exactly as passed.
 */
data class GenericPhotoGalleryScreenState(val photos: List<String>, val initialPhotoIndex: Int)
