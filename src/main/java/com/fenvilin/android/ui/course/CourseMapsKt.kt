/*
 * Draws the course maps: a satellite map of a course's holes and a small static location preview.
 * CourseLayoutMap reads everything from CourseLayoutMapState and reports taps, long-presses and
 * the button press through its callbacks. Remembered layout size and a one-shot flag make the
 * first measured layout fit every hole on screen. Later effects move the camera when the focused
 * hole or the camera position changes. A single remembered MarkerState carries the dropped pin, so
 * long-presses, drags and new state values all move the same marker.
 */
package com.fenvilin.android.ui.course

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ui.buttons.AppButton
import ui.buttons.ButtonState
import ui.buttons.ButtonStyle
import colorutil.getThemeColor
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import com.regasoftware.fenvilin.R
import com.fenvilin.android.utils.ext.createLabelBitmap
import com.fenvilin.android.utils.ext.drawableToPainter
import app.course.state2.CourseLayoutMapState
import app.course.state2.CourseLocationMapState
import kotlinx.coroutines.launch
import maputil.loadMapStyle
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import app.theme2.LocalThemeColors
import sizes.IconSizes

/**
 * Renders one label marker and one basket marker per hole, plus an optional draggable pin. The pin
 * is only drawn while state.droppedPin is non-null, and long-press is wired only when
 * onMarkerClick is supplied.
 */
@Composable
fun CourseLayoutMap(
    state: CourseLayoutMapState,
    modifier: Modifier = Modifier,
    onMapClick: (LatLng) -> Unit = {},
    onDismiss: () -> Unit = {},
    onMarkerClick: ((LatLng) -> Unit)? = null
) {
    // Hole markers come from state.markerList; the label bitmaps and map markers below index into
    // it in the same order.
    val droppedPinList = state.markerList
    val droppedPin = state.droppedPin

    Column(modifier = modifier) {
        val scope = rememberCoroutineScope()
        val context = LocalContext.current
        // The measured map size starts at zero, and the camera code waits for both values to be
        // positive before using them.
        var mapLayoutWidth by remember { mutableIntStateOf(0) }
        var mapLayoutHeight by remember { mutableIntStateOf(0) }
        // Set on the first positive layout size so the fit-all-holes move happens only once per
        // composition lifetime.
        var sizeChangeLaunched by remember { mutableStateOf(false) }
        var sizeChangeWidth by remember { mutableStateOf(false) }
        var sizeChangeDismissed by remember { mutableStateOf(false) }
        // One MarkerState is remembered for the pin so its position can be mutated in place by
        // state, long-press and drag alike.
        val marker = remember {
            mutableStateOf(MarkerState(LatLng(0.0, 0.0)))
        }
        droppedPin?.let {
            // A pin is copied here only when both coordinates are non-zero. For example, latitude
            // 0.0 with longitude 12.5 is skipped here but is still copied by the droppedPin effect
            // below.
            if (it.position.latitude != 0.0 && it.position.longitude != 0.0) {
                marker.value.position = it.position
            }
        }

        // Set up map camera
        val cameraPositionState = rememberCameraPositionState {
            // The initial camera uses zoom 16, the same zoom every later camera move in this
            // function uses.
            position = CameraPosition.fromLatLngZoom(state.cameraPosition, 16f)
        }
        // The constant 16f key never changes, so this effect restarts only when
        // state.cameraPosition changes. It animates on first composition as well.
        LaunchedEffect(state.cameraPosition, 16f) {
            cameraPositionState.animate(CameraUpdateFactory.newLatLngZoom(state.cameraPosition, 16f))
        }

        // Moves the camera to the focused hole once the map has been measured
        LaunchedEffect(state.focusedHole, droppedPinList) {
            // focusedHole is an index into markerList. elementAtOrNull turns an out-of-range index
            // into no move, for example index 5 with three holes.
            val focusedHole = state.focusedHole
            if (focusedHole != null && mapLayoutWidth > 0 && mapLayoutHeight > 0) {
                val hole = state.markerList.elementAtOrNull(focusedHole)
                if (hole != null) {
                    sizeChangeWidth = true
                    // The animation runs in the composable's remembered scope rather than the
                    // effect's scope, so a key change that restarts this effect does not cancel a
                    // running animation.
                    scope.launch {
                        cameraPositionState.animate(CameraUpdateFactory.newLatLngZoom(hole.position, 16f))
                    }
                }
            }
        }

        // Keyed on the droppedPin value, this copies any pin position into the shared marker,
        // including ones with zero coordinates.
        LaunchedEffect(droppedPin) {
            val pin = state.droppedPin
            sizeChangeDismissed = pin != null
            if (pin != null) {
                marker.value.position = pin.position
            }
        }

        // Set up bitmaps to send to map
        val basketCartPointBitmap =
            LocalContext.current.drawableToPainter(R.drawable.basket_target, 75, null)
        // The same drawable at size 150 instead of 75 marks the focused hole, making it twice as
        // large as the other holes.
        val basketCartPointBitmapIsInBasket =
            LocalContext.current.drawableToPainter(R.drawable.basket_target, 150, null)
        val basketCartEndMarkerBitmap =
            LocalContext.current.drawableToPainter(R.drawable.basket_green_bl_corner, 100, getThemeColor(context, "", 2130968916))
        // One label bitmap is built per hole, at the same index as its hole. These bitmaps are
        // rebuilt on every recomposition.
        val cardViewEditTextList = droppedPinList.map { mapMarker ->
            BitmapDescriptorFactory.fromBitmap(
                context.createLabelBitmap(
                    mapMarker.holeName,
                    IconSizes.resolve(15).toFloat(),
                    getThemeColor(context, "", 2130968931),
                    getThemeColor(context, "", 2130968836),
                )
            )
        }

        Box {
            // Map
            GoogleMap(
                modifier = Modifier.onGloballyPositioned { coordinates ->
                    mapLayoutWidth = coordinates.size.width
                    // A zero size, for example before the first layout, skips the fit below and
                    // leaves the flag unset so a later layout can try again.
                    mapLayoutHeight = coordinates.size.height
                    // Fits all holes into view the first time the map has a size
                    if (!sizeChangeLaunched && mapLayoutWidth > 0 && mapLayoutHeight > 0) {
                        // The flag is set before the empty check, so a course with no holes at
                        // first layout never gets a fit, even if holes are added later.
                        sizeChangeLaunched = true
                        val positions = state.markerList.map { it.position }
                        if (positions.isNotEmpty()) {
                            val boundsBuilder = LatLngBounds.builder()
                            positions.forEach { boundsBuilder.include(it) }
                            // The 32 dp padding is converted to pixels. At density 2.75 that gives
                            // 88 px on each side.
                            val padding = (32 * context.resources.displayMetrics.density).toInt()
                            scope.launch {
                                // move jumps straight to the bounds with no animation.
                                cameraPositionState.move(
                                    CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), padding)
                                )
                            }
                        }
                    }
                },
                cameraPositionState = cameraPositionState,
                uiSettings = MapUiSettings(
                    compassEnabled = false,
                    mapToolbarEnabled = false,
                    myLocationButtonEnabled = false,
                    rotationGesturesEnabled = state.isMapInteractable,
                    scrollGesturesEnabled = state.isMapInteractable,
                    scrollGesturesEnabledDuringRotateOrZoom = state.isMapInteractable,
                    tiltGesturesEnabled = state.isMapInteractable,
                    zoomControlsEnabled = false,
                    zoomGesturesEnabled = state.isMapInteractable,
                ),
                properties = MapProperties(
                    isMyLocationEnabled = state.hasGrantedLocationPermissions,
                    mapStyleOptions = loadMapStyle(LocalContext.current),
                    mapType = MapType.SATELLITE,
                ),
                onMapLongClick = if (onMarkerClick == null) {
                    // Passing null turns off long-press handling on the map.
                    null
                } else {
                    { latLng ->
                        sizeChangeDismissed = true
                        // The pin marker is moved before the callback runs, so it shows the new
                        // spot even before the state catches up.
                        marker.value.position = latLng
                        onMarkerClick(latLng)
                    }
                },
                content = {
                    state.markerList.forEachIndexed { index, mapHoleState ->
                        Marker(
                            state = MarkerState(position = mapHoleState.position),
                            icon = cardViewEditTextList[index],
                            anchor = Offset(0.5f, 1f),
                            onClick = {
                                onMapClick(mapHoleState.position)
                                true
                            }
                        )
                        // Two markers share each hole position. The first shows the hole name
                        // anchored at its bottom centre and turns a tap into onMapClick. Returning
                        // true marks the tap as handled.
                        Marker(
                            state = MarkerState(position = mapHoleState.position),
                            icon = if (state.focusedHole == index) {
                                // Only the hole whose index equals state.focusedHole gets the
                                // large icon.
                                basketCartPointBitmapIsInBasket
                            } else {
                                basketCartPointBitmap
                            }
                        )
                    }

                    // Adds dropped pin
                    if (state.droppedPin != null) {
                        // Uses the remembered MarkerState, so a drag updates marker.value.position
                        // directly.
                        Marker(
                            state = marker.value,
                            icon = basketCartEndMarkerBitmap,
                            draggable = true
                        )
                    }
                }
            )

            // Button
            if (state.showCreateMapButton) {
                // The button sits centred over the map and calls onDismiss when pressed.
                AppButton(
                    state = ButtonState(
                        type = ButtonStyle.Primary,
                        text = stringResource(id = R.string.btn_add_map)
                    ),
                    onClick = onDismiss,
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        }
    }
}

