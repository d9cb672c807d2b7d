/*
 * Marker-click adapter that runs the captured handler for any marker tapped.
 */
package com.fenvilin.android.ui.profile

import com.google.android.gms.maps.model.Marker
import kotlin.jvm.internal.Lambda

internal class ProfilePlayedCoursesRowMarkerClickLambda(
    private val onClick: Function0<Unit>
) : Lambda<Boolean>(1), Function1<Marker, Boolean> {
    override fun invoke(marker: Marker): Boolean {
        onClick()
        // Returning false lets the map's default marker handling continue.
        return false
    }
}
