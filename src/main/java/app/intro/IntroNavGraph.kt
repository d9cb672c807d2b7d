/*
 * Registers the intro flow's destinations on the given NavGraphBuilder, keyed by their route
 * classes. Each composable destination gets its own IntroScreenBuilder, made once when the graph
 * is built and captured by its content lambda, so every recomposition reuses that instance. The
 * Upgrade route is the only one with a custom argument type. The scorecard setup entry is an
 * activity destination rather than a composable.
 */
package app.intro

import androidx.compose.animation.SharedTransitionScope
import androidx.navigation.ActivityNavigator
import androidx.navigation.ActivityNavigatorDestinationBuilder
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import com.fenvilin.android.activities.login.IntroActivity
import com.fenvilin.android.activities.scorecard_setup.ScorecardSetupActivity
import com.fenvilin.android.navigation.ComposeActivities
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.screens.upgrade.UpgradeScreenState
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import navigation.serializers.NavGraphHelper

/**
 * IntroActivity's graph (kind 6 of the merged HelpCenterComposeLambda): the intro, log-in, log-in
 * help, create-account, the first-time onboarding, upgrade, the web view and the scorecard setup
 * activity (the returning onboarding and demographics join once their screens compile).
 */
fun introNavGraph(transitionScope: SharedTransitionScope, navController: NavHostController, activity: IntroActivity, builder: NavGraphBuilder) {
                // Inside the composable lambda, `this` is the AnimatedContentScope and `it` is the
                // NavBackStackEntry. Both are passed straight to Content.
                val introScreen = IntroScreenBuilder(transitionScope, navController, activity, 0)
                val introTypes = emptyMap<KType, NavType<*>>()
                // This one empty deep-link list is shared by every composable destination, so none
                // of them can be reached by a deep link.
                val deepLinks = emptyList<NavDeepLink>()
                builder.composable(IntroDestination::class, introTypes, deepLinks) { introScreen.Content(this, it) }
                val logInScreen = IntroScreenBuilder(transitionScope, navController, activity, 1)
                val logInTypes = emptyMap<KType, NavType<*>>()
                builder.composable(LogInDestination::class, logInTypes, deepLinks) { logInScreen.Content(this, it) }
                val loginHelpScreen = IntroScreenBuilder(transitionScope, activity, navController, 2)
                val loginHelpTypes = emptyMap<KType, NavType<*>>()
                builder.composable(LoginHelpDestination::class, loginHelpTypes, deepLinks) { loginHelpScreen.Content(this, it) }
                val createAccountScreen = IntroScreenBuilder(transitionScope, navController, activity, 3)
                val createAccountTypes = emptyMap<KType, NavType<*>>()
                builder.composable(CreateAccountDestination::class, createAccountTypes, deepLinks) { createAccountScreen.Content(this, it) }
                val createAccountOnboardingScreen = IntroScreenBuilder(transitionScope, activity, navController, 4)
                val createAccountOnboardingTypes = emptyMap<KType, NavType<*>>()
                builder.composable(CreateAccountOnboardingDestination::class, createAccountOnboardingTypes, deepLinks) { createAccountOnboardingScreen.Content(this, it) }
                // The Upgrade route has a FeatureHighlight property. Type-safe navigation needs a
                // NavType for a non-primitive route property, looked up by its KType. Without this
                // entry, the route could not be encoded or decoded.
                val featureHighlightType = typeOf<UpgradeScreenState.FeatureHighlight>()
                val featureHighlightNavType = NavGraphHelper.featureHighlightType
                val upgradeTypes = mapOf(featureHighlightType to featureHighlightNavType)
                val upgradeScreen = IntroScreenBuilder(transitionScope, activity, navController, 6)
                builder.composable(ComposeScreens.Upgrade::class, upgradeTypes, deepLinks) { upgradeScreen.Content(this, it) }
                // Unlike the other screens, the web view builder takes no number.
                val webViewScreen = IntroScreenBuilder(activity, transitionScope, navController)
                val webViewTypes = emptyMap<KType, NavType<*>>()
                builder.composable(ComposeScreens.WebView::class, webViewTypes, deepLinks) { webViewScreen.Content(this, it) }
                val scorecardSetupTypes = emptyMap<KType, NavType<*>>()
                // The NavigatorProvider gives the ActivityNavigator that activity destinations
                // need.
                val provider = builder.provider
                val activityNavigator = provider.getNavigator(ActivityNavigator::class.java)
                val scorecardSetupRoute = ComposeActivities.ScorecardSetup::class
                // Builds a destination for the ScorecardSetup route class. The route has no custom
                // argument types, so the type map is empty.
                val destinationBuilder = ActivityNavigatorDestinationBuilder(activityNavigator, scorecardSetupRoute, scorecardSetupTypes)
                // activityClass has to be set before builder.destination builds the destination.
                // Navigating to the ScorecardSetup route then starts ScorecardSetupActivity.
                destinationBuilder.activityClass = ScorecardSetupActivity::class
                builder.destination(destinationBuilder)
}
