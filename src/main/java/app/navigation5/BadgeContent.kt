/*
 * Shows a small count badge with offset and theme colours for use inside a BadgedBox. CountBadge
 * decides whether the badge appears, and BadgeContent draws the number with theme text colour and
 * style.
 */
package app.navigation5

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Badge
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.LocalThemeColors
import app.theme2.style12Heavy

/** Badge for a BadgedBox; shown only while the count is non-zero. */
@Composable
fun BoxScope.CountBadge(badgeState: BadgeCountState) {
    // The check is only against zero, so a negative count still shows a badge.
    if (badgeState.count != 0) {
        Badge(
            modifier = Modifier.offset(x = 3.dp, y = (-3).dp),
            containerColor = LocalThemeColors.current.badge(),
        ) {
            BadgeContent(badgeState)
        }
    }
}

/**
 * Declared on RowScope because Badge's content slot is a RowScope lambda. The count is printed in
 * full with no cap, so 12 shows "12" and 150 shows "150".
 */
@Composable
fun RowScope.BadgeContent(badgeState: BadgeCountState) {
    Text(
        text = badgeState.count.toString(),
        color = LocalThemeColors.current.white(),
        style = MaterialTheme.typography.style12Heavy(),
    )
}
