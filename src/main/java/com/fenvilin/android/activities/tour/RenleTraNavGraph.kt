/*
 * Builds the tour activity's navigation graph. When the NavHost invokes it with a NavGraphBuilder,
 * buildNavHost casts the two untyped constructor values and registers one Compose destination per
 * route, then two activity destinations, and finally the WebView destination. Each Compose
 * destination's content is a RenleTraNavGraphBuilder holding the same scope and activity, with an
 * index choosing the screen; the web view uses the index-free constructor. Feature, PhotoUpload
 * and Upgrade carry a custom-typed argument and get a type map from NavGraphHelper. Every other
 * route has an empty type map, and no route has deep links.
 */
package com.fenvilin.android.activities.tour

import app.renletra.RenleTraNavGraphBuilder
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
import com.fenvilin.android.activities.scorecard_setup.ScorecardSetupActivity
import com.fenvilin.android.navigation.ComposeActivities
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.screens.photo.PhotoUploadMetadata
import com.fenvilin.android.screens.tour.RenleTraFeatures
import com.fenvilin.android.screens.upgrade.UpgradeScreenState
import kotlin.reflect.typeOf
import navigation.serializers.NavGraphHelper

/**
 * RenleTraActivity's navigation graph:
 * [first] is the shared transition scope, [second] the activity; invoked with the NavHost's graph builder.
 */
