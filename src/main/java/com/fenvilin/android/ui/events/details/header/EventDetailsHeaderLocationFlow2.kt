/*
 * Emits flow-row content for a location whose details are a LocationAddress. It shows the place
 * name, a dash separator, and then a localized get-directions label. Only that label is clickable,
 * and tapping it passes the location's address string to onAddressClick. The name and the dash
 * have no click handling. Because invoke extends FlowRowScope, it must be called inside a FlowRow,
 * where the three texts can wrap as separate items.
 */
package com.fenvilin.android.ui.events.details.header

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import apptheme.textStyle
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.ThemeLocals
import eventheader.EventLocation
import eventheader.LocationAddress

class EventDetailsHeaderLocationFlow2(
    private val location: EventLocation,
    private val onAddressClick: (String) -> Unit
) {
    @Composable
    operator fun FlowRowScope.invoke() {
        // Precondition: details must be a LocationAddress, or the cast throws ClassCastException
        // before anything is drawn.
        val address = location.details as LocationAddress
        Text(
            text = address.name,
            color = ThemeLocals.colors.current.textPrimary,
            style = MaterialTheme.typography.bodyMedium,
        )
        Text(
            text = " - ",
            color = ThemeLocals.colors.current.textPrimary,
            style = MaterialTheme.typography.bodyMedium,
        )
        Text(
            text = stringResource(R.string.course_get_directions),
            modifier = Modifier.clickable { onAddressClick((location.details as LocationAddress).address) },
            color = ThemeLocals.colors.current.textSecondary,
            style = MaterialTheme.typography.textStyle()
        )
    }

}
