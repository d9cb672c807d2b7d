/*
 * Draws a hole on a Google Map from inside a maps-compose content scope: the tee pad polygon and
 * label, the target, the planned path polyline, a dashed link to the next tee, and markers and
 * segments for recorded throws. drawCurrentHole does this inline from a CurrentHoleState.
 * drawHoleContent builds the same picture for an OtherHoleState through the smaller draw
 * functions, and draws nothing when its tee, target or path is missing. Layering comes from zIndex
 * values, not call order: the tee pad sits at 1, and throw markers sit at 0.8, 1 or 2 depending on
 * the caller and landing zone. drawMapSnapshotScreen hosts the map itself and owns the camera and
 * a mutable MapProperties holder. That holder is shared by ScorecardMapContent and the map-type
 * toggle.
 */
package app.map.overlay

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.collections.HoleThrowList
import app.map.circles.drawTargetCircles
import app.map.controls.MapTypeToggleButton
import app.map.labels.TeeLabelOverlay
import app.map.markers.TeePadOverlay
import app.map.markers.getTargetMarkerOptions
import app.map.paths.getPathPolylineOptions
import app.map.paths.pathLineColor
import app.map.style.getMapStyle
import app.scorecard.details.ShareThrowRowState
import app.scoring.map.HoleThrow
import app.scoring.map.PathModel
import app.scoring.map.TargetMarkerState
import app.scoring.map.TeeMarkerState
import app.theme2.LocalThemeColors
import app.ui.units.dpToPx
import com.google.android.gms.maps.model.ButtCap
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.RoundCap
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.Polygon
import com.google.maps.android.compose.Polyline
import com.google.maps.android.compose.rememberCameraPositionState
import com.fenvilin.android.data.scorecard.hole.getMarkerIcon
import com.fenvilin.udiscwearlibrary.ScorecardHoleThrow

/**
 * Unlike drawTargetMarker, the target marker here is drawn only while sharing, whatever the throws
 * are. Tee pad, path and throw styling repeat drawTeeMarker, drawPathLine and drawHoleThrows, but
 * with a different TeePadOverlay flag and throw icons that depend on isSharing.
 */
@Composable
fun drawCurrentHole(currentHoleState: CurrentHoleState) {
    val context = LocalContext.current
    val targetMarker = currentHoleState.targetMarkerState
    val teeMarker = currentHoleState.teeMarkerState
    val targetPosition = targetMarker.position
    val isSharing = currentHoleState.isSharing
    val isSatellite = currentHoleState.isSatellite
    // The options are built even when not sharing; only their position and icon are used, by the
    // sharing-only marker below.
    val mapMarkerOptions = context.getTargetMarkerOptions(
        targetMarker.position,
        true,
        true,
        isSatellite,
        true,
        0f,
        targetMarker.label,
    )

    drawTargetCircles(
        state = TargetCirclesState(
            position = targetPosition,
            isSatellite = isSatellite,
        )
    )

    if (isSharing) {
        Marker(
            state = MarkerState(
                position = mapMarkerOptions.position,
            ),
            icon = mapMarkerOptions.icon,
        )
    }

    // groundOverlayPosition is converted to map points to outline the pad, and both fill and
    // stroke colours switch with the satellite flag.
    val teePadOverlay = TeePadOverlay(teeMarker.position, teeMarker.angle, true)
    Polygon(
        points = teePadOverlay.groundOverlayPosition.toMapPoint(),
        fillColor = TeePadOverlay.res(isSatellite),
        strokeColor = TeePadOverlay.bearing(isSatellite),
        strokeWidth = dpToPx(1),
        zIndex = 1f,
    )
    val teeLabel = teeMarker.label
    // Kotlin's % keeps the sign of the left operand, so an angle of 30 gives (30 - 90) % 360 =
    // -60, while 200 gives 110.
    if (teeLabel != null) {
        // The label is rotated a quarter turn against the tee direction.
        TeeLabelOverlay(
            teePadOverlay.labelPosition(),
            teePadOverlay.labelImage(context, teeLabel),
            Offset.Zero,
            ((teeMarker.angle - 90) % 360).toFloat(),
            false,
            null,
        )
    }

    val pathModel = currentHoleState.pathModel
    // Drive, dogleg and putt points are passed separately; only the resulting points and width are
    // used, and the colour comes from pathLineColor instead.
    val pathOptions = context.getPathPolylineOptions(
        currentHoleState.isSatellite,
        pathModel.drivePoints,
        pathModel.doglegPoints,
        pathModel.puttPoints,
        10f,
        true,
    )
    Polyline(
        points = pathOptions.points,
        color = pathLineColor(currentHoleState.isSatellite, true),
        width = pathOptions.width,
    )

    // The dashed link from the target to the next tee is left out of shared images and is drawn
    // only when a next tee exists.
    if (!isSharing) {
        currentHoleState.nextTeeLatLng?.let {
            val polylinePoints = listOf(
                targetPosition,
                it,
            )
            // Alpha 0.5 fades this link relative to the path. The pattern starts with a gap, then
            // alternates gaps and dashes of 10.dp.value, which is the plain number 10 rather than
            // a pixel conversion.
            Polyline(
                points = polylinePoints,
                color = (if (isSatellite) LocalThemeColors.current.mapLineOnSatellite else LocalThemeColors.current.mapLine).copy(
                    alpha = 0.5f,
                ),
                pattern = listOf(
                    Gap(10.dp.value),
                    Dash(10.dp.value),
                ),
            )
        }
    }

    // Each throw is drawn on its own: a marker, plus a segment from previousPosition when that is
    // non-null. A throw with a null previousPosition shows only its marker.
    for (holeThrow in currentHoleState.holeThrows) {
        val isPutt = holeThrow.isPutt
        val landingZone = holeThrow.landingZone
        // Basket landings get no marker here, so a holed throw shows only its incoming segment.
        if (landingZone != ScorecardHoleThrow.LandingZone.BASKET) {
            Marker(
                state = MarkerState(
                    position = holeThrow.position,
                ),
                icon = landingZone.getMarkerIcon(context, isSharing, isSatellite),
                zIndex = 1f,
            )
        }
        holeThrow.previousPosition?.let {
            val polyLinePoints = listOf(
                it,
                holeThrow.position,
            )
            // Putts are drawn thinner (7 against 10) in the edge colour, with flat ends and a
            // dotted pattern of 1px gaps and 3px dashes. Other throws are solid lines with rounded
            // caps.
            Polyline(
                points = polyLinePoints,
                color = if (isPutt) {
                    LocalThemeColors.current.fairwayEdge
                } else {
                    LocalThemeColors.current.fairway
                },
                endCap = if (isPutt) {
                    ButtCap()
                } else {
                    RoundCap()
                },
                jointType = JointType.ROUND,
                pattern = if (isPutt) {
                    listOf(
                        Gap(dpToPx(1)),
                        Dash(dpToPx(3)),
                    )
                } else {
                    null
                },
                width = if (isPutt) 7.dp.value else 10.dp.value,
            )
        }
    }
}

