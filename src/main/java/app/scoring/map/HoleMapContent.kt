/*
 * Draws one hole's overlays inside a Google Maps Compose map, using renderCurrentHole for the hole
 * being scored and renderHoleState for any other hole. Both build a tee-pad polygon from
 * TeePadOverlay and a highlighted path polyline from UiUtils.buildPolylineOptions. Both also draw
 * a dashed, half-transparent line from the target to the next tee when nextTeeLatLng is set. The
 * current hole also shows alternate tees and targets, plus throw markers joined by lines; drag
 * ends and clicks on those markers are reported by throw index through the callbacks. While
 * isSharing is true, the current hole hides the basket, the alternates and the next-tee line, and
 * its throw markers cannot be dragged.
 */
package app.scoring.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import app.core.dpToPixelsFloat
import app.map.labels.PlayerListItem
import app.map.markers.MarkerOptionsFactory
import app.map.markers.TeePadOverlay
import app.map.overlay.TargetCirclesState
import app.theme2.LocalThemeColors
import app.ui.helpers.UiUtils
import app.ui.screens.TargetCircleLegendItems
import com.google.android.gms.maps.model.ButtCap
import com.google.android.gms.maps.model.Cap
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.RoundCap
import com.google.maps.android.compose.DragState
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.Polygon
import com.google.maps.android.compose.Polyline
import com.google.maps.android.compose.rememberMarkerState
import com.fenvilin.android.data.scorecard.hole.createLandingZoneIcon
import com.fenvilin.udiscwearlibrary.ScorecardHoleThrow

/**
 * Renders the current hole from a CurrentHoleState; the throw callbacks receive the throw's index
 * in state.holeThrows, and onThrowMarkerDragEnd also receives the position where the drag ended.
 */
