/*
 * Draws an optional 20dp trailing icon for a menu item, tinted with the item's colorRes or, if
 * that is null, the theme text color.
 */
package com.fenvilin.android.ui.menu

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

internal class FenviLinDropDownMenuItemTrailingIcon(private val item: NotificationMenuItem) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val num = item.trailingIconRes
        // A null trailingIconRes means nothing is emitted, so items without a trailing icon show
        // no content in this slot.
        if (num != null) {
            val iconRes = num
            val colorRes = item.colorRes
            val color = if (colorRes == null) LocalThemeColors.current.text else colorResource(colorRes)
            Icon(painterResource(iconRes), null, Modifier.size(20.dp), color)
        }
    }
}
