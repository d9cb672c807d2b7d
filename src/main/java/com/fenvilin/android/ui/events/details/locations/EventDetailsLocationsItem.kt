/*
 * Draws one event location as a card: a picture on top, then the location name, then a row with an
 * icon and an optional place label. The top picture is the remote image when the state has an
 * imageUrl, and otherwise a static-looking map centred on the state's coordinates. The map's UI
 * settings are all turned off, and its content is supplied by CourseMapFeature. Taps on the column
 * and on the map both report the same state object through onClick, so the caller learns which
 * location was chosen.
 */
package com.fenvilin.android.ui.events.details.locations

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.eventlocations.EventDetailsLocationsItemState
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.size.Scale
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import app.maps.overlay.MapUiSettings
import com.google.maps.android.compose.rememberCameraPositionState
import io.sentry.config.a_2
import maps.mapStyleOptions
import theme.LocalAppColors
import theme.itemTitle

@Composable
fun EventDetailsLocationsItem(
    state: EventDetailsLocationsItemState,
    onClick: (EventDetailsLocationsItemState) -> Unit,
    modifier: Modifier
) {
    // clickable(state.clickable) turns the column's click and ripple off when false; taps on the
    // map reach onClick separately through onMapClick.
    Column(modifier = modifier.clickable(state.clickable, onClick = { onClick(state) })) {
        // Show image if available instead of map
        val imageUrl = state.imageUrl
        // A non-null imageUrl replaces the map entirely, so no camera state or map is created for
        // that item.
        if (imageUrl != null) {
            // Scale.FILL has Coil load the image at least as large as the target in both
            // dimensions, and ContentScale.Crop trims the overflow; aspectRatio(2f) makes the box
            // twice as wide as tall, e.g. 320dp wide gives 160dp high.
            AsyncImage(
                model = ImageRequest
                    .Builder(LocalContext.current)
                    .data(imageUrl)
                    .scale(Scale.FILL)
                    .build(),
                contentDescription = null,
                modifier = Modifier.aspectRatio(2f).clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop,
            )
        } else {
            val cameraPositionState = rememberCameraPositionState()
            // Keyed on Unit, so the camera jumps without animation only once, when this branch
            // first composes; a later change to state.latLng in the same composition does not move
            // it. The CameraPosition arguments are the target, zoom 10, tilt 0 and bearing 0.
            LaunchedEffect(Unit) {
                val marker = CameraPosition(state.latLng, 10f, 0f, 0f)
                val cameraUpdate = CameraUpdateFactory.newCameraPosition(marker)
                cameraPositionState.move(cameraUpdate)
            }
            // Uses the same 2:1 clipped box as the image branch, so both kinds of card keep the
            // same height for a given width.
            a_2.A(
                modifier = Modifier
                    .aspectRatio(2f)
                    .clip(RoundedCornerShape(8.dp))
                    .background(LocalAppColors.current.background),
                properties = MapProperties(
                    mapStyleOptions = mapStyleOptions(LocalContext.current),
                    mapType = MapType.NORMAL
                ),
                uiSettings = MapUiSettings(false, false, false, false, false, false, false, false, false, false),
                cameraPositionState = cameraPositionState,
                onMapClick = { onClick(state) }
            ) {
                CourseMapFeature(state = state)
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = state.name,
            color = LocalAppColors.current.primaryText,
            style = MaterialTheme.typography.itemTitle
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The icon and the 4.dp spacer are always composed; only the label text depends on
        // state.location being non-null.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = painterResource(2131231170),
                contentDescription = null,
                modifier = Modifier.size(12.dp),
                tint = LocalAppColors.current.secondaryText
            )
            Spacer(modifier = Modifier.width(4.dp))
            val locationLabel = state.location
            if (locationLabel != null) {
                Text(
                    text = locationLabel,
                    color = LocalAppColors.current.secondaryText,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}
