package eventlocations

import app.eventlocations.EventDetailsLocationsItemState

/** The locations section of the event details screen, one card per event location. */
data class LocationsSectionsState(val items: List<EventDetailsLocationsItemState>)
