/*
 * Always returns true, so clicks on the disc rim marker are consumed.
 */
package com.fenvilin.android.ui.compose.throwss.details

import com.google.android.gms.maps.model.Marker

internal object DiscRimMarkerClickHandler : (Marker) -> Boolean {
    override fun invoke(marker: Marker): Boolean = true
}
