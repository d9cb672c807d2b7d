/*
 * Event details header location: an optional header state plus geographic text.
 */
package app.eventdetails3

import locationheader.LocationHeaderState

data class EventDetailsHeaderLocationState(
    val locationType: LocationHeaderState?,
    val geographicLocationText: String,
)
