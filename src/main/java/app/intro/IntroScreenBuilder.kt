/*
 * Draws one destination of IntroActivity's graph, picking the screen in Content from the kind
 * fixed at construction. introNavGraph builds one instance per destination and calls Content from
 * each composable block, passing that destination's AnimatedContentScope and back-stack entry. The
 * secondary constructors only reorder the arguments, and the three-argument one sets kind to -1.
 * Every kind not listed in Content falls through to the web view.
 */
package app.intro

import app.actions.UpgradeDestination
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import app.account.create.CreateAccountViewState
import app.ui.celebration.LoginHelpViewModel
import com.fenvilin.android.activities.login.IntroActivity
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.screens.account.create.CreateAccountScreenContent
import com.fenvilin.android.screens.account.create.CreateAccountViewModel
import com.fenvilin.android.screens.account.create.OnboardingNavigationEvent
import com.fenvilin.android.screens.account.login.LoginScreen
import com.fenvilin.android.screens.account.login.help.LoginHelpContent
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.base.ScreenState
import com.fenvilin.android.screens.intro.IntroScreen
import com.fenvilin.android.screens.onboarding.first.FirstTimeOnboardingScreen
import com.fenvilin.android.utils.ObserveAsEvents
import kotlinx.coroutines.flow.receiveAsFlow
import webview.WebViewScreen

/**
 * One destination of IntroActivity's graph ([introNavGraph]), chosen by [kind]: 0 the intro, 1 log
 * in, 2 log-in help, 3 create account, 4 the first-time onboarding, 6 upgrade (5, the returning
 * onboarding, is not drawn yet); the three-argument form is the web view.
 */
class IntroScreenBuilder(
    val transitionScope: SharedTransitionScope,
    val navController: NavHostController,
    val activity: IntroActivity,
    val kind: Int,
) {
    /**
     * Same fields as the primary constructor, with activity and navController swapped;
     * introNavGraph calls both orders.
     */
    constructor(transitionScope: SharedTransitionScope, activity: IntroActivity, navController: NavHostController, kind: Int) :
        this(transitionScope, navController, activity, kind)

    /**
     * kind -1 matches no numbered case, so Content takes the web-view branch.
     */
    constructor(activity: IntroActivity, transitionScope: SharedTransitionScope, navController: NavHostController) :
        this(transitionScope, navController, activity, -1)

    @Composable
    fun Content(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The else branch reads the route from entry as ComposeScreens.WebView, so it expects the
        // entry to hold that route.
        when (kind) {
            // Backing out of the intro finishes the activity instead of popping the back stack.
            0 -> scope.IntroScreen(navController, onBackGesture = { activity.finish() })
            // A successful log-in finishes IntroActivity; the help action pushes the log-in help
            // route onto the same controller.
            1 -> LoginScreen(
                onLoggedIn = { activity.finish() },
                onHelpClicked = { navController.navigate(LoginHelpDestination.INSTANCE) },
            )
            2 -> {
                // hiltViewModel takes the view model from the current back-stack entry's owner, so
                // it lives as long as this destination.
                val viewModel: LoginHelpViewModel = hiltViewModel()
                // The screen shows Loading until the LiveData emits its first value.
                val state by viewModel.state.observeAsState(ScreenState.Loading)
                // Leaving the help content pops back to the previous route.
                BaseScreen<app.ui.celebration.LoginHelpViewState>(state) { LoginHelpContent(it, viewModel) { navController.popBackStack() } }
            }
            3 -> {
                // receiveAsFlow hands each channel event to a single collector.
                val viewModel: CreateAccountViewModel = hiltViewModel()
                // Once the account exists the first-time onboarding follows.
                ObserveAsEvents(viewModel.events.channel.receiveAsFlow(), null) {
                    // Every other event type is ignored here.
                    if (it is OnboardingNavigationEvent) navController.navigate(CreateAccountOnboardingDestination.INSTANCE)
                }
                val state by viewModel.contentState.observeAsState(ScreenState.Loading)
                val content = CreateAccountScreenContent(navController, viewModel)
                // The state is cast to ScreenState before BaseScreen chooses between loading and
                // content.
                BaseScreen<CreateAccountViewState>(state as ScreenState) { content(it) }
            }
            // The onboarding's back gesture also finishes the activity.
            4 -> scope.FirstTimeOnboardingScreen(activity, navController, onBackGesture = { activity.finish() })
            // transitionScope becomes the receiver, and scope is passed on as the destination's
            // AnimatedContentScope.
            6 -> with(transitionScope) { UpgradeDestination(activity, navController, scope) }
            else -> WebViewScreen(entry.toRoute<ComposeScreens.WebView>()) { navController.popBackStack() }
        }
    }
}
