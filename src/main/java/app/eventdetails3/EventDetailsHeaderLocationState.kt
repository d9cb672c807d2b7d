package app.eventdetails3

import app.stores.filters.ComposeHelpersKt

/**
 * locationType is optional; geographicLocationText is required and never null.
 */
internal data class EventDetailsHeaderLocationState(
    val locationType: ComposeHelpersKt?,
    val geographicLocationText: String,
)
