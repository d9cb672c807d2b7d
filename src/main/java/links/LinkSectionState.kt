package links

import app.event.details.EventDetailsLinkItemState

/** The links section of the event details screen: one row per event link, in the event's order. */
data class LinkSectionState(val items: List<EventDetailsLinkItemState>)
