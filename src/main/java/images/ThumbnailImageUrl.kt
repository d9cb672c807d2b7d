package images

/**
 * The address of a small (thumbnail) image, such as a player's profile picture; null when there is none.
 */
data class ThumbnailImageUrl(val urlString: String?)
