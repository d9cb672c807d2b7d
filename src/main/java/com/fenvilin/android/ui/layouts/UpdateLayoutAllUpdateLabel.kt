/*
 * Composable that draws the localized all-update string in menu item title style and the app's
 * primary text color. The drop-down menu uses it as the label of the entry it always shows.
 */
package com.fenvilin.android.ui.layouts

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.LocalAppColors
import design.menuItemTitleStyle

internal object UpdateLayoutAllUpdateLabel {
    @Composable
    operator fun invoke() {
        val allUpdate = stringResource(R.string.all_update)
        val textStyle = menuItemTitleStyle(MaterialTheme.typography)
        val color = LocalAppColors.current.primaryText
        Text(
            text = allUpdate,
            color = color,
            style = textStyle
        )
    }
}
