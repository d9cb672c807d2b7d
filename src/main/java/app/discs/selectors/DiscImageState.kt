/*
 * Disc image appearance: a nullable image URL and a color stored as an Int.
 */
package app.discs.selectors

data class DiscImageState(
    val imageUrl: String?,
    val color: Int,
)
