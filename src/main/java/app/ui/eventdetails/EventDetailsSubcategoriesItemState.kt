/*
 * Holds a drawable resource id, a label and an optional description, which defaults to null.
 */
package app.ui.eventdetails

data class EventDetailsSubcategoriesItemState(
    val drawableRes: Int,
    val label: String,
    val description: String? = null
)
