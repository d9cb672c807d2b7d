/*
 * Builds the navigation graph of ScorecardSetupActivity. When the NavHost calls invoke with its
 * NavGraphBuilder, buildScorecardSetupNavHost registers one Compose destination per screen route
 * and then three activity destinations. Every Compose destination gets its own content object
 * holding the same animation scope and activity. For ScorecardSetupRouteContent, an integer index
 * decides at draw time which screen function runs. Loading instead uses
 * ScorecardSetupLoadingContent, and WebView uses the index-free constructor. Finalize and Upgrade
 * carry a custom-typed argument and get a type map pairing that type with a NavType from
 * NavGraphHelper; every other route passes an empty map, and no route declares deep links.
 */
package com.fenvilin.android.activities.scorecard_setup

import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.ActivityNavigator
import androidx.navigation.ActivityNavigatorDestinationBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.NavigatorProvider
import androidx.navigation.compose.composable
import com.fenvilin.android.activities.asDestinationContent
import com.fenvilin.android.activities.ScorecardActivity
import com.fenvilin.android.activities.login.IntroActivity
import com.fenvilin.android.activities.tour.RenleTraActivity
import com.fenvilin.android.navigation.ComposeActivities
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.screens.upgrade.UpgradeScreenState
import kotlin.reflect.typeOf
import navigation.serializers.NavGraphHelper

/**
 * ScorecardSetupActivity's navigation graph, invoked with the NavHost's graph builder.
 */
