/*
 * Draws a small theme-colored badge dot for a notification row, but only when the row item is not
 * marked hidden. A hidden item adds nothing to the box.
 */
package com.fenvilin.android.screens.notifications

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Badge
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvilin.android.theme.ThemeLocals
import model.NotificationRowItem

private class NotificationsRowBadgeContent(
    private val item: NotificationRowItem
) {
    @Composable
    fun BoxScope.Content() {
        val visibility = item
        if (!visibility.hidden) {
            // The 8 dp dot is shifted 26 dp left and 2 dp up from where the box would place it.
            val modifierOffset = Modifier.size(8.dp).offset((-26).dp, (-2).dp)
            val color = ThemeLocals.LocalAppColors.current.badgeColor()
            Badge(modifier = modifierOffset, containerColor = color)
        }
    }
}
