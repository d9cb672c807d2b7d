package screens

import androidx.navigation.NavController
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeScreens

/**
 * The one-shot events of [RenleTraWelcomeViewModel.stateHolder]; each carries out its navigation.
 */
sealed interface RenleTraEvent {
    fun handle(navController: NavController)

    /** On from the welcome to the list of pro features. */
    data class ToList(val analyticsSource: MixpanelEventSource) : RenleTraEvent {
        override fun handle(navController: NavController) = navController.navigate(ComposeScreens.RenleTra.List(analyticsSource))
    }
}
