package image

/** A profile photo: its URL or local path, and whether it is loading or failed to load. */
data class ImageState(
    val url: String,
    val isLoading: Boolean,
    val hasError: Boolean,
)
