/*
 * Returning true consumes tee marker clicks, so the map skips its default reaction.
 */
package com.fenvilin.android.ui.compose.throwss.details

import com.google.android.gms.maps.model.Marker

internal object TeeMarkerClickHandler : (Marker) -> Boolean {
    override fun invoke(marker: Marker): Boolean = true
}
