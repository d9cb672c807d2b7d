/*
 * Forwards each selected AutocompletePrediction to the stored onLocationSelected callback
 * unchanged, adding no filtering or state of its own.
 */
package com.fenvilin.android.ui.stores

import com.google.android.libraries.places.api.model.AutocompletePrediction

@Suppress("ClassName")
private class `StoreLocationSelected`(private val `$onLocationSelected`: Function1<AutocompletePrediction, Unit>) :
        Function1<AutocompletePrediction, Unit> {
    override fun invoke(p0: AutocompletePrediction) {
        `$onLocationSelected`.invoke(p0)
    }
}
