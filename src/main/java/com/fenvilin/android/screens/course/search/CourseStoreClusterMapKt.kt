/*
 * Shows a map of course and store markers, with map controls and info cards drawn on top of it in
 * a Box. Camera moves are driven by trigger values in the state. Each LaunchedEffect animates the
 * camera when its trigger is non-null, then reports back through a callback. The map buttons
 * appear only once the map has loaded. Course and store cards slide in and out, and the last shown
 * card is cached so it still has content while animating out. The map type is local state that the
 * type selector changes.
 */
package com.fenvilin.android.screens.course.search

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.course.map2.CourseStoreClusterMapState
import app.course.state.CourseInfoCardState
import app.course.state.StoreInfoCardState
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import maputil.loadMapStyle

@Composable
fun SharedTransitionScope.CourseStoreClusterMap(
    state: CourseStoreClusterMapState,
    animatedVisibilityScope: AnimatedVisibilityScope,
    cameraPositionState: CameraPositionState,
    onCourseMarkerClicked: (Int?) -> Unit,
    onStoreMarkerClicked: (String?) -> Unit,
    onMyLocationClicked: () -> Unit,
    onCourseInfoClicked: (Int) -> Unit,
    onStoreInfoClicked: (String) -> Unit,
    onFocusedLatLngTriggered: () -> Unit,
    onMarkersBoundsTriggered: () -> Unit,
    onStartRoundClicked: () -> Unit,
    onDirectionsClicked: () -> Unit,
    onWishlistClicked: (Int) -> Unit,
    modifier: Modifier = Modifier,
    showClusters: Boolean = false
) {
    val horizontalAlignmentPin = Alignment.CenterHorizontally
    // Starts false and is set to true only by onMapLoadedCallback; nothing in this function sets
    // it back to false.
    var showMapButtons by remember { mutableStateOf(false) }
    // Held only by remember, so it goes back to NORMAL if this composable leaves the composition.
    var mapTypeOption by remember { mutableStateOf(MapType.NORMAL) }

    // triggers camera focused state on change
    LaunchedEffect(state.focusedLatLngTrigger){
        // The effect restarts only when the trigger value changes; setting a value equal to the
        // current key does not run it again.
        state.focusedLatLngTrigger?.let {
            cameraPositionState.animate(CameraUpdateFactory.newLatLng(it))
            // Runs only after animate returns; if a new trigger cancels the effect mid-animation,
            // this callback is skipped for the old trigger.
            onFocusedLatLngTriggered()
        }
    }
    // triggers map bounds if there is a change in the markers
    LaunchedEffect(state.markersBoundsTrigger){
        state.markersBoundsTrigger?.let { bounds ->
            cameraPositionState.animate(CameraUpdateFactory.newLatLngBounds(bounds, 0))
            onMarkersBoundsTriggered()
        }
    }
    Box(modifier = modifier) {
        val context = LocalContext.current
        val mapStyle = loadMapStyle(context)
        // Rebuilt on every recomposition, so a change to mapTypeOption or showMyLocationButton
        // reaches the map on the next pass.
        val mapProperties = MapProperties(
            isMyLocationEnabled = state.showMyLocationButton,
            mapStyleOptions = mapStyle,
            mapType = mapTypeOption
        )
        // All built-in controls are turned off; the my-location action is offered by
        // MyLocationButton below instead.
        val mapUiSettingProperties = MapUiSettings(
            zoomControlsEnabled = false,
            myLocationButtonEnabled = false,
            indoorLevelPickerEnabled = false,
            compassEnabled = false,
        )

        // remember keeps the same lambda instance across recompositions, so GoogleMap gets a
        // stable onMapLoaded callback.
        val onMapLoadedCallback = remember {
            {
                showMapButtons = true
            }
        }

        GoogleMap(
            modifier = Modifier.fillMaxSize(),
            cameraPositionState = cameraPositionState,
            properties = mapProperties,
            uiSettings = mapUiSettingProperties,
            onMapLoaded = onMapLoadedCallback
        ) {
            // Markers are emitted inside the map content; showClusters is passed through to decide
            // how they are grouped.
            CourseStoreMarkers(
                state,
                cameraPositionState,
                showClusters,
                onCourseMarkerClicked,
                onStoreMarkerClicked
            )
        }

        /**
         * Map Buttons and Map Mode selector
         */
        if (showMapButtons){

            // my location
            if (state.showMyLocationButton){
                // Box children declared after GoogleMap are drawn above it, so these columns
                // overlay the map.
                Column(
                    modifier = Modifier.fillMaxSize().padding(12.dp),
                    horizontalAlignment = horizontalAlignmentPin
                ) {
                    // button fly to my location
                    MyLocationButton(onMyLocationClicked)
                }
            }
            Column(
                modifier = Modifier.fillMaxWidth().padding(12.dp),
                horizontalAlignment = horizontalAlignmentPin
            ) {
                // section to change map views
                SectionTitle({ mapTypeOption = it })
            }
        }

        /**
         * Rectangle cards for course and store
         */
        val courseInfoCardState = state.courseInfoCardState
        // keeps the last shown card so it stays visible while animating out
        val lastCourseInfoCardState = remember { Ref<CourseInfoCardState>() }
        // For example, card A is shown and the state then becomes null: visible turns false, but
        // the Ref still holds A, so the exit slide renders A. Writing to a Ref does not trigger a
        // recomposition.
        lastCourseInfoCardState.value = courseInfoCardState ?: lastCourseInfoCardState.value
        // Both slides offset by an eighth of the parent height; for a 800px parent the card enters
        // from and exits to 100px below its resting place.
        AnimatedVisibility(
            visible = courseInfoCardState != null,
            enter = slideInVertically(
                initialOffsetY = { parentHeight ->
                    parentHeight / 8
                }
            ),
            exit = slideOutVertically(
                targetOffsetY = { parentHeight ->
                    parentHeight / 8
                }
            )
        ) {
            // Null only if no course card has been shown yet.
            lastCourseInfoCardState.value?.let { courseInfoCard ->
                InfoCard(
                    courseInfoCard,
                    animatedVisibilityScope,
                    onCourseMarkerClicked,
                    onCourseInfoClicked,
                    onStartRoundClicked,
                    onDirectionsClicked,
                    onWishlistClicked
                )
            }
        }

        val storeInfoCardState = state.storeInfoCardState
        // keeps the last shown card so it stays visible while animating out
        val lastStoreInfoCardState = remember { Ref<StoreInfoCardState>() }
        // Same caching as the course card, so the store card keeps its content during its exit
        // slide.
        lastStoreInfoCardState.value = storeInfoCardState ?: lastStoreInfoCardState.value
        AnimatedVisibility(
            visible = storeInfoCardState != null,
            enter = slideInVertically(
                initialOffsetY = { parentHeight ->
                    parentHeight / 8
                }
            ),
            exit = slideOutVertically(
                targetOffsetY = { parentHeight ->
                    parentHeight / 8
                }
            )
        ) {
            // Unlike the course card, the store card gets no animatedVisibilityScope and only the
            // marker and info callbacks.
            lastStoreInfoCardState.value?.let { storeInfoCard ->
                InfoCard(storeInfoCard, onStoreMarkerClicked, onStoreInfoClicked)
            }
        }
    }
}
