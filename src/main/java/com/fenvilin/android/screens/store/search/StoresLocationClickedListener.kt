/*
 * Handles a picked Place by storing its coordinates on StoresViewModel as the selected location,
 * then reapplying the store filters.
 */
package com.fenvilin.android.screens.store.search

import android.location.Location
import com.google.android.libraries.places.api.model.Place

internal class StoresLocationClickedListener(
    private val model: StoresViewModel,
) : Function1<Place, Unit> {
    override fun invoke(place: Place) {
        val location = Location("")
        // A Place without latLng gives coordinates 0.0, 0.0 rather than skipping the selection.
        location.latitude = place.latLng?.latitude ?: 0.0
        location.longitude = place.latLng?.longitude ?: 0.0

        with(model) {
            selectedLocation = location
            locationSelected = true

            applyFilters()
        }
    }
}
