package app.photogallery

/** Navigation out of the photo gallery, handled by NavigationEventHandler. */
sealed class PhotoGalleryEvent
