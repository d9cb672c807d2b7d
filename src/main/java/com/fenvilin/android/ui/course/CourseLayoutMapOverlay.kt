/*
 * Draws a fixed-width box on the theme background with a theme-coloured rounded border, holding a
 * title and a one-line instruction. Both texts come from string resources, so their wording
 * changes with the device locale.
 */
package com.fenvilin.android.ui.course

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import map.MapItem
import textstyle.titleStyle
import theme.AppTheme

// Hint box shown on the course layout map while placing the tee pad.
object CourseLayoutMapOverlay {

    @Composable
    operator fun invoke(
        item: MapItem,
    ) {
        // Modifier order matters here. The background and border are drawn on the outer bounds,
        // and the 12dp padding then insets the content. Because width(250.dp) comes after padding,
        // it sets the content width, so the whole box is 12 + 250 + 12 = 274dp wide.
        Column(
            modifier = Modifier
                .background(color = AppTheme.colors.background)
                .border(width = 2.dp, color = AppTheme.colors.border, shape = RoundedCornerShape(4.dp))
                .padding(12.dp)
                .width(250.dp),
        ) {
            Text(
                text = stringResource(R.string.course_layout_map_teepad_front_center),
                color = AppTheme.colors.onBackground,
                style = MaterialTheme.typography.titleStyle,
            )
            // A 4dp gap separates the title from the instruction below it.
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = stringResource(R.string.course_layout_map_tap_and_drag_arrow_to_move),
                color = AppTheme.colors.onBackground,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }

}
