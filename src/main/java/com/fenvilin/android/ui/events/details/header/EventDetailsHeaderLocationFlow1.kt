/*
 * Emits the contents of a flow row for a location whose details are a LocationDetail. The place
 * name comes first in the primary text colour. Then comes its distance, drawn as a clickable label
 * in the secondary colour; tapping it calls the directions callback. Because invoke extends
 * FlowRowScope, it can only be called where a FlowRow content receiver is in scope, and it adds
 * both texts to that row.
 */
package com.fenvilin.android.ui.events.details.header

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import apptheme.textStyle
import com.fenvilin.android.theme.ThemeLocals
import eventheader.EventLocation
import eventheader.LocationDetail

class EventDetailsHeaderLocationFlow1(
    private val location: EventLocation,
    private val onDirectionsClick: () -> Unit
) {
    @Composable
    operator fun FlowRowScope.invoke() {
        // Throws ClassCastException if the location carries any other kind of details, so use this
        // class only for LocationDetail.
        val detail = location.details as LocationDetail
        Text(
            text = detail.name,
            color = ThemeLocals.colors.current.textPrimary,
            style = MaterialTheme.typography.bodyMedium,
        )
        Text(
            text = " ${detail.distance}",
            modifier = Modifier.clickable { onDirectionsClick() },
            style = MaterialTheme.typography.textStyle(),
            color = ThemeLocals.colors.current.textSecondary
        )
    }
}
