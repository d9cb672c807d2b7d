package divisions

import app.events.models.EventDivision

/** The event details divisions section: the event's divisions, in the event's order. */
data class DivisionsSectionState(val divisions: List<EventDivision>)
