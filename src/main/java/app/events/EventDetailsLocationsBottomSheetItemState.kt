/*
 * Holds one location row's name, location text, image URL with fallback resource, click flag and
 * id.
 */
package app.events

data class EventDetailsLocationsBottomSheetItemState(
    val name: String,
    val locationText: String?,
    val imageUrl: String?,
    val fallbackImgRes: Int,
    val isClickable: Boolean,
    val locationId: String
)