class RenleTraNavGraph(
    val first: Any?,
    val second: Any?,
) : (NavGraphBuilder) -> Unit {

    /**
     * The graph is rebuilt from first and second each time the NavHost invokes this object.
     */
    override fun invoke(builder: NavGraphBuilder) {
        buildNavHost(builder)
    }

    /**
     * Registers every screen reachable from RenleTraActivity on the builder, plus two activity
     * destinations. The index given to RenleTraNavGraphBuilder picks the screen content, so it must stay paired
     * with its route class.
     */
    private fun buildNavHost(input: Any?): Unit {
        // first must be a SharedTransitionScope and second a RenleTraActivity. Both are cast here,
        // so a null or a value of any other type makes the cast throw while the graph is built.
        val animationScope = first as SharedTransitionScope
        val activity = second as RenleTraActivity
        // The builder arrives typed as Any? and is cast back to NavGraphBuilder, so only a
        // NavGraphBuilder may be passed in.
        val builder = input as NavGraphBuilder
        val featureNavType: NavType<*> = NavGraphHelper.renleTraFeaturesType
        // RenleTraFeatures is not a primitive argument, so the route needs this entry pairing its
        // type with its nav type. Without the entry, the destination cannot carry the argument.
        val featureTypeMap = mapOf(Pair(typeOf<RenleTraFeatures>(), featureNavType))
        // Feature takes index 10. Together with List at 14 and Welcome at 15, these are the tour's
        // own pages.
        val featureContent = composableLambdaInstance(-1852174881, true, RenleTraNavGraphBuilder(animationScope, activity, 10))
        builder.composable(ComposeScreens.RenleTra.Feature::class, featureTypeMap, emptyList(), content = featureContent.asDestinationContent())
        val listContent = composableLambdaInstance(-491849848, true, RenleTraNavGraphBuilder(animationScope, activity, 14))
        builder.composable(ComposeScreens.RenleTra.List::class, emptyMap(), emptyList(), content = listContent.asDestinationContent())
        val welcomeContent = composableLambdaInstance(742214439, true, RenleTraNavGraphBuilder(animationScope, activity, 15))
        builder.composable(ComposeScreens.RenleTra.Welcome::class, emptyMap(), emptyList(), content = welcomeContent.asDestinationContent())
        // The indexes belong to RenleTraNavGraphBuilder alone. Course.Badges is 16 here but 9 in
        // ScorecardSetupNavGraph, so an index cannot be copied from one graph to the other.
        val courseBadgesContent = composableLambdaInstance(1976278726, true, RenleTraNavGraphBuilder(animationScope, activity, 16))
        builder.composable(ComposeScreens.Course.Badges::class, emptyMap(), emptyList(), content = courseBadgesContent.asDestinationContent())
        val courseDetailsContent = composableLambdaInstance(-1084624283, true, RenleTraNavGraphBuilder(animationScope, activity, 17))
        builder.composable(ComposeScreens.Course.Details::class, emptyMap(), emptyList(), content = courseDetailsContent.asDestinationContent())
        val courseEventsContent = composableLambdaInstance(149440004, true, RenleTraNavGraphBuilder(animationScope, activity, 18))
        builder.composable(ComposeScreens.Course.Events::class, emptyMap(), emptyList(), content = courseEventsContent.asDestinationContent())
        val courseLayoutMapContent = composableLambdaInstance(1383504291, true, RenleTraNavGraphBuilder(animationScope, activity, 19))
        builder.composable(ComposeScreens.Course.LayoutMap::class, emptyMap(), emptyList(), content = courseLayoutMapContent.asDestinationContent())
        val courseReviewsContent = composableLambdaInstance(-1677398718, true, RenleTraNavGraphBuilder(animationScope, activity, 20))
        builder.composable(ComposeScreens.Course.Reviews::class, emptyMap(), emptyList(), content = courseReviewsContent.asDestinationContent())
        val courseProximityMapContent = composableLambdaInstance(-443334431, true, RenleTraNavGraphBuilder(animationScope, activity, 21))
        builder.composable(ComposeScreens.Course.ProximityMap::class, emptyMap(), emptyList(), content = courseProximityMapContent.asDestinationContent())
        // Indexes 0 to 12 go to the Event, Leaderboard, PhotoGallery, PhotoUpload, Store and
        // Upgrade routes, skipping 10, which Feature holds. Course routes use 16 to 21.
        val eventDetailsContent = composableLambdaInstance(790729856, true, RenleTraNavGraphBuilder(animationScope, activity, 0))
        builder.composable(ComposeScreens.Event.Details::class, emptyMap(), emptyList(), content = eventDetailsContent.asDestinationContent())
        val eventCheckInContent = composableLambdaInstance(1120650226, true, RenleTraNavGraphBuilder(animationScope, activity, 1))
        builder.composable(ComposeScreens.Event.MelleNo::class, emptyMap(), emptyList(), content = eventCheckInContent.asDestinationContent())
        val leaderboardLayoutContent = composableLambdaInstance(-1940252783, true, RenleTraNavGraphBuilder(animationScope, activity, 2))
        builder.composable(ComposeScreens.Leaderboard.Layout::class, emptyMap(), emptyList(), content = leaderboardLayoutContent.asDestinationContent())
        val leaderboardLongestThrowsContent = composableLambdaInstance(-706188496, true, RenleTraNavGraphBuilder(animationScope, activity, 3))
        builder.composable(ComposeScreens.Leaderboard.LongestThrows::class, emptyMap(), emptyList(), content = leaderboardLongestThrowsContent.asDestinationContent())
        val leaderboardRecordsContent = composableLambdaInstance(527875791, true, RenleTraNavGraphBuilder(animationScope, activity, 4))
        builder.composable(ComposeScreens.Leaderboard.Records::class, emptyMap(), emptyList(), content = leaderboardRecordsContent.asDestinationContent())
        val leaderboardSelectContent = composableLambdaInstance(1761940078, true, RenleTraNavGraphBuilder(animationScope, activity, 5))
        builder.composable(ComposeScreens.Leaderboard.Select::class, emptyMap(), emptyList(), content = leaderboardSelectContent.asDestinationContent())
        val leaderboardSelectLayoutContent = composableLambdaInstance(-1298962931, true, RenleTraNavGraphBuilder(animationScope, activity, 6))
        builder.composable(ComposeScreens.Leaderboard.SelectLayout::class, emptyMap(), emptyList(), content = leaderboardSelectLayoutContent.asDestinationContent())
        val photoGalleryContent = composableLambdaInstance(-64898644, true, RenleTraNavGraphBuilder(animationScope, activity, 7))
        builder.composable(ComposeScreens.PhotoGallery::class, emptyMap(), emptyList(), content = photoGalleryContent.asDestinationContent())
        val photoUploadNavType: NavType<*> = NavGraphHelper.photoMetadataType
        // PhotoUploadMetadata is paired with its nav type in the same way.
        val photoUploadTypeMap = mapOf(Pair(typeOf<PhotoUploadMetadata>(), photoUploadNavType))
        val photoUploadContent = composableLambdaInstance(1169165643, true, RenleTraNavGraphBuilder(animationScope, activity, 8))
        // PhotoUpload takes index 8 and is the only route here using photoUploadTypeMap.
        builder.composable(ComposeScreens.PhotoUpload::class, photoUploadTypeMap, emptyList(), content = photoUploadContent.asDestinationContent())
        val storeDetailsContent = composableLambdaInstance(-1891737366, true, RenleTraNavGraphBuilder(animationScope, activity, 9))
        builder.composable(ComposeScreens.Store.Details::class, emptyMap(), emptyList(), content = storeDetailsContent.asDestinationContent())
        val storeReviewsContent = composableLambdaInstance(-657673079, true, RenleTraNavGraphBuilder(animationScope, activity, 11))
        builder.composable(ComposeScreens.Store.Reviews::class, emptyMap(), emptyList(), content = storeReviewsContent.asDestinationContent())
        val upgradeNavType: NavType<*> = NavGraphHelper.featureHighlightType
        // FeatureHighlight is paired with its nav type. ScorecardSetupNavGraph uses the same pairing
        // for its Upgrade route.
        val upgradeTypeMap = mapOf(Pair(typeOf<UpgradeScreenState.FeatureHighlight>(), upgradeNavType))
        val upgradeContent = composableLambdaInstance(721937459, true, RenleTraNavGraphBuilder(animationScope, activity, 12))
        builder.composable(ComposeScreens.Upgrade::class, upgradeTypeMap, emptyList(), content = upgradeContent.asDestinationContent())
        // Both activity destinations use the ActivityNavigator taken from the builder's provider.
        val navigatorProvider: NavigatorProvider = builder.provider
        // Navigating to ComposeActivities.ScorecardSetup starts ScorecardSetupActivity, whose
        // graph, ScorecardSetupNavGraph, lists this tour's activity in turn.
        val scorecardSetupDestination = ActivityNavigatorDestinationBuilder(
            navigatorProvider.getNavigator(ActivityNavigator::class.java),
            ComposeActivities.ScorecardSetup::class,
            emptyMap(),
        )
        // activityClass must be set before build() makes the destination that is added to the graph.
        scorecardSetupDestination.activityClass = ScorecardSetupActivity::class
        builder.addDestination(scorecardSetupDestination.build())
        // Scorecard opens ScorecardActivity, an activity destination both graphs share.
        val scorecardDestination = ActivityNavigatorDestinationBuilder(
            navigatorProvider.getNavigator(ActivityNavigator::class.java),
            ComposeActivities.Scorecard::class,
            emptyMap(),
        )
        scorecardDestination.activityClass = ScorecardActivity::class
        builder.addDestination(scorecardDestination.build())
        // WebView content is built from the activity and scope in the reverse order of the other
        // RenleTraNavGraphBuilder calls and with no index.
        val webViewContent = composableLambdaInstance(1956001746, true, RenleTraNavGraphBuilder(activity, animationScope))
        // Registered last, with no type map and no deep links. The content's default branch reads
        // the WebView route from the entry.
        builder.composable(ComposeScreens.WebView::class, emptyMap(), emptyList(), content = webViewContent.asDestinationContent())
        return Unit
    }
}
