/*
 * Builds ScorecardActivity's navigation graph. When the NavHost calls it with its builder, it
 * registers every composable screen the scorecard can reach, then the activities it can launch.
 * Each screen's content is ScorecardRouteContent, ScorecardExtraScreenContent or
 * PhotoGalleryContent holding the captured scope, controller and usually the activity, plus a
 * variant number. That content is wrapped as a composable lambda and cast to the library's content
 * type. Activity routes go through the provider's ActivityNavigator, so navigating to them starts
 * another activity instead of drawing a screen in this host.
 */
package com.fenvilin.android.activities

import com.fenvilin.android.activities.tour.RenleTraActivity
import app.screens.ScorecardRouteContent
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.ActivityNavigator
import androidx.navigation.ActivityNavigatorDestinationBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.fenvilin.android.activities.login.IntroActivity
import com.fenvilin.android.activities.scorecard_setup.ScorecardSetupActivity
import com.fenvilin.android.navigation.ComposeActivities
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.screens.photo.FullScreenImageViewerActivity
import com.fenvilin.android.screens.photo.PhotoUploadMetadata
import com.fenvilin.android.screens.upgrade.UpgradeScreenState
import kotlin.reflect.typeOf
import navdestinations.PhotoGalleryContent
import navdestinations.ScorecardExtraScreenContent
import navigation.serializers.NavGraphHelper

/**
 * ScorecardActivity's navigation graph: the
 * three captures are the shared transition scope, the activity and its nav controller; invoked with the
 * NavHost's graph builder.
 */