/**
 * Draws the same path polyline as drawCurrentHole; drawHoleContent uses it for holes other than
 * the current one.
 */
@Composable
fun drawPathLine(pathModel: PathModel, isSatellite: Boolean) {
    val context = LocalContext.current
    val pathOptions = context.getPathPolylineOptions(
        isSatellite,
        pathModel.drivePoints,
        pathModel.doglegPoints,
        pathModel.puttPoints,
        10f,
        true,
    )
    Polyline(
        points = pathOptions.points,
        color = pathLineColor(isSatellite, true),
        width = pathOptions.width,
    )
}

/**
 * Unlike drawCurrentHole, every throw gets a marker and icons are always requested in sharing
 * mode. Basket landings are raised to zIndex 2, while other landings sit at 0.8, below the tee pad
 * polygon at 1.
 */
@Composable
fun drawHoleThrows(holeThrows: HoleThrowList, isSatellite: Boolean) {
    val context = LocalContext.current
    holeThrows.forEachIndexed { index: Int, shot: HoleThrow ->
        val isPutt = shot.isPutt
        val landingZone = shot.landingZone
        Marker(
            state = MarkerState(
                position = shot.position,
            ),
            icon = landingZone.getMarkerIcon(context, true, isSatellite),
            zIndex = if (landingZone == ScorecardHoleThrow.LandingZone.BASKET) 2f else 0.8f,
        )
        shot.previousPosition?.let {
            val polyLinePoints = listOf(
                it,
                shot.position,
            )
            Polyline(
                points = polyLinePoints,
                color = if (isPutt) {
                    LocalThemeColors.current.fairwayEdge
                } else {
                    LocalThemeColors.current.fairway
                },
                endCap = if (isPutt) {
                    ButtCap()
                } else {
                    RoundCap()
                },
                jointType = JointType.ROUND,
                pattern = if (isPutt) {
                    listOf(
                        Gap(dpToPx(1)),
                        Dash(dpToPx(3)),
                    )
                } else {
                    null
                },
                width = if (isPutt) 7.dp.value else 10.dp.value,
            )
        }
    }
}

/**
 * Reads only isSatellite from the hole; the styling matches the next-tee link in drawCurrentHole.
 */
@Composable
fun drawNextTeeLine(
    targetMarkerState: TargetMarkerState,
    nextTeePosition: LatLng,
    hole: OtherHoleState,
) {
    val position = targetMarkerState.position
    val isSatellite = hole.isSatellite
    Polyline(
        points = listOf(
            position,
            nextTeePosition,
        ),
        color = (if (isSatellite) LocalThemeColors.current.mapLineOnSatellite else LocalThemeColors.current.mapLine).copy(
            alpha = 0.5f,
        ),
        pattern = listOf(
            Gap(10.dp.value),
            Dash(10.dp.value),
        ),
    )
}

/**
 * Returns before drawing anything if the tee, target or path is null. A partly known hole
 * therefore shows neither its throws nor its next-tee line.
 */
