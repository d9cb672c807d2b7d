/*
 * Map state holding only a center point and a user-location flag, without hole data.
 */
package app.scoring.state

import app.scoring.model.BaseScoringMapState
import com.google.android.gms.maps.model.LatLng

data class EmptyScoringMapState(
    val center: LatLng,
    val showUserLocation: Boolean
) : BaseScoringMapState()
