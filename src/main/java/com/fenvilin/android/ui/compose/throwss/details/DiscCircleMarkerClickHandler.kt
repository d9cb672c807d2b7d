/*
 * Consumes clicks on the plain disc circle marker by always returning true.
 */
package com.fenvilin.android.ui.compose.throwss.details

import com.google.android.gms.maps.model.Marker

internal object DiscCircleMarkerClickHandler : (Marker) -> Boolean {
    override fun invoke(marker: Marker): Boolean = true
}
