/*
 * Map-click adapter: the tapped LatLng is ignored and only the captured click handler runs.
 */
package com.fenvilin.android.ui.profile

import com.google.android.gms.maps.model.LatLng
import kotlin.jvm.internal.Lambda

private class ProfilePlayedCoursesRowLatLngClickLambda(
    private val onClick: Function0<Unit>
) : Lambda<Unit>(1), Function1<LatLng, Unit> {
    override fun invoke(latLng: LatLng) {
        onClick()
    }
}
