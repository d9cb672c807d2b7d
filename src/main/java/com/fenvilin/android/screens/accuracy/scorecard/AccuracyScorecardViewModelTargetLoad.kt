/*
 * Reads the stored target location once and, when it has coordinates, hands it as a Location to
 * the target update on an IO coroutine.
 */
package com.fenvilin.android.screens.accuracy.scorecard

import geo.LatLngConverter
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal class AccuracyScorecardViewModelTargetLoad(private val model: AccuracyScorecardViewModel) {

    suspend operator fun invoke() {
        // first() takes only the value stored now and then stops collecting.
        val latLng = model.generalDataStore.getTargetLocationFlow().first()
        // Zero coordinates mean no stored target location
        if (latLng.latitude != 0.0 && latLng.longitude != 0.0) {
            val targetLocation = LatLngConverter.toLocation(latLng)
            model.viewModelScope.launch(Dispatchers.IO) {
                AccuracyScorecardViewModelTargetUpdate(targetLocation, model).invoke()
            }
        }
    }
}
