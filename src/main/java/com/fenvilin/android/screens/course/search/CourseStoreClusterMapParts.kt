/*
 * Provides the pieces drawn over and on the course and store search map: the markers, a
 * my-location button, the map type chips and the info cards for a selected course or store. Each
 * composable only draws the state it is given and reports taps through its callbacks. The course
 * card sends its id to the course and wishlist callbacks, and both cards send null to their close
 * callback.
 */
package com.fenvilin.android.screens.course.search

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.course.map2.CourseStoreClusterMapState
import app.course.state.CourseInfoCardState
import app.course.state.StoreInfoCardState
import app.theme2.LocalThemeColors
import chipmodel.ChipItem
import com.fenvilin.android.ui.chips.FenviLinChip
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.regasoftware.fenvilin.R

/**
 * The map's pins: courses (wishlisted and 18-hole courses in their own colours) and stores. A tap
 * reports the pin's id; clustering is not drawn.
 */
@Composable
fun CourseStoreMarkers(
    state: CourseStoreClusterMapState,
    cameraPositionState: CameraPositionState,
    showClusters: Boolean,
    onCourseMarkerClicked: (Int?) -> Unit,
    onStoreMarkerClicked: (String?) -> Unit,
) {
    // Wishlist colour wins over eighteen holes: a wishlisted 18-hole course is rose, a plain
    // 18-hole course green, and every other course azure.
    state.courseMarkers.forEach { marker ->
        val hue = when {
            marker.isWishlisted -> BitmapDescriptorFactory.HUE_ROSE
            marker.isEighteenHole -> BitmapDescriptorFactory.HUE_GREEN
            else -> BitmapDescriptorFactory.HUE_AZURE
        }
        // Returning true from onClick consumes the tap, so the map's default marker behaviour,
        // such as centring the camera and opening an info window, does not run.
        Marker(
            state = MarkerState(marker.location),
            icon = BitmapDescriptorFactory.defaultMarker(hue),
            onClick = {
                onCourseMarkerClicked(marker.id)
                true
            },
        )
    }
    // Stores without a location get no marker.
    state.storeMarkers.forEach { store ->
        val location = store.location ?: return@forEach
        Marker(
            state = MarkerState(location),
            icon = BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_ORANGE),
            onClick = {
                onStoreMarkerClicked(store.storeId)
                true
            },
        )
    }
}

/** Flies the camera to the user's location. */
@Composable
fun MyLocationButton(onClick: () -> Unit) {
    // A 50 percent corner radius makes the background a circle or pill behind the icon.
    IconButton(onClick = onClick, modifier = Modifier.background(LocalThemeColors.current.background, RoundedCornerShape(50))) {
        Icon(painterResource(R.drawable.ic_location_arrow), null, tint = LocalThemeColors.current.accent)
    }
}

/** The map type choice: the normal map or the satellite view. */
@Composable
fun SectionTitle(onMapTypeSelected: (MapType) -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Both chips are built unselected, and the tapped chip's value is cast back to MapType.
        // The satellite chip picks HYBRID, which is satellite imagery with map labels.
        FenviLinChip(ChipItem(stringResource(R.string.all_map), MapType.NORMAL, false)) { onMapTypeSelected(it as MapType) }
        FenviLinChip(ChipItem(stringResource(R.string.course_search_map_satellite), MapType.HYBRID, false)) { onMapTypeSelected(it as MapType) }
    }
}

/**
 * The selected course's card: name, location and rating, its details, start-round, directions and
 * wishlist actions. Tapping the card opens the course; the close action deselects it.
 */
@Composable
fun InfoCard(
    state: CourseInfoCardState,
    animatedVisibilityScope: AnimatedVisibilityScope,
    onCloseClicked: (Int?) -> Unit,
    onCourseInfoClicked: (Int) -> Unit,
    onStartRoundClicked: () -> Unit,
    onDirectionsClicked: () -> Unit,
    onWishlistClicked: (Int) -> Unit,
) {
    val colors = LocalThemeColors.current
    val header = state.courseNameAndLocationState
    // The outer 12dp padding is a margin outside the rounded background, and the inner 12dp pads
    // the content; a tap anywhere on the background opens the course.
    Column(
        Modifier.fillMaxWidth().padding(12.dp).background(colors.background, RoundedCornerShape(8.dp))
            .clickable { onCourseInfoClicked(state.id) }.padding(12.dp),
    ) {
        Row {
            Column(Modifier.weight(1f)) {
                Text(header.name, color = colors.textPrimary)
                // A null location or time-to-play is left out and the rating always comes last, so
                // with no location, a time T and a rating of 4.5 the line reads T · ★ 4.5.
                Text(listOfNotNull(header.location, state.timeToPlay, "★ ${state.ratingLabelState.roundedRating}").joinToString(" · "), color = colors.textSecondary)
            }
            IconButton(onClick = { onWishlistClicked(state.id) }) {
                // The accent tint marks a wishlisted course.
                Icon(painterResource(R.drawable.ic_wishlist), stringResource(R.string.course_list_wishlist), tint = if (state.isWishlisted) colors.accent else colors.iconSecondary)
            }
            IconButton(onClick = { onCloseClicked(null) }) { Icon(painterResource(R.drawable.ic_close_x), stringResource(R.string.all_clear)) }
        }
        Row {
            // Starting a round is disabled while the course is unavailable. Directions stay
            // enabled, and the details button does the same as tapping the card.
            TextButton(onClick = onStartRoundClicked, enabled = !state.isUnavailable) { Text(stringResource(R.string.all_start_round)) }
            TextButton(onClick = onDirectionsClicked) { Text(stringResource(R.string.course_search_directions)) }
            TextButton(onClick = { onCourseInfoClicked(state.id) }) { Text(stringResource(R.string.course_details_view)) }
        }
    }
}

/** The selected store's card; tapping it opens the store, the close action deselects it. */
@Composable
fun InfoCard(state: StoreInfoCardState, onCloseClicked: (String?) -> Unit, onStoreInfoClicked: (String) -> Unit) {
    val colors = LocalThemeColors.current
    Row(
        Modifier.fillMaxWidth().padding(12.dp).background(colors.background, RoundedCornerShape(8.dp))
            .clickable { onStoreInfoClicked(state.id) }.padding(12.dp),
    ) {
        Column(Modifier.weight(1f)) {
            Text(state.name, color = colors.textPrimary)
            // Location and type, each shown only when non-null, joined by a middle dot.
            Text(listOfNotNull(state.location, state.type).joinToString(" · "), color = colors.textSecondary)
        }
        // Close passes null to deselect the store.
        IconButton(onClick = { onCloseClicked(null) }) { Icon(painterResource(R.drawable.ic_close_x), stringResource(R.string.all_clear)) }
    }
}
