package app.ui.compose5

import android.content.Context
import app.map.overlay.DistanceIndicatorState
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import java.text.NumberFormat
import kotlin.math.roundToInt
import rounding.roundToTenths

/**
 * Returns null when the point is more than 250 miles away. That limit is checked in miles before
 * any metric conversion, so the metric cutoff is about 402 km.
 */
fun formatDistance(
    context: Context,
    userLocation: LatLng,
    lng: LatLng?,
    isMetric: Boolean
): DistanceIndicatorState? {
    val distanceMeters = SphericalUtil.computeDistanceBetween(userLocation, lng)
    // 1609.344 metres make one mile. For example, 20 000 m is about 12.43 mi, or about 20.0 km
    // once converted.
    var milesAway = (distanceMeters / 1609.344)
    if (milesAway > 250) return null
    if (isMetric) milesAway *= 1.60934
    // Values below 10 go through roundToTenths and a number format that can show decimals. From 10
    // up the value is rounded to a whole number, so 12.43 mi shows as "12". Both formats follow
    // the default locale's separators.
    val formattedDistance = if (milesAway < 10) {
        NumberFormat.getNumberInstance().format(roundToTenths(milesAway))
    } else {
        NumberFormat.getIntegerInstance().format(milesAway.roundToInt())
    }
    val formattedUnit = context.getString(if (isMetric) 2131886278 else 2131886297)
    val titleHint = formattedDistance + " " + formattedUnit
    val bearing = SphericalUtil.computeHeading(userLocation, lng).toFloat()
    return DistanceIndicatorState(titleHint, bearing)
}
