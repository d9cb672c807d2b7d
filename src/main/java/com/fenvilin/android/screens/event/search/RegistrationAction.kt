/*
 * Stores the chosen registration option in the editing filters, then calls onFiltersEdited and
 * updateState. No results refresh happens here.
 */
package com.fenvilin.android.screens.event.search

import com.fenvilin.android.networking.events.search.EventSearchFilters

internal class RegistrationAction(
    private val receiver: EventSearchViewModel,
) : Function1<EventSearchFilters.Registration, Unit> {
    override operator fun invoke(registration: EventSearchFilters.Registration) {
        receiver.editingFilters.registration = registration

        receiver.onFiltersEdited()
        receiver.updateState()
    }
}
