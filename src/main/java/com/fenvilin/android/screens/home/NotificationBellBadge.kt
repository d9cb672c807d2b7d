/*
 * Shows the notification count as a badge over the bell, composing nothing when the count is zero
 * and showing "99+" once the count reaches 100.
 */
package com.fenvilin.android.screens.home

import A9.NotificationState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Badge
import androidx.compose.material3.J0_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenvilin.android.theme.LocalAppColors
import wa.badgeTextStyle

@Composable
internal fun BoxScope.NotificationBellBadge(
    notificationState: NotificationState,
) {
    // Returning early means no empty badge is drawn for zero. Any other value goes on to the text,
    // so 5 shows "5" and 100 shows "99+".
    if (notificationState.count == 0) return
    // The offset moves the badge 3dp left and 6dp up from where the enclosing box places it.
    Badge(
        modifier = Modifier.offset(x = (-3).dp, y = (-6).dp),
        containerColor = LocalAppColors.current.badgeBackground,
        content = {
            Text(
                // Counts of 100 and more are capped
                text = if (notificationState.count < 100) notificationState.count.toString() else "99+",
                color = LocalAppColors.current.badgeText,
                overflow = TextOverflow.Visible,
                softWrap = false,
                style = badgeTextStyle(J0_2.a.current),
            )
        },
    )
}
