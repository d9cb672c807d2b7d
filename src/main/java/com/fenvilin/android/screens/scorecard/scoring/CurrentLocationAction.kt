/*
 * Sends the view model's last known location, as a LatLng, to onCurrentLocation; with no location
 * yet it does nothing.
 */
package com.fenvilin.android.screens.scorecard.scoring

import geo.toLatLng

class CurrentLocationAction(private val fragment: ScoringFragment) : () -> Unit {

    override fun invoke() {
        with(fragment.viewModel) {
            val loc = lastLocation
            if (loc != null) {
                onCurrentLocation(loc.toLatLng())
            }
        }
    }
}
