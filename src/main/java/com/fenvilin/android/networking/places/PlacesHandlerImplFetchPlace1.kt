/*
 * Turns an untyped Places response into a FetchPlaceResponse and passes its Place to the callback.
 */
package com.fenvilin.android.networking.places

import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceResponse

internal class PlacesHandlerImplFetchPlace1(private val callback: (Place) -> Unit) : (Any) -> Unit {
    override fun invoke(response: Any) {
        callback((response as FetchPlaceResponse).place)
    }
}
