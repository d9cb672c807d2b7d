/*
 * Wraps a prediction callback in a named function class and forwards each AutocompletePrediction
 * to it unchanged.
 */
package com.fenvilin.android.ui.course.search.filters

import com.google.android.libraries.places.api.model.AutocompletePrediction

private class PlaceSelectedAdapter(private val onPlaceSelected: (AutocompletePrediction) -> Unit) : (AutocompletePrediction) -> Unit {
    override fun invoke(prediction: AutocompletePrediction) {
        onPlaceSelected(prediction)
    }
}
