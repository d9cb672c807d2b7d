/*
 * Reports the page count as the current size of locations.items, read again on every call.
 */
package com.fenvilin.android.ui.events.details.locations

import eventlocations.EventDetailsLocations

internal class EventDetailsLocationsPagerCount(
    private val locations: EventDetailsLocations,
) : Function0<Int> {
    override fun invoke(
    ) = locations.items.size
}