@Composable
fun drawHoleContent(hole: OtherHoleState) {
    val holeThrows = hole.holeThrows
    val pathModel = hole.pathModel
    val teePosition = hole.teePosition
    val targetPosition = hole.targetPosition
    val isSatellite = hole.isSatellite
    if (teePosition == null || targetPosition == null || pathModel == null) {
        return
    }
    // showTarget controls only the target marker; the tee, path, next-tee line and throws still
    // draw when it is false.
    if (hole.showTarget) {
        drawTargetMarker(
            targetMarkerState = targetPosition,
            isSatellite = isSatellite,
            holeThrows = holeThrows,
        )
    }
    drawTeeMarker(
        teeMarkerState = teePosition,
        isSatellite = isSatellite,
        teeLabel = hole.teeLabel,
    )
    drawPathLine(
        pathModel = pathModel,
        isSatellite = isSatellite,
    )
    val nextTeePosition = hole.nextTeePosition
    nextTeePosition?.let {
        drawNextTeeLine(
            targetMarkerState = targetPosition,
            nextTeePosition = it,
            hole = hole,
        )
    }
    drawHoleThrows(
        holeThrows = holeThrows,
        isSatellite = isSatellite,
    )
}

@Composable
fun drawTargetMarker(
    targetMarkerState: TargetMarkerState,
    isSatellite: Boolean,
    holeThrows: HoleThrowList,
) {
    val context = LocalContext.current
    val markerOptions = context.getTargetMarkerOptions(
        targetMarkerState.position,
        true,
        false,
        isSatellite,
        true,
        0f,
        targetMarkerState.label,
    )
    // The target marker is hidden once a throw has landed in the basket.
    if (holeThrows.isEmpty() || !holeThrows.any { it.landingZone == ScorecardHoleThrow.LandingZone.BASKET }) {
        // Returning true from onClick consumes the tap, so the map skips its default marker-click
        // behaviour of centring the camera and opening an info window.
        Marker(
            state = MarkerState(
                position = markerOptions.position,
            ),
            icon = markerOptions.icon,
            onClick = {
                true
            },
        )
    }
}

/**
 * Draws the same polygon as drawCurrentHole, with the overlay's third argument false. The label is
 * shown through a marker built by mapMarkerOption instead of TeeLabelOverlay.
 */
@Composable
fun drawTeeMarker(
    teeMarkerState: TeeMarkerState,
    isSatellite: Boolean,
    teeLabel: String,
) {
    val context = LocalContext.current
    val teePadOverlay = TeePadOverlay(teeMarkerState.position, teeMarkerState.angle, false)
    Polygon(
        points = teePadOverlay.groundOverlayPosition.toMapPoint(),
        fillColor = TeePadOverlay.res(isSatellite),
        strokeColor = TeePadOverlay.bearing(isSatellite),
        strokeWidth = dpToPx(1),
        zIndex = 1f,
    )
    val mapMarkerOptions = teePadOverlay.mapMarkerOption(
        context,
        teeLabel,
    )
    // As with the target marker, taps on the tee marker are consumed.
    Marker(
        state = MarkerState(
            position = mapMarkerOptions.position,
        ),
        icon = mapMarkerOptions.icon,
        onClick = {
            true
        },
    )
}

/**
 * The map starts as satellite with the style from getMapStyle. Because remember has no keys, the
 * holder and its style are created once and survive recomposition.
 */
@Composable
fun drawMapSnapshotScreen(
    state: ScorecardMapState,
    onMapSnapshot: (Bitmap) -> Unit,
    onShareMapClicked: () -> Unit,
    modifier: Modifier,
) {
    val context = LocalContext.current
    val cameraPositionState = rememberCameraPositionState()
    val mapProperties = remember {
        mutableStateOf(
            MapProperties(
                mapType = MapType.SATELLITE,
                mapStyleOptions = context.getMapStyle(),
            )
        )
    }
    Box(
        modifier = modifier,
    ) {
        // The same mapProperties holder is handed to ScorecardMapContent and written by the toggle
        // button. Reading .value here recomposes the map whenever it is replaced.
        GoogleMap(
            cameraPositionState = cameraPositionState,
            properties = mapProperties.value,
            uiSettings = MapUiSettings(
                compassEnabled = false,
                mapToolbarEnabled = false,
                zoomControlsEnabled = false,
            ),
            content = {
                ScorecardMapContent(
                    state = state,
                    cameraPositionState = cameraPositionState,
                    context = context,
                    onMapSnapshot = onMapSnapshot,
                    mapProperties = mapProperties,
                )
            }
        )
        // The share prompt overlays the top centre of the map only while a toast message is set.
        state.toastMessage?.let { shareShotMessage ->
            ShareThrowRowState(
                shareShotMessage = shareShotMessage,
                onShareMapClicked = onShareMapClicked,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(
                        all = 16.dp,
                    ),
            )
        }
        // copy keeps the custom style and the other properties, replacing only the map type.
        MapTypeToggleButton(
            { mapType: MapType ->
                mapProperties.value = mapProperties.value.copy(mapType = mapType)
            },
            Modifier
                .align(Alignment.BottomEnd)
                .padding(
                    all = 16.dp,
                ),
            2,
        )
    }
}
