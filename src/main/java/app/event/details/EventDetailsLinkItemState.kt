/*
 * Holds one link's display name, optional description and target URL.
 */
package app.event.details

data class EventDetailsLinkItemState(
    val name: String,
    val description: String?,
    val url: String
)