/**
 * Shows a rounded, non-interactive map preview with one marker at state.latLng. A tap on either
 * the map or the marker calls onClick.
 */
@Composable
fun CourseLocationMap(
    modifier: Modifier,
    state: CourseLocationMapState,
    width: Int,
    onClick: () -> Unit,
    initialSize: Float = 13f
) {
    // initialSize is used as the zoom level, 13 by default.
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(state.latLng, initialSize)
    }

    // Every gesture is disabled, so the only interaction left is a tap.
    GoogleMap(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(color = LocalThemeColors.current.background),
        properties = MapProperties(
            mapStyleOptions = loadMapStyle(LocalContext.current),
            mapType = MapType.NORMAL
        ),
        uiSettings = MapUiSettings(
            compassEnabled = false,
            indoorLevelPickerEnabled = false,
            mapToolbarEnabled = false,
            myLocationButtonEnabled = false,
            rotationGesturesEnabled = false,
            scrollGesturesEnabled = false,
            scrollGesturesEnabledDuringRotateOrZoom = false,
            tiltGesturesEnabled = false,
            zoomControlsEnabled = false,
            zoomGesturesEnabled = false,
        ),
        cameraPositionState = cameraPositionState,
        onMapClick = { onClick() },
        content = {
            Marker(
                state = MarkerState(position = state.latLng),
                onClick = {
                    onClick()
                    true
                }
            )
        }
    )
    // Keyed on Unit, this runs once and re-applies the starting camera. A later change to
    // state.latLng does not move the camera.
    LaunchedEffect(Unit) {
        cameraPositionState.move(CameraUpdateFactory.newLatLngZoom(state.latLng, initialSize))
    }
}