@Composable
internal fun renderCurrentHole(
    state: CurrentHoleState,
    onBasketClicked: () -> Unit,
    onThrowMarkerDragEnd: (Int, LatLng) -> Unit,
    onThrowMarkerClicked: (Int) -> Unit
) {
    val holeThrows = state.holeThrows

    val teeMarkerState = state.teeMarkerState
    val targetMarkerState = state.targetMarkerState
    // targetLocation anchors the basket marker, the target-circle legend and the start of the
    // next-tee line.
    val targetLocation = targetMarkerState.latLng

    val context = LocalContext.current
    val hapticFeedback = LocalHapticFeedback.current
    val isSharing = state.isSharing
    val colors = LocalThemeColors.current
    val isSatellite = state.isSatellite

    val basketMarkerOptions = MarkerOptionsFactory.createTargetMarkerOptions(
        context = context,
        targetLocation = targetLocation,
        isSatellite = isSatellite,
        title = targetMarkerState.label,
    )

    // The target-circle legend is emitted even while sharing, unlike the basket and alternate
    // markers.
    TargetCircleLegendItems(
        state = TargetCirclesState(
            targetLatLng = targetLocation,
            isSatellite = isSatellite
        )
    )

    // basket marker
    if (!isSharing) {
        // Returning true from onClick consumes the tap, so the map's default marker click
        // behaviour does not run. Keying remember on onBasketClicked rebuilds the lambda only when
        // the callback changes.
        Marker(
            state = MarkerState(basketMarkerOptions.position),
            icon = basketMarkerOptions.icon,
            onClick = remember(onBasketClicked) { { onBasketClicked(); true } },
        )
    }

    // other targets
    if (!isSharing) {
        for (targetMarker in state.altTargetStates) {
            // Inactive alternate targets are drawn at half opacity; these markers swallow taps
            // without reporting them.
            val marker = MarkerOptionsFactory.createTargetMarkerOptions(
                context = context,
                targetLocation = LatLng(
                    targetMarker.latLng.latitude,
                    targetMarker.latLng.longitude
                ),
                isPrimaryTarget = false,
                isSatellite = isSatellite,
                isActive = targetMarker.isActive,
                markerAlpha = if (targetMarker.isActive) 1f else 0.5f,
                title = targetMarker.label,
            )
            Marker(
                state = MarkerState(marker.position),
                icon = marker.icon,
                onClick = remember { { true } },
            )
        }
    }

    // tee marker
    val teeMarkerBearing = teeMarkerState.bearing
    val teeMarkerLocation = teeMarkerState.latLng
    val teePad = TeePadOverlay(
        coordinate = teeMarkerLocation,
        bearing = teeMarkerBearing,
        isCurrentHole = true,
    )
    val fillColor = TeePadOverlay.resolveFillColor(isSatellite)
    val strokeColor = TeePadOverlay.resolveLineColor(isSatellite)
    val strokeWidthPx = dpToPixelsFloat(1)
    Polygon(
        points = teePad.outline.toPointList(),
        fillColor = fillColor,
        strokeColor = strokeColor,
        strokeWidth = strokeWidthPx,
        zIndex = 1f,
    )

    // A label is drawn only when the tee state has one, centred on the pad and rotated by bearing
    // minus 90. Kotlin's % keeps the dividend's sign, so bearing 200 gives 110 while bearing 30
    // gives -60.
    teeMarkerState.label?.let {text ->
        val teePadLabel = teePad.createLabelIcon(context = context, text = text)
        PlayerListItem(
            position = teePad.getCenterPosition(),
            icon = teePadLabel,
            rotationDegrees = ((teeMarkerBearing -90) %  360).toFloat(),
        )
    }

    // The path runs from the tee through the doglegs to the target. buildPolylineOptions supplies
    // the points and width, and the colour comes separately from pathLineColor with the same
    // highlighted flag.
    val pathModel = state.pathModel

    // path
    val pathData = UiUtils.buildPolylineOptions(
        context = context,
        isSatellite = isSatellite,
        tee = pathModel.tee,
        target = pathModel.target,
        doglegs = pathModel.doglegs,
        highlightWidth = 10f,
        isHighlighted = true,
    )

    Polyline(
        points = pathData.points,
        color = UiUtils.pathLineColor(isSatellite = isSatellite, isHighlighted = true),
        width = pathData.width,
    )

    // Alternate tees and the next-tee indicator are drawn only when not sharing.
    if (!isSharing) {
        // other tees
        for (teeMarker in state.altTeeStates) {
            // Alternate tees reuse the tee-pad drawing with isCurrentHole false and the same
            // bearing-minus-90 label rotation.
            val marker = TeePadOverlay(
                coordinate = teeMarker.latLng,
                bearing = teeMarker.bearing,
                isCurrentHole = false,
            )
            val fillColor = TeePadOverlay.resolveFillColor(isSatellite)
            val strokeColor = TeePadOverlay.resolveLineColor(isSatellite)
            val strokeWidthPx = dpToPixelsFloat(1)
            Polygon(
                points = marker.outline.toPointList(),
                fillColor = fillColor,
                strokeColor = strokeColor,
                strokeWidth = strokeWidthPx,
                zIndex = 1f,
            )

            teeMarker.label?.let {text ->
                val teePadLabel = marker.createLabelIcon(context = context, text = text)
                PlayerListItem(
                    position = marker.getCenterPosition(),
                    icon = teePadLabel,
                    rotationDegrees = ((teeMarker.bearing -90) %  360).toFloat(),
                )
            }
        }

        // next teepad indicator
        state.nextTeeLatLng?.let { location ->
            val nextTeePadIndicatorPoints = listOf(
                targetLocation,
                location
            )
            // Gap comes first in the pattern, so the line from the basket to the next tee starts
            // with a 10-pixel gap at the target. The theme line colour is used at 50% alpha.
            val pattern = listOf(Gap(10f), Dash(10f))
            val lineColor = if (state.isSatellite)
                LocalThemeColors.current.satelliteLineColor()
            else
                LocalThemeColors.current.lineColor()
            Polyline(
                points = nextTeePadIndicatorPoints,
                color = lineColor.copy(alpha = .5f),
                pattern = pattern,
            )
        }
    }


    // throw markers are only drawn from the composition after the hole or throw count changes
    var showPreviewLines by remember(
        state.holeIndex,
        holeThrows.size
    ) { mutableStateOf(false) }

    // throw markers
    if (showPreviewLines) {
        // The index passed to both callbacks is the throw's position in holeThrows, so the caller
        // must resolve it against the same list order.
        for ((index, throwMarker) in holeThrows.withIndex()) {

            // markers
            val markerState = rememberMarkerState(
                key = throwMarker.markerKey,
                position = throwMarker.endLatLng,
            )
            // isDragging is remembered per loop position and records that this composition saw
            // START. Because of it, a drag END is reported once per drag, and an END state already
            // present when the marker first composes is ignored.
            val isDragging = remember { mutableStateOf(false) }
            // This when runs on every recomposition that reads markerState.dragState. START also
            // fires a long-press haptic; DRAG needs no action because the marker state tracks the
            // moving position itself.
            when (markerState.dragState) {
                DragState.START -> {
                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                    isDragging.value = true
                }
                DragState.DRAG -> { }
                DragState.END -> {
                    if (isDragging.value) {
                        // The reported position is the marker state's current one, which the drag
                        // has moved away from throwMarker.endLatLng.
                        onThrowMarkerDragEnd(index, markerState.position)
                        isDragging.value = false
                    }
                }
            }
            // Throws with the BASKET landing zone cannot be dragged, and no throw can be dragged
            // while sharing. Basket throws also stack above other throw markers, at zIndex 2
            // against 0.8.
            val isDraggable = throwMarker.landingZone != ScorecardHoleThrow.LandingZone.BASKET && !isSharing
            val zIndex = if (throwMarker.landingZone == ScorecardHoleThrow.LandingZone.BASKET) {
                2f
            } else {
                .8f
            }
            // The icon depends on landing zone, sharing and satellite mode; the click lambda is
            // rebuilt when index or callback changes, reports the index and consumes the tap.
            Marker(
                state = markerState,
                icon = createLandingZoneIcon(throwMarker.landingZone, context, isSharing, isSatellite),
                draggable = isDraggable,
                zIndex = zIndex,
                onClick = remember(index, onThrowMarkerClicked) { { onThrowMarkerClicked(index); true } }
            )

            // throw lines
            throwMarker.startLatLng?.let { start ->
                val points = listOf(start, throwMarker.endLatLng)
                // A line is drawn only when the throw has a start point. fromOb throws get a
                // 7-pixel dashed line with butt caps, 1dp gaps and 3dp dashes in obLineColor;
                // others get a solid, round-capped 10-pixel line in insideLineColor.
                val endCap: Cap = if (throwMarker.fromOb) {
                    ButtCap()
                } else {
                    RoundCap()
                }
                val pattern = if (throwMarker.fromOb) {
                    listOf(Gap(dpToPixelsFloat(1)), Dash(dpToPixelsFloat(3)))
                } else {
                    null
                }
                val lineWidth = if (throwMarker.fromOb) {
                    7f
                } else {
                    10f
                }
                val lineColor = if (throwMarker.fromOb) {
                    colors.obLineColor()
                } else {
                    colors.insideLineColor()
                }

                Polyline(
                    points = points,
                    color = lineColor,
                    endCap = endCap,
                    jointType = JointType.ROUND,
                    pattern = pattern,
                    width = lineWidth,
                )
            }
        }
    } else {
        // On the first composition after holeIndex or holeThrows.size changes, the flag is false,
        // so no throws are drawn. Setting it true here triggers a recomposition that draws them.
        // For example, adding a fourth throw changes the key from 3 to 4, which resets the flag.
        showPreviewLines = true
    }
}

