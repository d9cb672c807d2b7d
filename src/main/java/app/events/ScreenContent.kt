package app.events

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.navigation.NavDestination
import app.navigation3.MainBottomNavigationState
import com.fenvilin.android.activities.main.MainActivity
import screen.ScreenSize

/**
 * MainActivity's Scaffold bottom bar (kind 11, the only kind built): the navigation bar for the
 * destination now on screen, with the badge and profile image of the settings state.
 */
class ScreenContent(
    val screenSize: ScreenSize,
    val activity: MainActivity,
    val destination: NavDestination?,
    val settingsState: State<MainBottomNavigationState?>,
    val kind: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            activity.NavigationBar(destination, settingsState.value, screenSize, activity.navController)
        }
        // Compiled composable lambdas take the composer and change flags as trailing arguments.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
