/*
 * Passes the Places autocomplete prediction the user picked to the view model's
 * onLocationSelected, which does the location handling.
 */
package com.fenvilin.android.screens.course.search

import com.google.android.libraries.places.api.model.AutocompletePrediction

internal class LocationSelectedRef(
    private val receiver: CourseSearchViewModel
) : (AutocompletePrediction) -> Unit {

    override fun invoke(prediction: AutocompletePrediction) {
        receiver.onLocationSelected(prediction)
    }
}