/**
 * Renders a hole other than the current one; if OtherHoleState lacks a target, tee or path, the
 * early return leaves the hole undrawn.
 */
@Composable
internal fun renderHoleState(state: OtherHoleState) {
    val pathModel = state.pathModel
    val teeMarker = state.teeMarkerState
    val targetMarker = state.targetMarkerState

    if (targetMarker == null || teeMarker == null || pathModel == null) return

    val context = LocalContext.current


    val isSatellite = state.isSatellite

    // The basket marker is drawn only when drawTargetMarker is set, and it only swallows taps.
    if (state.drawTargetMarker) {
        // target marker
        val basketMarkerOptions = MarkerOptionsFactory.createTargetMarkerOptions(
            context = context,
            targetLocation = targetMarker.latLng,
            isCurrentHole = false,
            isSatellite = isSatellite,
            title = targetMarker.label,
        )

        Marker(
            state = MarkerState(basketMarkerOptions.position),
            icon = basketMarkerOptions.icon,
            onClick = remember { { true } },
        )
    }

    // tee marker
    val teePad = TeePadOverlay(
        coordinate = teeMarker.latLng,
        bearing = teeMarker.bearing,
        isCurrentHole = false,
    )
    val fillColor = TeePadOverlay.resolveFillColor(isSatellite)
    val strokeColor = TeePadOverlay.resolveLineColor(isSatellite)
    val strokeWidthPx = dpToPixelsFloat(1)
    Polygon(
        points = teePad.outline.toPointList(),
        fillColor = fillColor,
        strokeColor = strokeColor,
        strokeWidth = strokeWidthPx,
        zIndex = 1f,
    )
    // createMarkerOptions receives state.holeName as its holeIndex argument; the resulting marker
    // shows the hole name at the tee pad and swallows taps.
    val teePadHoleName = teePad.createMarkerOptions(
        context = context,
        holeIndex = state.holeName
    )
    // hole name
    Marker(
        state = MarkerState(teePadHoleName.position),
        icon = teePadHoleName.icon,
        onClick = remember { { true } },
    )


    // path
    val pathData = UiUtils.buildPolylineOptions(
        context = context,
        isSatellite = isSatellite,
        tee = pathModel.tee,
        target = pathModel.target,
        doglegs = pathModel.doglegs,
        highlightWidth = 10f,
        isHighlighted = true,
    )

    // Uses the same highlighted path styling as the current hole.
    Polyline(
        points = pathData.points,
        color = UiUtils.pathLineColor(isSatellite = isSatellite, isHighlighted = true),
        width = pathData.width,
    )

    // next teepad
    state.nextTeeLatLng?.let { location ->
        val nextTeePadIndicatorPoints = listOf(
            targetMarker.latLng,
            location
        )
        // Unlike the current hole, this next-tee line has no sharing check; it runs from the
        // target marker to the next tee.
        val pattern = listOf(Gap(10f), Dash(10f))
        val lineColor = if (state.isSatellite)
            LocalThemeColors.current.satelliteLineColor()
        else
            LocalThemeColors.current.lineColor()
        Polyline(
            points = nextTeePadIndicatorPoints,
            color = lineColor.copy(alpha = .5f),
            pattern = pattern,
        )
    }
}
