/*
 * Wraps onLocationClick in its own Function1 instance that passes each location id through
 * unchanged.
 */
package com.fenvilin.android.ui.events.details.locations

internal class EventDetailsLocationIdClick(
    private val onLocationClick: (String) -> Unit,
) : Function1<String, Unit> {
    override fun invoke(
        locationId: String,
    ) = onLocationClick(locationId)
}
