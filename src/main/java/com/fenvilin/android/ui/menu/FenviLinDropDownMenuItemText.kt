/*
 * Shows a menu item's label from its string resource in the 14 regular typography style, with the
 * same color choice as the item's icons.
 */
package com.fenvilin.android.ui.menu

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import app.theme2.LocalThemeColors
import app.theme2.style14Regular
import app.theme2.text
import menumodel.NotificationMenuItem

internal class FenviLinDropDownMenuItemText(private val item: NotificationMenuItem) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val text = stringResource(item.text)
        val style = MaterialTheme.typography.style14Regular
        val colorRes = item.colorRes
        // Without a colorRes, the label takes the theme text color; with one, it uses that
        // resource's color.
        val color = if (colorRes == null) LocalThemeColors.current.text else colorResource(colorRes)
        Text(text = text, color = color, style = style)
    }
}
