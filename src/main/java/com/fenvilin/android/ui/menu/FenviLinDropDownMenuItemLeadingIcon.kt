/*
 * Draws a menu item's 20dp leading icon from its iconRes. When isImage is set, it is drawn as an
 * untinted Image; otherwise it is drawn as an Icon tinted with the item's color.
 */
package com.fenvilin.android.ui.menu

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme2.LocalThemeColors
import app.theme2.text
import menumodel.NotificationMenuItem

internal class FenviLinDropDownMenuItemLeadingIcon(private val item: NotificationMenuItem) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val iconRes = item.iconRes
        if (item.isImage) {
            Image(painterResource(iconRes), null, Modifier.size(20.dp))
        } else {
            val colorRes = item.colorRes
            // A null colorRes falls back to the theme's text color, so items without their own
            // color match regular text.
            val color = if (colorRes == null) LocalThemeColors.current.text else colorResource(colorRes)
            Icon(painterResource(iconRes), null, Modifier.size(20.dp), color)
        }
    }
}
