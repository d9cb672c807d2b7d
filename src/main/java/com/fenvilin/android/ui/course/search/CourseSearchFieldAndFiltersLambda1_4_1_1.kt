/*
 * Forwards each AutocompletePrediction from the Places library to onPredictionSelect unchanged, so
 * the caller gets the same object this wrapper was given.
 */
package com.fenvilin.android.ui.course.search

import com.google.android.libraries.places.api.model.AutocompletePrediction
import kotlin.jvm.internal.Lambda

internal class CourseSearchFieldAndFiltersLambda1_4_1_1(
    val onPredictionSelect: (AutocompletePrediction) -> Unit
) : Lambda<Unit>(1), (AutocompletePrediction) -> Unit {
    override fun invoke(loc: AutocompletePrediction) {
        onPredictionSelect(loc)
    }
}
