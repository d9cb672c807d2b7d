/*
 * Class wrapper for EventDetailsHeader that forwards the header model, the back, location and edit
 * callbacks, and the modifier by position.
 */
package com.fenvilin.android.ui.events.details.header

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import eventheader.EventHeaderModel

class EventDetailsHeader2 {
    @Composable
    operator fun invoke(
        header: EventHeaderModel,
        onBack: () -> Unit,
        onLocationClick: (String) -> Unit,
        onEditClick: () -> Unit,
        modifier: Modifier
    ) {
        // The arguments are positional, and onBack and onEditClick are both () -> Unit, so
        // swapping them would still compile.
        EventDetailsHeader(header, onBack, onLocationClick, onEditClick, modifier)
    }
}
