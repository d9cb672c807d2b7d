/*
 * Adapts an autocomplete callback by casting the untyped response to
 * FindAutocompletePredictionsResponse and passing its prediction list on.
 */
package com.fenvilin.android.networking.places

import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse

internal class PlacesHandlerImplFindAutocompletePredictions1(private val callback: (List<AutocompletePrediction>) -> Unit) : (Any) -> Unit {
    override fun invoke(response: Any) {
        // A response of any other type throws ClassCastException here and never reaches the
        // callback.
        val list = (response as FindAutocompletePredictionsResponse).autocompletePredictions
        callback(list)
    }
}
