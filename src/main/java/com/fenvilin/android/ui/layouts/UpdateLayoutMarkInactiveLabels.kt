/*
 * Composable that draws the two-line label of the mark-inactive menu item, which is offered while
 * the layout is active. A title in menu item title style and primary text color sits above a
 * body-medium description in secondary text color.
 */
package com.fenvilin.android.ui.layouts

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.LocalAppColors
import design.menuItemTitleStyle

internal object UpdateLayoutMarkInactiveLabels {
    @Composable
    operator fun invoke() {
        Column {
            val title = stringResource(R.string.course_layout_menu_mark_inactive_title)
            val titleTextStyle = menuItemTitleStyle(MaterialTheme.typography)
            val titleColor = LocalAppColors.current.primaryText
            Text(
                text = title,
                color = titleColor,
                style = titleTextStyle
            )
            // Same 4 dp gap as the mark-active label, so switching between the two toggle items
            // does not shift the text.
            Spacer(Modifier.height(4.dp))
            // Both strings come from resources, so the text follows the device locale.
            val description = stringResource(R.string.course_layout_menu_mark_inactive_description)
            val descriptionTextStyle = MaterialTheme.typography.bodyMedium
            val descriptionColor = LocalAppColors.current.secondaryText
            Text(
                text = description,
                color = descriptionColor,
                style = descriptionTextStyle
            )
        }
    }
}
