package app.eventdetails3

import app.stores.filters.ComposeHelpersKt

/**
 * Subclass of ComposeHelpersKt, so it can fill EventDetailsHeaderLocationState.locationType.
 */
internal class EventDetailsHeaderLocationIdState(
    val name: String?,
    val locationId: String
) : ComposeHelpersKt()
