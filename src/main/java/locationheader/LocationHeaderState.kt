package locationheader

/**
 * What the event details header shows about the event's locations
 * (app.eventdetails3.EventDetailsHeaderLocationState.locationType): one location by name
 * (EventDetailsHeaderLocationIdState) or the first named one and a count of the others
 * (EventDetailsHeaderLabels): the base of these two.
 */
abstract class LocationHeaderState
