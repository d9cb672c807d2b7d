/*
 * Binds an address callback to a location, so invoking the object hands the location's address
 * string to the callback.
 */
package com.fenvilin.android.ui.events.details.header

import eventheader.EventLocation
import eventheader.LocationAddress

class EventDetailsHeaderLocationAddressClick(
    private val onAddressClick: (String) -> Unit,
    private val address: EventLocation
) {
    operator fun invoke() {
        // Precondition: details must be a LocationAddress, or the cast throws ClassCastException.
        onAddressClick((address.details as LocationAddress).address)
    }
}
