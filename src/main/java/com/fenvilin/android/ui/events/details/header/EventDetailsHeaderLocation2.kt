/*
 * Class form of EventDetailsHeaderLocation that forwards a location plus its address (String) and
 * directions (no-argument) callbacks.
 */
package com.fenvilin.android.ui.events.details.header

import androidx.compose.runtime.Composable
import eventheader.EventLocation

class EventDetailsHeaderLocation2 {
    @Composable
    operator fun invoke(
        location: EventLocation,
        onAddressClick: (String) -> Unit,
        onDirectionsClick: () -> Unit,
    ) {
        // The order must match EventDetailsHeaderLocation, because the two callbacks are passed by
        // position.
        EventDetailsHeaderLocation(location, onAddressClick, onDirectionsClick)
    }
}
