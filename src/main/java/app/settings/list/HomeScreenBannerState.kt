/*
 * Describes a home banner; its message is required, its image optional.
 */
package app.settings.list

data class HomeScreenBannerState(
    val imageUrl: String?,
    val message: String
)
