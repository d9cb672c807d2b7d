/*
 * Draws the profile picture for a navigation-bar slot as a size-24 rounded image. When the current
 * back stack entry lies inside the profile graph, the image gets a circular border of width 2 in
 * the theme's selected colour.
 */
package app.navigation3

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavDestination.Companion.hierarchy
import images.RoundedNavBarImage
import app.ui.state.RoundedNavBarImageState
import modifiers.withBorderColor
import navigation.serializers.ProfileGraph
import app.theme2.LocalThemeColors

class MessageBanner(
    private val state: MainNavigationBarState,
    private val index: Int
) {

    @Composable
    operator fun invoke() {
        // Walks every ancestor in the hierarchy, so any screen nested under the profile graph
        // marks this selected; no entry means unselected.
        val isSelected = state.backStackEntry.let { e ->
            e != null && e.hierarchy.any {
                it.hasRoute(ProfileGraph::class)
            }
        }
        // The border colour comes from the theme composition local, so it resolves against
        // whatever theme encloses this call.
        val modifier =
            if (isSelected) Modifier.withBorderColor(
                strokeWidth = 2,
                color = LocalThemeColors.current.selectedBorderColor(),
                shape = CircleShape
            )
            else Modifier
        // Selection goes into the image state as well as the border, alongside the profile image
        // URL held by the shared bar state.
        RoundedNavBarImage(
            RoundedNavBarImageState(
                state.profileImageUrl,
                isSelected
            ),
            24,
            modifier
        )
    }
}
