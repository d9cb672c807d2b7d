package app.events.models

import kotlinx.serialization.Serializable

/**
 * A link an event lists (EventListing.eventLinks, companion HoleCompanion): the name, optional
 * description and url that the event details link item shows (EventDetailsLinkItemState).
 */
@Serializable
data class EventLink(
    val name: String,
    val description: String? = null,
    val url: String,
)
