/*
 * Fits the camera to the map bounds each time the map's size changes. It computes the largest
 * whole zoom at which the bounds fit on both axes, centres the camera on the bounds and turns it
 * to the tee label's rotation.
 */
package com.fenvilin.android.ui.scorecard.positions

import androidx.compose.ui.unit.IntSize
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.CameraPositionState
import dimens.DimensionUtils
import kotlin.jvm.internal.Lambda
import mapmath.MercatorUtils
import obdenex.ObdeNexMapState

internal class ObdeNexSelectionMapOnSizeChanged(
    private val cameraPositionState: CameraPositionState,
    private val mapData: ObdeNexMapState,
) : Lambda<Unit>(1), (IntSize) -> Unit {

    override fun invoke(size: IntSize) {
        val width = size.width
        val height = size.height
        // The camera bearing is taken from the tee label's rotation, so the map is turned the same
        // way as that label.
        val northEastWest = this.mapData.teeLabel.rotation.toFloat()
        val mapBounds = this.mapData.bounds
        val centerCoord = mapBounds.center
        val boundsNE = mapBounds.northeast
        val boundsSW = mapBounds.southwest
        val mercatorNorth = MercatorUtils.latitudeToMercator(boundsNE.latitude)
        val mercatorSouth = MercatorUtils.latitudeToMercator(boundsSW.latitude)
        val mercatorDiff = mercatorNorth - mercatorSouth
        val latFraction = mercatorDiff / Math.PI
        // A negative span means the bounds cross the antimeridian; for example, NE -179 and SW 179
        // give -358, which is corrected to 2.
        var longDiff = boundsNE.longitude - boundsSW.longitude
        if (longDiff < 0.0) {
            longDiff += 360.0
        }

        val lngFraction = longDiff / 360.0
        // Largest whole zoom level at which the bounds still fit into the map, based on 256 dp world tiles
        val latZoom = Math.log(height.toDouble() / DimensionUtils.dpToPx(256) / latFraction) / Math.log(2.0)
        val lngZoom = Math.log(width.toDouble() / DimensionUtils.dpToPx(256) / lngFraction) / Math.log(2.0)
        // The smaller zoom lets the tighter axis decide, and toInt drops the fraction. For
        // example, width 1080, dpToPx(256) returning 768 and a 0.01° span give log2(1.40625 ×
        // 36000) ≈ 15.63, which becomes 15. A zero span makes that axis's zoom infinite, so the
        // other axis decides.
        val newZoom = Math.min(latZoom, lngZoom).toInt().toFloat()
        // Tilt is fixed at 0, so each resize also flattens any tilt the camera had.
        val newPosition = CameraPosition(centerCoord, newZoom, 0.0f, northEastWest)
        this.cameraPositionState.position = newPosition
    }
}