class ScorecardSetupNavGraph(
    private val animationScope: SharedTransitionScope,
    private val activity: ScorecardSetupActivity,
) : (NavGraphBuilder) -> Unit {

    /**
     * The instance itself is the builder lambda. Each time the NavHost invokes it, the graph is
     * rebuilt from the scope and activity given to the constructor.
     */
    override fun invoke(builder: NavGraphBuilder) {
        buildScorecardSetupNavHost(animationScope, activity, builder)
    }

    /**
     * Registers the screens reachable from ScorecardSetupActivity. The index given to ScorecardSetupRouteContent
     * selects each screen's content and must stay with its route class.
     */
    private fun buildScorecardSetupNavHost(animationScope: SharedTransitionScope, activity: ScorecardSetupActivity, builder: NavGraphBuilder) {
        // Each screen follows the same two steps. First, composableLambdaInstance wraps the
        // content object. Then the wrapper, adapted by asDestinationContent, becomes the content
        // of a composable destination keyed by the route class. Badges takes index 9, which
        // ScorecardSetupRouteContent maps to BadgesScreen.
        val badgesContent = composableLambdaInstance(134092643, true, ScorecardSetupRouteContent(animationScope, activity, 9))
        // The empty map means the route needs no custom NavType, and the empty list gives the
        // destination no deep links.
        builder.composable(ComposeScreens.Course.Badges::class, emptyMap(), emptyList(), content = badgesContent.asDestinationContent())
        val detailsContent = composableLambdaInstance(-1719255924, true, ScorecardSetupRouteContent(animationScope, activity, 10))
        builder.composable(ComposeScreens.Course.Details::class, emptyMap(), emptyList(), content = detailsContent.asDestinationContent())
        val eventsContent = composableLambdaInstance(1329803435, true, ScorecardSetupRouteContent(animationScope, activity, 11))
        builder.composable(ComposeScreens.Course.Events::class, emptyMap(), emptyList(), content = eventsContent.asDestinationContent())
        val layoutMapContent = composableLambdaInstance(83895498, true, ScorecardSetupRouteContent(animationScope, activity, 12))
        builder.composable(ComposeScreens.Course.LayoutMap::class, emptyMap(), emptyList(), content = layoutMapContent.asDestinationContent())
        val ratingsContent = composableLambdaInstance(-1162012439, true, ScorecardSetupRouteContent(animationScope, activity, 13))
        builder.composable(ComposeScreens.Course.Ratings::class, emptyMap(), emptyList(), content = ratingsContent.asDestinationContent())
        val eventDetailsContent = composableLambdaInstance(1887046920, true, ScorecardSetupRouteContent(animationScope, activity, 14))
        builder.composable(ComposeScreens.Event.Details::class, emptyMap(), emptyList(), content = eventDetailsContent.asDestinationContent())
        val checkInContent = composableLambdaInstance(641138983, true, ScorecardSetupRouteContent(animationScope, activity, 15))
        // Event.MelleNo gets index 15, whose case in ScorecardSetupRouteContent calls
        // EventCheckInScreen; hence the name of the content value.
        builder.composable(ComposeScreens.Event.MelleNo::class, emptyMap(), emptyList(), content = checkInContent.asDestinationContent())
        val layoutContent = composableLambdaInstance(-604768954, true, ScorecardSetupRouteContent(animationScope, activity, 16))
        builder.composable(ComposeScreens.Leaderboard.Layout::class, emptyMap(), emptyList(), content = layoutContent.asDestinationContent())
        val createContent = composableLambdaInstance(-1850676891, true, ScorecardSetupRouteContent(animationScope, activity, 17))
        builder.composable(ComposeScreens.Player.Create::class, emptyMap(), emptyList(), content = createContent.asDestinationContent())
        // Indexes 0 to 7 go to the ScorecardSetup routes and Upgrade, and 9 to 17 go to the
        // Course, Event, Leaderboard and Player routes. A new route needs an index with its own
        // case in ScorecardSetupRouteContent, since an index without a case draws the web view.
        val createCustomContent = composableLambdaInstance(1198382468, true, ScorecardSetupRouteContent(animationScope, activity, 0))
        builder.composable(ComposeScreens.ScorecardSetup.CreateCustom::class, emptyMap(), emptyList(), content = createCustomContent.asDestinationContent())
        // The key of the map must be the exact KType of the argument class, obtained here with
        // typeOf. The NavType paired with it comes from NavGraphHelper.
        val finalizeNavType: NavType<*> = NavGraphHelper.finalizeArgsType
        // FinalizeArgs needs this type entry with its nav type so the Finalize route can carry it.
        val finalizeTypeMap = mapOf(Pair(typeOf<ComposeScreens.ScorecardSetup.FinalizeArgs>(), finalizeNavType))
        val finalizeContent = composableLambdaInstance(-1782418442, true, ScorecardSetupRouteContent(animationScope, activity, 1))
        builder.composable(ComposeScreens.ScorecardSetup.Finalize::class, finalizeTypeMap, emptyList(), content = finalizeContent.asDestinationContent())
        val layoutInfoContent = composableLambdaInstance(1266640917, true, ScorecardSetupRouteContent(animationScope, activity, 2))
        builder.composable(ComposeScreens.ScorecardSetup.LayoutInformation::class, emptyMap(), emptyList(), content = layoutInfoContent.asDestinationContent())
        // Loading content is built from the activity alone and does not receive the animation
        // scope.
        val loadingContent = composableLambdaInstance(20732980, true, ScorecardSetupLoadingContent(activity))
        builder.composable(ComposeScreens.ScorecardSetup.Loading::class, emptyMap(), emptyList(), content = loadingContent.asDestinationContent())
        val selectCourseContent = composableLambdaInstance(-1225174957, true, ScorecardSetupRouteContent(animationScope, activity, 3))
        builder.composable(ComposeScreens.ScorecardSetup.SelectCourse::class, emptyMap(), emptyList(), content = selectCourseContent.asDestinationContent())
        val selectLayoutContent = composableLambdaInstance(1823884402, true, ScorecardSetupRouteContent(animationScope, activity, 4))
        builder.composable(ComposeScreens.ScorecardSetup.SelectLayout::class, emptyMap(), emptyList(), content = selectLayoutContent.asDestinationContent())
        val selectPlayersContent = composableLambdaInstance(577976465, true, ScorecardSetupRouteContent(animationScope, activity, 5))
        builder.composable(ComposeScreens.ScorecardSetup.SelectPlayers::class, emptyMap(), emptyList(), content = selectPlayersContent.asDestinationContent())
        val selectPlayersEventContent = composableLambdaInstance(-667931472, true, ScorecardSetupRouteContent(animationScope, activity, 6))
        builder.composable(ComposeScreens.ScorecardSetup.SelectPlayersEvent::class, emptyMap(), emptyList(), content = selectPlayersEventContent.asDestinationContent())
        // Upgrade's FeatureHighlight argument is paired with NavGraphHelper.featureHighlightType
        // in the same way as Finalize's, and its content takes index 7.
        val upgradeNavType: NavType<*> = NavGraphHelper.featureHighlightType
        val upgradeTypeMap = mapOf(Pair(typeOf<UpgradeScreenState.FeatureHighlight>(), upgradeNavType))
        val upgradeContent = composableLambdaInstance(-1913839409, true, ScorecardSetupRouteContent(animationScope, activity, 7))
        builder.composable(ComposeScreens.Upgrade::class, upgradeTypeMap, emptyList(), content = upgradeContent.asDestinationContent())
        // The two-argument constructor, activity first, sets kind to WEB_VIEW.
        // ScorecardSetupRouteContent therefore falls to its default branch and reads the WebView
        // route from the back stack entry.
        val webViewContent = composableLambdaInstance(1135219950, true, ScorecardSetupRouteContent(activity, animationScope))
        builder.composable(ComposeScreens.WebView::class, emptyMap(), emptyList(), content = webViewContent.asDestinationContent())
        // Activity destinations are made with the ActivityNavigator held by the builder's
        // provider, and all three below fetch it from this same provider.
        val navigatorProvider: NavigatorProvider = builder.provider
        // The Intro route class names the destination, and the empty map means its route has no
        // custom-typed arguments.
        val introDestination = ActivityNavigatorDestinationBuilder(
            navigatorProvider.getNavigator(ActivityNavigator::class.java),
            ComposeActivities.Intro::class,
            emptyMap(),
        )
        // As with the other activity destinations, activityClass is set before build() so the built
        // destination opens IntroActivity.
        introDestination.activityClass = IntroActivity::class
        builder.addDestination(introDestination.build())
        val renleTraDestination = ActivityNavigatorDestinationBuilder(
            navigatorProvider.getNavigator(ActivityNavigator::class.java),
            ComposeActivities.RenleTra::class,
            emptyMap(),
        )
        renleTraDestination.activityClass = RenleTraActivity::class
        // RenleTraActivity's own graph, RenleTraNavGraph, lists a ScorecardSetup activity
        // destination in turn, so each of the two activities can open the other.
        builder.addDestination(renleTraDestination.build())
        val scorecardDestination = ActivityNavigatorDestinationBuilder(
            navigatorProvider.getNavigator(ActivityNavigator::class.java),
            ComposeActivities.Scorecard::class,
            emptyMap(),
        )
        scorecardDestination.activityClass = ScorecardActivity::class
        // Navigating to ComposeActivities.Scorecard starts ScorecardActivity rather than drawing
        // Compose content in this host.
        builder.addDestination(scorecardDestination.build())
    }
}
