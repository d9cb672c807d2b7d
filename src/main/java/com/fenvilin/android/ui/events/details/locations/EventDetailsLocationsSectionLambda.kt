/*
 * Holds the locations, the per-location click callback, the onAction callback and the caller's
 * flags, and passes them back into EventDetailsLocationsSection with the composer that invoke is
 * given.
 */
package com.fenvilin.android.ui.events.details.locations

import androidx.compose.runtime.Composer
import eventlocations.EventDetailsLocations
import recomposition.ChangedFlags

// Runs EventDetailsLocationsSection again with the captured arguments and changed flags.
internal class EventDetailsLocationsSectionLambda(
    private val locations: EventDetailsLocations,
    private val onLocationClick: (String) -> Unit,
    private val onAction: () -> Unit,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * changed or 1 only sets bit 0: 2 becomes 3.
     */
    override fun invoke(
        composer: Composer?,
        force: Int,
    ) = EventDetailsLocationsSection(
        locations,
        onLocationClick,
        onAction,
        composer,
        ChangedFlags.update(changed or 1),
    )
}
