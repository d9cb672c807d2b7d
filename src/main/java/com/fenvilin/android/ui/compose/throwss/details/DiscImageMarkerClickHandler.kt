/*
 * Returns true for every click on the disc photo marker, consuming it.
 */
package com.fenvilin.android.ui.compose.throwss.details

import com.google.android.gms.maps.model.Marker

internal object DiscImageMarkerClickHandler : (Marker) -> Boolean {
    override fun invoke(marker: Marker): Boolean = true
}
