/*
 * Adds the inline labels from course details to a flow row: first a basket row with an icon and
 * text, then a location row only when a location label is present. The invoke function is an
 * extension on FlowRowScope, so it can run only where a FlowRowScope receiver is in scope, such as
 * a FlowRow content lambda. Each Row becomes one flow item that can wrap onto the next line. Both
 * rows use the same 12dp tinted icon, 4dp gap and bodyMedium text in the background text colour.
 */
package com.fenvilin.android.ui.course

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import coursestate.CourseAndLayoutDetailsState
import theme.AppTheme

class CourseAndLayoutDetailsFlowContent(
    private val details: CourseAndLayoutDetailsState,
) {
    /**
     * This invoke is not marked operator, so callers must name it and must also supply the holder
     * instance, with the FlowRowScope as the extension receiver.
     */
    @Composable
    fun FlowRowScope.invoke() {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // With a null contentDescription, accessibility services skip the icon and read only
            // the label beside it.
            Icon(
                painter = painterResource(R.drawable.ic_basket),
                contentDescription = null,
                modifier = Modifier.size(12.dp),
                tint = AppTheme.colors.iconTint
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = details.basketLabel,
                style = MaterialTheme.typography.bodyMedium,
                color = AppTheme.colors.onBackground
            )
        }
        // When locationLabel is null nothing is emitted, and the flow holds only the basket row.
        details.locationLabel?.let { location ->
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_location_pin),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    tint = AppTheme.colors.iconTint
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = location,
                    style = MaterialTheme.typography.bodyMedium,
                    color = AppTheme.colors.onBackground
                )
            }
        }
    }
}
