/*
 * Draws the fixed gaps and divider of the unfollow bottom sheet, chosen by index. The companion
 * keeps one shared instance for each kind, so callers reuse these instead of building new ones.
 */
package community2

import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import layout.EmptyBox
import app.theme2.LocalThemeColors

/**
 * index = 0 -> Small spacer
 * index = 1 -> Medium spacer
 * index = 2 -> Large spacer
 * index = 3 -> Divider
 */
class CommunityProfileUnfollowSpacerItem(
    val index: Int
) {
    @Composable
    operator fun invoke() {
        when (index) {
            // Heights grow from small 8 dp to medium 12 dp to large 36 dp.
            0 -> EmptyBox(Modifier.height(8.dp))
            1 -> EmptyBox(Modifier.height(12.dp))
            2 -> EmptyBox(Modifier.height(36.dp))
            else -> HorizontalDivider(color = LocalThemeColors.current.loaderColor())
        }
    }

    companion object {
        val smallSpacer = CommunityProfileUnfollowSpacerItem(0)
        val mediumSpacer = CommunityProfileUnfollowSpacerItem(1)
        val largeSpacer = CommunityProfileUnfollowSpacerItem(2)
        /**
         * Index 3 reaches the else branch, so this instance draws a divider in the loader color,
         * not a loader.
         */
        val loaderItem = CommunityProfileUnfollowSpacerItem(3)
    }
}
