/*
 * Holds display state for one round photo: loader, error and delete-button flags.
 */
package app.labels

data class RoundPhotoViewState(
    val photoId: Int,
    val filename: String,
    val thumbnail: String?,
    val showLoader: Boolean,
    val hasError: Boolean,
    val showDeleteButton: Boolean
)
