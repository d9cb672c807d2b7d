/*
 * Draws one pager page. The page index selects a location, a click handler is reused from the
 * composer's slots, and both go to EventDetailsLocationPage.
 */
package com.fenvilin.android.ui.events.details.locations

import androidx.compose.foundation.layout.u_2
import androidx.compose.runtime.Composer
import eventlocations.EventDetailsLocations
import pager.PageScope
import recomposition.SlotMarkers
import uimodifier.EmptyUiModifier

internal class EventDetailsLocationPageLambda(
    private val locations: EventDetailsLocations,
    private val onLocationClick: (String) -> Unit,
    changed: Int,
) : Function4<PageScope, Int, Composer, Int, Unit> {
    override fun invoke(
        pagerScope: PageScope,
        page: Int,
        composer: Composer,
        force: Int,
    ) {
        // page must lie in 0 until locations.items.size, the value EventDetailsLocationsPagerCount
        // reports for the same locations.
        val location = locations.items[page]
        val modifier = u_2.c(EmptyUiModifier, 1.0f)
        // Reuse the remembered click handler unless onLocationClick changed.
        val keyChanged = composer.changed(onLocationClick)
        var onClick = composer.rememberedValue()
        // changed() and rememberedValue() each read the next slot, so they must run in this order
        // on every composition; EMPTY means nothing has been stored yet.
        if (keyChanged || onClick === SlotMarkers.EMPTY) {
            onClick = EventDetailsLocationIdClick(onLocationClick)
            composer.updateRememberedValue(onClick)
        }
        // The cast holds because the slot only ever receives EventDetailsLocationIdClick
        // instances.
        @Suppress("UNCHECKED_CAST")
        EventDetailsLocationPage(
            location,
            onClick as (String) -> Unit,
            modifier,
            composer,
            392,
        )
    }
}
