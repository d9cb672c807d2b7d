package app.map.overlay

import com.google.android.gms.maps.model.LatLng
import com.fenvilin.android.ui.maps.TargetCircleState.Type

/**
 * Type comes from com.fenvilin.android.ui.maps.TargetCircleState, a separate class from this one.
 */
data class TargetCircleState(
    val type: Type,
    val center: LatLng,
    val isSatellite: Boolean
)
