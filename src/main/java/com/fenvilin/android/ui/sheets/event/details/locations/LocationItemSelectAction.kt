/*
 * Binds a LocationItem to a selection callback, so calling this no-argument function passes
 * item.name to onSelect.
 */
package com.fenvilin.android.ui.sheets.event.details.locations

import locations.LocationItem

private class LocationItemSelectAction(
    private val onSelect: (String) -> Unit,
    private val item: LocationItem
) : () -> Unit {
    override fun invoke() = onSelect(item.name)
}
