package app.ui.state

/**
 * What a round player avatar shows: the image at imageUrl, or a placeholder when it is null.
 */
data class PlayerIdentity(val imageUrl: String?) : ImageState()
