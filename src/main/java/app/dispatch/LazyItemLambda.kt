package app.dispatch

import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.navigation.NavDestination
import app.navigation3.MainBottomNavigationState
import com.fenvilin.android.activities.main.MainActivity
import screen.ScreenSize

/**
 * MainActivity's Scaffold content (kind 21, the only kind built): the navigation host inside the
 * Scaffold's padding. The Courses tab opens first when the settings state says so.
 */
class LazyItemLambda(
    val screenSize: ScreenSize,
    val activity: MainActivity,
    val scope: SharedTransitionScope,
    val destination: NavDestination?,
    val settingsState: State<MainBottomNavigationState?>,
    val kind: Int,
) : (PaddingValues, Composer, Int) -> Unit {

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            activity.MainContent(
                scope,
                activity.navController,
                settingsState.value?.defaultToCoursesTab == true,
                Modifier.padding(padding),
            )
        }
        // Compiled composable lambdas take the composer and change flags as trailing arguments.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
