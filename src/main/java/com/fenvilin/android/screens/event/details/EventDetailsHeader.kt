package com.fenvilin.android.screens.event.details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.eventdetails3.EventDetailsHeaderLabels
import app.eventdetails3.EventDetailsHeaderLocationIdState
import app.eventdetails3.EventDetailsHeaderState
import app.theme2.LocalThemeColors
import app.theme2.primary500
import app.theme2.style14Regular
import app.theme2.style16Heavy
import app.theme2.style20Tight
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Scale

/** The event's league (a tap opens it), name, dates and location, with its logo beside them. */
@Composable
fun EventDetailsHeader(
    state: EventDetailsHeaderState,
    modifier: Modifier,
    onLeagueClicked: () -> Unit,
) {
    val colors = LocalThemeColors.current
    Column(modifier) {
        val league = state.leagueHeaderState
        if (league != null) {
            Text(league.name, Modifier.clickable(league.isClickable, onClick = onLeagueClicked), color = colors.primary500, style = MaterialTheme.typography.style16Heavy)
        }
        Text(
            state.name,
            color = colors.primaryText,
            style = MaterialTheme.typography.style20Tight
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Spacer(Modifier.height(16.dp))
                Text(state.timeState.dateRangeRowState.id, color = colors.primaryText, style = MaterialTheme.typography.style14Regular)
                Text(state.timeState.dayLabelState.label, color = colors.secondaryText, style = MaterialTheme.typography.style14Regular)
                Spacer(Modifier.height(4.dp))
                when (val location = state.locationState.locationType) {
                    is EventDetailsHeaderLocationIdState -> location.name
                    is EventDetailsHeaderLabels -> "${location.primaryText} ${location.secondaryText}"
                    else -> null
                }?.let { Text(it, color = colors.secondaryText, style = MaterialTheme.typography.style14Regular) }
            }
            val imageUrl: String? = state.logoUrl
            if (imageUrl != null) {
                Spacer(Modifier.width(16.dp))
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(imageUrl.ifEmpty { null })
                        .scale(Scale.FILL)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier.size(75.dp).clip(RoundedCornerShape(8.dp))
                )
            }
        }
    }
}
