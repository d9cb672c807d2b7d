/*
 * Places a bell icon button at the centre of the enclosing box, tints it with the theme's bell
 * colour and passes clicks to the caller's callback.
 */
package com.fenvilin.android.screens.home

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.LocalAppColors
import com.fenvilin.android.ui.buttons.IconButton
import za.DrawableIcon

@Composable
internal fun BoxScope.NotificationBellIcon(
    onClickNotificationBell: () -> Unit,
) {
    // One value feeds both the layout size modifier and the button's own size argument, so the two
    // cannot drift apart.
    val iconSize = 20.dp
    IconButton(
        icon = DrawableIcon(R.drawable.ic_notification_bell),
        onClick = remember(onClickNotificationBell) { { onClickNotificationBell() } },
        modifier = Modifier
            .size(iconSize)
            .align(Alignment.Center),
        size = iconSize,
        tint = LocalAppColors.current.notificationBellIcon,
    )
}
