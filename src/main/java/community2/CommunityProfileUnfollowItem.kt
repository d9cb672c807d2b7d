/*
 * Draws one piece of a profile row in the unfollow bottom sheet, chosen by index from the shared
 * sheet state. The caller builds one instance per index and invokes each to lay out the image,
 * name and username.
 */
package community2

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ui.players.MultiPlayerPhotoView
import app.theme2.style16Regular
import app.theme2.LocalThemeColors

/**
 * index = 0 -> Player image
 * index = 1 -> Name
 * index = 2 -> Username
 */
class CommunityProfileUnfollowItem(
    val state: CommunityProfileUnfollowBottomSheetState,
    val index: Int
) {
    @Composable
    operator fun invoke() {
        // Any index other than 0 or 1, including negative values, falls through to the username
        // text.
        when (index) {
            // Index 0 draws the profile image at size 40 from the player identity.
            0 -> MultiPlayerPhotoView(
                state.roundedPlayerImageState,
                40
            )

            // The name uses the primary text color and the username the secondary one, so the two
            // lines carry different emphasis.
            1 -> Text(
                text = state.name,
                style = MaterialTheme.typography.style16Regular,
                color = LocalThemeColors.current.textPrimary()
            )

            else -> Text(
                text = state.username,
                style = MaterialTheme.typography.bodyMedium,
                color = LocalThemeColors.current.textSecondary()
            )
        }
    }
}
