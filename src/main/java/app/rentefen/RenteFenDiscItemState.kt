/*
 * Display values for one disc item: an optional image, a color int, a name and an id.
 */
package app.rentefen

data class RenteFenDiscItemState(
    val image: String?,
    val color: Int,
    val name: String,
    val id: Int,
)
