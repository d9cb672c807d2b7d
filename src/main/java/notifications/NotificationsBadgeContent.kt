/*
 * Builds a composable BoxScope slot for a notification row that draws either a small badge or an
 * avatar from the row state. The variant is fixed at construction, so an instance always takes the
 * same branch. Only rowState decides whether the badge appears and which image the avatar loads.
 */
package notifications

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Badge
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.LocalThemeColors
import app.ui.player.PlayerAvatar
import app.ui.state.PlayerIdentity

class NotificationsBadgeContent(
    val rowState: NotificationsRowState,
    private val variant: Int,
) {
    // Variant 0 draws the unread badge, any other variant the sender's avatar.
    val content: @Composable BoxScope.() -> Unit = {
        when (variant) {
            0 -> {
                // In variant 0 a read row draws nothing, which leaves the box empty.
                if (!rowState.isRead) {
                    // The negative offsets move the 8 dp dot 26 dp left and 2 dp up from where the
                    // box would place it.
                    Badge(
                        modifier = Modifier
                            .size(8.dp)
                            .offset(x = -26.dp, y = -2.dp),
                        containerColor = LocalThemeColors.current.badgeColor,
                    )
                }
            }
            else -> {
                // Only imageUrl goes into PlayerIdentity, and a null imageUrl is passed through
                // unchanged.
                PlayerAvatar(
                    playerIdentity = PlayerIdentity(
                        imageUrl = rowState.imageUrl
                    ),
                    sizeDp = 32,
                )
            }
        }
    }
}
