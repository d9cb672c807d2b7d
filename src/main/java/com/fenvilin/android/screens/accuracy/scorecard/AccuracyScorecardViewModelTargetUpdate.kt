/*
 * Applies a new target location to the model, saves it as a LatLng in the general data store, then
 * updates the UI.
 */
package com.fenvilin.android.screens.accuracy.scorecard

import locationutils.LocationConverter
import android.location.Location

internal class AccuracyScorecardViewModelTargetUpdate(
    val location: Location?,
    private val model: AccuracyScorecardViewModel
) {
    suspend operator fun invoke() {
        // A null location leaves the model and store untouched.
        location?.let { location ->
            model.apply {
                targetLocation = location
                model.generalDataStore.saveTargetLocation(
                    LocationConverter.toLatLng(location)
                )
                needsTargetLocation = targetLocation == null
            }
            // Runs after the flag is set, so the UI sees the new target.
            model.updateUi()
        }
    }
}
