package app.photoupload

/** Posted to PhotoUploadViewModel.navigationEvents: [isBusy] while the photos are still being prepared. */
data class PhotoUploadBusyEvent(val isBusy: Boolean)
