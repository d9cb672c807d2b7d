/*
 * Draws the throw on the map: a tee icon at the tee point, a half-transparent line to the disc,
 * and the disc itself, either as its photo or as stacked circle and rim icons. It also hosts the
 * snapshot effect, so a capture runs inside the map's own scope whenever the request changes.
 * Every marker's click handler returns true, so taps on them are consumed.
 */
package com.fenvilin.android.ui.compose.throwss.details

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.maps.android.compose.GoogleMapComposable
import com.google.maps.android.compose.MapEffect
import com.google.maps.android.compose.MapsComposeExperimentalApi
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.Polyline
import com.regasoftware.fenvilin.R
import app.theme2.LocalThemeColors
import com.fenvilin.android.utils.addMarker
import throwmap.ThrowMapState
import app.theme2.primary500

internal class MarkersContent(
    private val bounds: ThrowMapState,
    private val context: Context,
    private val onBitmapReady: (Bitmap) -> Unit,
) : @Composable @GoogleMapComposable () -> Unit {
    @OptIn(MapsComposeExperimentalApi::class)
    @Composable
    override fun invoke() {
        // Keyed on snapshotRequest, the effect relaunches whenever that value changes;
        // MapCaptureSuspend then takes a snapshot only if the value is non-null.
        MapEffect(bounds.snapshotRequest) { map -> MapCaptureSuspend(map, bounds, onBitmapReady) }
        val position = bounds.teeLocation
        val markerState = MarkerState(position)
        // Anchor (1, 0.5) places the icon's right edge, at its vertical centre, on the tee point,
        // so the horizontal icon extends to the left of it.
        context.addMarker(
            markerState = markerState,
            iconResId = R.drawable.ic_teepad_horizontal,
            anchor = Offset(1f, 0.5f),
            tintColor = R.attr.colorWhite,
            onClick = TeeMarkerClickHandler,
        )

        Polyline(
            points = listOf(bounds.teeLocation, bounds.discLocation),
            color = LocalThemeColors.current.primary500.copy(0.5f),
        )

        // Show the disc photo when there is one, otherwise draw a generic disc.
        bounds.discImage?.also {
            Marker(
                state = MarkerState(bounds.discLocation),
                anchor = Offset(0.5f, 0.5f),
                icon = BitmapDescriptorFactory.fromBitmap(it),
                onClick = DiscImageMarkerClickHandler,
            )
        } ?: let {
            // The circle and rim share the disc point, a centre anchor and zIndex 100, so together
            // they layer into one disc drawing.
            context.addMarker(
                markerState = MarkerState(bounds.discLocation),
                iconResId = R.drawable.disc_circle,
                zIndex = 100,
                anchor = Offset(0.5f, 0.5f),
                onClick = DiscCircleMarkerClickHandler,
            )
            context.addMarker(
                markerState = MarkerState(bounds.discLocation),
                iconResId = R.drawable.disc_rim,
                zIndex = 100,
                anchor = Offset(0.5f, 0.5f),
                onClick = DiscRimMarkerClickHandler,
            )
        }
    }
}
