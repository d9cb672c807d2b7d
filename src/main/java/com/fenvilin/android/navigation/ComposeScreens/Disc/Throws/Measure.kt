package com.fenvilin.android.navigation.ComposeScreens.Disc.Throws

import androidx.annotation.Keep
import com.google.android.gms.maps.model.LatLng
import kotlinx.serialization.Serializable
import navigation.serializers.SerialModelBase

/**
 * All four fields default to 0f, so Measure() carries no points and both getters return null.
 */
@Serializable
@Keep
data class Measure(
    val startLatitude: Float = 0f,
    val startLongitude: Float = 0f,
    val endLatitude: Float = 0f,
    val endLongitude: Float = 0f,
) : SerialModelBase() {
    // A zero latitude or longitude means the point has not been set.
    fun getEndCoordinate(): LatLng? =
        if (endLatitude != 0f && endLongitude != 0f) {
            LatLng(endLatitude.toDouble(), endLongitude.toDouble())
        } else null

    /**
     * A real point on the equator or prime meridian also reads as unset: latitude 0f with
     * longitude 10f gives null.
     */
    fun getStartCoordinate(): LatLng? =
        if (startLatitude != 0f && startLongitude != 0f) {
            LatLng(startLatitude.toDouble(), startLongitude.toDouble())
        } else null
}