@Suppress("UNCHECKED_CAST")
class ScorecardNavGraph(
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
    @JvmField val thirdCapture: Any?,
) : (NavGraphBuilder) -> Unit {

    /**
     * Delegates to the registration method, whose Any? parameter takes the builder untyped and
     * casts it back before use.
     */
    override fun invoke(builder: NavGraphBuilder) {
        registerScorecardDestinations(builder)
    }

    /**
     * Every screen gets the same scope, activity and controller. Route classes are tied to content
     * variants by number, so renumbering a variant moves that screen.
     */
    private fun registerScorecardDestinations(input: Any?): Any? {
        // The captures are cast once here and shared by every destination below, so all screens
        // draw against the same shared transition scope and navigate with the same controller.
        val scope = firstCapture as SharedTransitionScope
        val activity = secondCapture as ScorecardActivity
        val navController = thirdCapture as NavHostController
        // The builder arrives as Any?, so anything but a NavGraphBuilder fails this cast before a
        // single destination is added.
        val navHost = input as NavGraphBuilder
        // Badges takes ScorecardRouteContent variant 10 although it is registered first. Only the
        // pairing of route class and variant matters, not the order of these calls.
        navHost.composable(
            ComposeScreens.Course.Badges::class, emptyMap(), emptyList(),
            content = composableLambdaInstance(2143783985, true, ScorecardRouteContent(scope, activity, navController, 10)).asDestinationContent()
        )
        // Connections takes route-content variant 20, a number no other screen in this graph uses,
        // which is why the later Scorecard screens skip from 19 to 21.
        navHost.composable(
            ComposeScreens.Community.Connections::class, emptyMap(), emptyList(),
            content = composableLambdaInstance(500912794, true, ScorecardRouteContent(scope, activity, navController, 20)).asDestinationContent()
        )
        // ScorecardExtraScreenContent numbers its variants on its own, so its variant 1 and
        // ScorecardRouteContent's variant 1 are unrelated.
        navHost.composable(
            ComposeScreens.Community.NicedBy::class, emptyMap(), emptyList(),
            content = composableLambdaInstance(813019001, true, ScorecardExtraScreenContent(scope, activity, navController, 1)).asDestinationContent()
        )
        // The community screens other than Connections use the extra-screen drawer, taking its
        // variants 7 to 9 in the order registered.
        navHost.composable(
            ComposeScreens.Community.OtherConnections::class, emptyMap(), emptyList(),
            content = composableLambdaInstance(1125125208, true, ScorecardExtraScreenContent(scope, activity, navController, 7)).asDestinationContent()
        )
        navHost.composable(
            ComposeScreens.Community.Profile::class, emptyMap(), emptyList(),
            content = composableLambdaInstance(1437231415, true, ScorecardExtraScreenContent(scope, activity, navController, 8)).asDestinationContent()
        )
        navHost.composable(
            ComposeScreens.Community.WeltaZo::class, emptyMap(), emptyList(),
            content = composableLambdaInstance(1749337622, true, ScorecardExtraScreenContent(scope, activity, navController, 9)).asDestinationContent()
        )
        // Course.Details takes extra-screen variant 10, the same number Badges uses with the route
        // drawer. The two never collide because the drawer class differs.
        navHost.composable(
            ComposeScreens.Course.Details::class, emptyMap(), emptyList(),
            content = composableLambdaInstance(2061443829, true, ScorecardExtraScreenContent(scope, activity, navController, 10)).asDestinationContent()
        )
        navHost.composable(
            ComposeScreens.Course.Events::class, emptyMap(), emptyList(),
            content = composableLambdaInstance(-1921417260, true, ScorecardExtraScreenContent(scope, activity, navController, 11)).asDestinationContent()
        )
        // Events and LayoutMap continue the extra-screen numbering at 11 and 12.
        navHost.composable(
            ComposeScreens.Course.LayoutMap::class, emptyMap(), emptyList(),
            content = composableLambdaInstance(-1609311053, true, ScorecardExtraScreenContent(scope, activity, navController, 12)).asDestinationContent()
        )
        // From here the ScorecardRouteContent variants count upward from 0, skipping 10 and 20,
        // which Badges and Connections already hold.
        navHost.composable(
            ComposeScreens.Course.ProximityMap::class, emptyMap(), emptyList(),
            content = composableLambdaInstance(-1297204846, true, ScorecardRouteContent(scope, activity, navController, 0)).asDestinationContent()
        )
        // Navigating to a Course.Reviews route, for example, composes ScorecardRouteContent(scope,
        // activity, navController, 1) for that back-stack entry.
        navHost.composable(
            ComposeScreens.Course.Reviews::class, emptyMap(), emptyList(),
            content = composableLambdaInstance(-1403979132, true, ScorecardRouteContent(scope, activity, navController, 1)).asDestinationContent()
        )
        navHost.composable(
            ComposeScreens.TellaRixSettings::class, emptyMap(), emptyList(),
            content = composableLambdaInstance(-1091872925, true, ScorecardRouteContent(scope, activity, navController, 2)).asDestinationContent()
        )
        navHost.composable(
            ComposeScreens.Event.Details::class, emptyMap(), emptyList(),
            content = composableLambdaInstance(-779766718, true, ScorecardRouteContent(scope, activity, navController, 3)).asDestinationContent()
        )
        navHost.composable(
            ComposeScreens.Event.MelleNo::class, emptyMap(), emptyList(),
            content = composableLambdaInstance(-467660511, true, ScorecardRouteContent(scope, activity, navController, 4)).asDestinationContent()
        )
        navHost.composable(
            ComposeScreens.ProFeatures.Ratings::class, emptyMap(), emptyList(),
            content = composableLambdaInstance(-155554304, true, ScorecardRouteContent(scope, activity, navController, 5)).asDestinationContent()
        )
        navHost.composable(
            ComposeScreens.Garmin::class, emptyMap(), emptyList(),
            content = composableLambdaInstance(156551903, true, ScorecardRouteContent(scope, activity, navController, 6)).asDestinationContent()
        )
        navHost.composable(
            ComposeScreens.GenericPhotoGallery::class, emptyMap(), emptyList(),
            content = composableLambdaInstance(468658110, true, ScorecardRouteContent(scope, activity, navController, 7)).asDestinationContent()
        )
        // The Leaderboard layout screens take variants 8 and 9. Records, registered next, takes 11
        // because 10 belongs to Badges.
        navHost.composable(
            ComposeScreens.Leaderboard.Layout::class, emptyMap(), emptyList(),
            content = composableLambdaInstance(780764317, true, ScorecardRouteContent(scope, activity, navController, 8)).asDestinationContent()
        )
        navHost.composable(
            ComposeScreens.Leaderboard.SelectLayout::class, emptyMap(), emptyList(),
            content = composableLambdaInstance(1092870524, true, ScorecardRouteContent(scope, activity, navController, 9)).asDestinationContent()
        )
        navHost.composable(
            ComposeScreens.Leaderboard.Records::class, emptyMap(), emptyList(),
            content = composableLambdaInstance(1404976731, true, ScorecardRouteContent(scope, activity, navController, 11)).asDestinationContent()
        )
        navHost.composable(
            ComposeScreens.Community.NicedBy::class, emptyMap(), emptyList(),
            content = composableLambdaInstance(-318621307, true, ScorecardRouteContent(scope, activity, navController, 12)).asDestinationContent()
        )
        navHost.composable(
            ComposeScreens.Player.Create::class, emptyMap(), emptyList(),
            content = composableLambdaInstance(-6515100, true, ScorecardRouteContent(scope, activity, navController, 13)).asDestinationContent()
        )
        navHost.composable(
            ComposeScreens.Player.View::class, emptyMap(), emptyList(),
            content = composableLambdaInstance(305591107, true, ScorecardRouteContent(scope, activity, navController, 14)).asDestinationContent()
        )
        // The photo gallery uses a third drawer, PhotoGalleryContent, which is given the scope and
        // controller but not the activity.
        navHost.composable(
            ComposeScreens.PhotoGallery::class, emptyMap(), emptyList(),
            content = composableLambdaInstance(617697314, true, PhotoGalleryContent(scope, navController, 0)).asDestinationContent()
        )
        // Only this destination and Upgrade pass a type map. Every other destination passes an
        // empty one.
        val photoUploadTypeMap = mapOf(typeOf<PhotoUploadMetadata>() to NavGraphHelper.photoMetadataType)
        // The type map gives the navigation library NavGraphHelper's nav type for the route's
        // PhotoUploadMetadata argument. Without that entry, the library has no type to read or
        // write that field with.
        navHost.composable(
            ComposeScreens.PhotoUpload::class, photoUploadTypeMap, emptyList(),
            content = composableLambdaInstance(929803521, true, ScorecardRouteContent(scope, activity, navController, 15)).asDestinationContent()
        )
        // Rules through ThrowMap take route-content variants 16 to 29 in registration order, apart
        // from 20.
        navHost.composable(
            ComposeScreens.Rules::class, emptyMap(), emptyList(),
            content = composableLambdaInstance(1241909728, true, ScorecardRouteContent(scope, activity, navController, 16)).asDestinationContent()
        )
        navHost.composable(
            ComposeScreens.Scorecard.DateTime::class, emptyMap(), emptyList(),
            content = composableLambdaInstance(1554015935, true, ScorecardRouteContent(scope, activity, navController, 17)).asDestinationContent()
        )
        navHost.composable(
            ComposeScreens.Scorecard.FinalizeAddPlayersEvent::class, emptyMap(), emptyList(),
            content = composableLambdaInstance(1866122142, true, ScorecardRouteContent(scope, activity, navController, 18)).asDestinationContent()
        )
        navHost.composable(
            ComposeScreens.Scorecard.FinalizeAddTeamsEvent::class, emptyMap(), emptyList(),
            content = composableLambdaInstance(-2116738947, true, ScorecardRouteContent(scope, activity, navController, 19)).asDestinationContent()
        )
        // Notes takes 21 because variant 20 already belongs to Connections, registered near the
        // top.
        navHost.composable(
            ComposeScreens.Scorecard.Notes::class, emptyMap(), emptyList(),
            content = composableLambdaInstance(-1804632740, true, ScorecardRouteContent(scope, activity, navController, 21)).asDestinationContent()
        )
        navHost.composable(
            ComposeScreens.Scorecard.Personalization::class, emptyMap(), emptyList(),
            content = composableLambdaInstance(766736518, true, ScorecardRouteContent(scope, activity, navController, 22)).asDestinationContent()
        )
        navHost.composable(
            ComposeScreens.Scorecard.RalreNo::class, emptyMap(), emptyList(),
            content = composableLambdaInstance(1078842725, true, ScorecardRouteContent(scope, activity, navController, 23)).asDestinationContent()
        )
        navHost.composable(
            ComposeScreens.Scorecard.Recap::class, emptyMap(), emptyList(),
            content = composableLambdaInstance(1390948932, true, ScorecardRouteContent(scope, activity, navController, 24)).asDestinationContent()
        )
        navHost.composable(
            ComposeScreens.Scorecard.RemovePlayers::class, emptyMap(), emptyList(),
            content = composableLambdaInstance(1703055139, true, ScorecardRouteContent(scope, activity, navController, 25)).asDestinationContent()
        )
        navHost.composable(
            ComposeScreens.Scorecard.Scoring::class, emptyMap(), emptyList(),
            content = composableLambdaInstance(2015161346, true, ScorecardRouteContent(scope, activity, navController, 26)).asDestinationContent()
        )
        navHost.composable(
            ComposeScreens.Scorecard.SelectAddPlayersEvent::class, emptyMap(), emptyList(),
            content = composableLambdaInstance(-1967699743, true, ScorecardRouteContent(scope, activity, navController, 27)).asDestinationContent()
        )
        navHost.composable(
            ComposeScreens.Scorecard.ObdeNexSelection::class, emptyMap(), emptyList(),
            content = composableLambdaInstance(-1655593536, true, ScorecardRouteContent(scope, activity, navController, 28)).asDestinationContent()
        )
        navHost.composable(
            ComposeScreens.Scorecard.ThrowMap::class, emptyMap(), emptyList(),
            content = composableLambdaInstance(-1343487329, true, ScorecardRouteContent(scope, activity, navController, 29)).asDestinationContent()
        )
        // UpdatePlayers switches to the extra-screen drawer at variant 0, because variants 1 and 7
        // to 12 were given to the community and course screens above.
        navHost.composable(
            ComposeScreens.Scorecard.UpdatePlayers::class, emptyMap(), emptyList(),
            content = composableLambdaInstance(-1031381122, true, ScorecardExtraScreenContent(scope, activity, navController, 0)).asDestinationContent()
        )
        navHost.composable(
            ComposeScreens.StatsDefinitions::class, emptyMap(), emptyList(),
            content = composableLambdaInstance(-719274915, true, ScorecardExtraScreenContent(scope, activity, navController, 2)).asDestinationContent()
        )
        // The two Store screens take extra-screen variants 3 and 4. StatsDefinitions just above
        // took 2, and Upgrade below takes 5.
        navHost.composable(
            ComposeScreens.Store.Details::class, emptyMap(), emptyList(),
            content = composableLambdaInstance(1852094343, true, ScorecardExtraScreenContent(scope, activity, navController, 3)).asDestinationContent()
        )
        navHost.composable(
            ComposeScreens.Store.Reviews::class, emptyMap(), emptyList(),
            content = composableLambdaInstance(-2130766746, true, ScorecardExtraScreenContent(scope, activity, navController, 4)).asDestinationContent()
        )
        // The FeatureHighlight type is paired with its nav type for the Upgrade route alone.
        val upgradeTypeMap =
            mapOf(typeOf<UpgradeScreenState.FeatureHighlight>() to NavGraphHelper.featureHighlightType)
        navHost.composable(
            ComposeScreens.Upgrade::class, upgradeTypeMap, emptyList(),
            content = composableLambdaInstance(-1818660539, true, ScorecardExtraScreenContent(scope, activity, navController, 5)).asDestinationContent()
        )
        // WebView uses a different constructor, with the activity passed before the scope.
        navHost.composable(
            ComposeScreens.WebView::class, emptyMap(), emptyList(),
            content = composableLambdaInstance(-1506554332, true, ScorecardExtraScreenContent(activity, scope, navController)).asDestinationContent()
        )

        // Activity destinations
        val provider = navHost.provider
        // Each activity destination gets the provider's activity navigator. The activity class is
        // set before build().
        val imageViewer = ActivityNavigatorDestinationBuilder(
            provider.getNavigator(ActivityNavigator::class.java),
            ComposeActivities.ImageViewer::class,
            emptyMap()
        )
        // activityClass is left unset until here. build() uses it for the Intent the
        // ActivityNavigator starts, so navigating to ComposeActivities.ImageViewer opens
        // FullScreenImageViewerActivity.
        imageViewer.activityClass = FullScreenImageViewerActivity::class
        // Activity destinations are added directly to the graph, after all composable screens.
        navHost.addDestination(imageViewer.build())
        // The Intro route launches IntroActivity. The same three steps (builder, activity class,
        // addDestination) repeat for every activity route below.
        val intro = ActivityNavigatorDestinationBuilder(
            provider.getNavigator(ActivityNavigator::class.java),
            ComposeActivities.Intro::class,
            emptyMap()
        )
        intro.activityClass = IntroActivity::class
        // Adding the built destination is what makes the route known to this graph. Navigating to
        // a route with no destination in the graph is rejected by the navigation library.
        navHost.addDestination(intro.build())
        val renteFen = ActivityNavigatorDestinationBuilder(
            provider.getNavigator(ActivityNavigator::class.java),
            ComposeActivities.RenteFen::class,
            emptyMap()
        )
        // RenteFen's route carries the start and end coordinates, which RenteFenActivity decodes
        // back from its extras in onCreate.
        renteFen.activityClass = RenteFenActivity::class
        navHost.addDestination(renteFen.build())
        val renleTra = ActivityNavigatorDestinationBuilder(
            provider.getNavigator(ActivityNavigator::class.java),
            ComposeActivities.RenleTra::class,
            emptyMap()
        )
        renleTra.activityClass = RenleTraActivity::class
        navHost.addDestination(renleTra.build())
        // The Scorecard route maps to ScorecardActivity itself, so a screen in this graph can
        // launch ScorecardActivity through its own route.
        val scorecard = ActivityNavigatorDestinationBuilder(
            provider.getNavigator(ActivityNavigator::class.java),
            ComposeActivities.Scorecard::class,
            emptyMap()
        )
        scorecard.activityClass = ScorecardActivity::class
        navHost.addDestination(scorecard.build())
        // ScorecardSetupActivity decodes the same ComposeActivities.ScorecardSetup route from its
        // extras to choose where its setup graph starts.
        val scorecardSetup = ActivityNavigatorDestinationBuilder(
            provider.getNavigator(ActivityNavigator::class.java),
            ComposeActivities.ScorecardSetup::class,
            emptyMap()
        )
        scorecardSetup.activityClass = ScorecardSetupActivity::class
        navHost.addDestination(scorecardSetup.build())
        // Registration has no result value, so Unit is returned as the function result.
        return Unit
    }
}
