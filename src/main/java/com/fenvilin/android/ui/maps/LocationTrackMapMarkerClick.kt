package com.fenvilin.android.ui.maps

import com.google.android.gms.maps.model.LatLng
import kotlin.jvm.internal.Lambda

// Map click handler: ignores the clicked position and calls onClick.
internal class LocationTrackMapMarkerClick(private val onClick: Function0<Unit>) : Lambda<Unit>(1), Function1<LatLng, Unit> {
    override fun invoke(it: LatLng) {
        // The clicked LatLng is dropped, so every click calls the same onClick.
        onClick.invoke()
    }
}
