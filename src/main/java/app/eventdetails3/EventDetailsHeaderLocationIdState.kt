package app.eventdetails3

import locationheader.LocationHeaderState

/**
 * Subclass of LocationHeaderState, so it can fill EventDetailsHeaderLocationState.locationType.
 */
class EventDetailsHeaderLocationIdState(
    val name: String?,
    val locationId: String
) : LocationHeaderState()
