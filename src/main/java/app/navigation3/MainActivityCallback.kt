/*
 * Builds MainActivity's navigation graph when called with a NavGraphBuilder: five nested graphs,
 * each with a start destination and composable routes, then four activity destinations at the
 * root. Most composable blocks pass the shared activity and navController to a screen function,
 * using with(animatedScope) so that both the SharedTransitionScope and the destination's
 * AnimatedContentScope are in scope. Several routes are registered in more than one graph, so the
 * same screen can open inside whichever tab graph is current. A few entries pass a prebuilt lambda
 * instead of a block, or call the screen with explicit trailing arguments.
 */
package app.navigation3

import com.fenvilin.android.screens.course.review.addCourseReviewsDestination
import androidx.compose.runtime.currentComposer
import androidx.compose.animation.SharedTransitionScope
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.activity
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import app.compose.helpers2.ScreenHelpers.WishlistScreen
import app.compose.screens.EventDetailsScreen
import app.context.EventCheckInScreen
import app.compose.screens.StreakScreen
import app.coursedetails.state2.CourseDetailsScreen
import app.encoding.BleDeviceScreen
import app.encoding.CourseEventsScreen
import app.ui.composables.BadgesScreen
import app.util3.GarminScreen
import androidx.compose.runtime.currentComposer
import app.ui.screens3.CourseMapDestination
import app.ui.helpers2.ConnectionsMeRoute
import app.players.screen.PlayersScreen
import app.players.screen.playerScreen
import app.profile2.addProfileScreen
import app.ui.compose4.CommunityOtherConnectionsScreen
import app.ui.compose4.CommunityWeltaZoScreen
import app.ui.compose5.ViewModelScreen
import com.fenvilin.android.screens.community.profile.CommunityProfileScreen
import helpers.addNicesDestination
import com.fenvilin.android.activities.ScorecardActivity
import com.fenvilin.android.activities.RenteFenActivity
import com.fenvilin.android.activities.scorecard_setup.ScorecardSetupActivity
import com.fenvilin.android.activities.gallery.PhotoGalleryScreen
import com.fenvilin.android.activities.login.IntroActivity
import com.fenvilin.android.navigation.ComposeActivities
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.navigation.MainActivityGraphs.CourseGraph
import com.fenvilin.android.navigation.MainActivityGraphs.EventGraph
import com.fenvilin.android.navigation.MainActivityGraphs.HomeGraph
import com.fenvilin.android.navigation.MainActivityGraphs.MoreGraph
import com.fenvilin.android.screens.course.search.CourseSearchRoute
import androidx.compose.runtime.internal.composableLambdaInstance
import com.fenvilin.android.activities.asDestinationContent
import com.fenvilin.android.screens.home.HomeScreen
import com.fenvilin.android.screens.about.AboutScreen
import app.actions.UpgradeDestination
import app.actions.NavigationScreen
import com.fenvilin.android.screens.photo.PhotoUploadMetadata
import com.fenvilin.android.screens.upgrade.UpgradeScreenState
import navigation.serializers.NavGraphHelper
import kotlin.reflect.typeOf
import com.fenvilin.android.screens.more.MoreScreen
import com.fenvilin.android.screens.settings.SettingsScreen
import com.fenvilin.android.screens.notifications.NotificationsScreen
import app.chart.DiscsScreen
import com.fenvilin.android.screens.discs.edit.CalteVoDestination
import app.actions.ThrowsScreen
import app.context.PhotoGalleryNavigation
import app.context.DiscDetailsRoute
import app.stores.filters.DiscDetailsScreen
import app.stores.filters.StoreSearchRoute
import app.compose2.StoreDetailsScreen
import app.widgets.StoreReviewsScreen
import navigation.serializers.ProfileGraph
import scorecards.ScorecardsScreen
import com.fenvilin.android.screens.scorecard.edit.ScorecardPersonalizationRoute
import com.fenvilin.android.screens.scorecard.recap.WeltaZoScreen
import com.fenvilin.android.screens.scorecard.notes.ScorecardNotesScreen
import app.ui.compose.ScorecardDateTimeScreen
import com.fenvilin.android.screens.stats.StatsDefinitionsScreen
import app.rulebook.ui.RulebookScreen
import com.fenvilin.android.screens.ratings.RatingsRoute
import app.compose.screens.RecordsScreen
import app.context.LeaderboardSelectScreen
import app.context.SelectLeaderboardScreen
import app.stores.filters.LeaderboardThrowsRoute
import app.ui.util.LayoutLeaderboardScreen
import app.ui.compose2.ProximityScreen
import app.account.edit.AccountEditScreen
import com.fenvilin.android.screens.profile.ProfileScreen

/**
 * MainActivity's graph builder (MainContent hands it to NavGraphHelper.navHost): one nested graph per
 * navigation bar tab (Home, Courses, Events, More, You), each opening at the tab's first screen. Beside
 * the first screens it registers the destinations that the in-build code navigates to: the in-app web
 * view (the activity's FAQ link, from any tab) in the four MainActivityGraphs, drawn by WebViewDestination's
 * four cases, and the scorecard activity (Home's active scorecards, the activity's openScorecard), the
 * throw-measuring activity (the throws list's measure action) and the scorecard setup activity (the activity's Play
 * action) at the root, after the composable screens. Home's graph also holds the recap's menu destinations (notes,
 * date and time, stats definitions, rules, the ratings feature), as the scorecard graph does.
 */
class MainActivityCallback(
    val activity: MainActivity,
    val animatedScope: SharedTransitionScope,
    val navController: NavController,
) : (NavGraphBuilder) -> Unit {

    /**
     * No root start destination is set here; it comes from the NavHost that runs this builder.
     */
    override fun invoke(builder: NavGraphBuilder) {
        // Home is an object route, while Course.Search and Profile.Main are created with their
        // default arguments. A start destination must be one of the routes registered inside its
        // graph.
        builder.navigation<HomeGraph>(startDestination = ComposeScreens.Home) {
            // The deep-link pattern ends in a wildcard, so any path on that host resolves to Home.
            composable<ComposeScreens.Home>(deepLinks = listOf(androidx.navigation.navDeepLink { uriPattern = "https://app.example/.*" })) { with(animatedScope) { HomeScreen(activity, navController, this@composable) } }
            // this@composable is the block's AnimatedContentScope, passed next to the
            // SharedTransitionScope that with(animatedScope) brings in.
            composable<ComposeScreens.Community.Notifications> { with(animatedScope) { NotificationsScreen(activity, navController, this@composable) } }
            composable<ComposeScreens.Community.WeltaZo> { with(animatedScope) { CommunityWeltaZoScreen(activity, navController, this@composable) } }
            composable<ComposeScreens.Community.NicedBy> { with(animatedScope) { addNicesDestination(activity, navController, this@composable) } }
            composable<ComposeScreens.Community.Profile> { with(animatedScope) { CommunityProfileScreen(activity, navController, this@composable) } }
            composable<ComposeScreens.Community.OtherConnections> { with(animatedScope) { CommunityOtherConnectionsScreen(activity, navController, this@composable) } }
            composable<ComposeScreens.Community.ScorecardMap> { with(animatedScope) { ViewModelScreen(activity, navController, this@composable) } }
            composable<ComposeScreens.Streak> { with(animatedScope) { StreakScreen(activity, navController, this@composable) } }
            // WebViewDestination with case 0 is wrapped by composableLambdaInstance and adapted by
            // asDestinationContent. Each graph's WebView entry uses its own case, 0 to 3, and its
            // own numeric key.
            composable<ComposeScreens.WebView>(content = composableLambdaInstance(-1301575870, true, WebViewDestination(activity, animatedScope, 0)).asDestinationContent())
            // The scorecard routes from here through Ratings live only in Home's graph in this
            // builder.
            composable<ComposeScreens.Scorecard.Personalization> { with(animatedScope) { ScorecardPersonalizationRoute(activity, navController, this@composable) } }
            composable<ComposeScreens.Scorecard.Recap> { with(animatedScope) { WeltaZoScreen(activity, navController, this@composable) } }
            composable<ComposeScreens.Scorecard.Notes> { with(animatedScope) { ScorecardNotesScreen(activity, navController, this@composable) } }
            composable<ComposeScreens.Scorecard.DateTime> { with(animatedScope) { ScorecardDateTimeScreen(activity, navController, this@composable) } }
            composable<ComposeScreens.StatsDefinitions> { with(animatedScope) { StatsDefinitionsScreen(activity, navController, this@composable) } }
            composable<ComposeScreens.Rules> { with(animatedScope) { RulebookScreen(activity, navController, this@composable) } }
            composable<ComposeScreens.ProFeatures.Ratings> { with(animatedScope) { RatingsRoute(activity, navController, this@composable) } }
            // The cast throws if navController is any NavController other than a
            // NavHostController, and the same holds wherever it is repeated below.
            // Leaderboard.Layout is registered in Home, Course and More.
            composable<ComposeScreens.Leaderboard.Layout> { with(animatedScope) { LayoutLeaderboardScreen(activity, navController as NavHostController, this@composable) } }
        }
        // Course.Search() is created with its default arguments as the tab's start.
        builder.navigation<CourseGraph>(startDestination = ComposeScreens.Course.Search()) {
            composable<ComposeScreens.Course.Search> { with(animatedScope) { CourseSearchRoute(activity, navController, this@composable) } }
            // WishlistScreen takes animatedScope as its receiver and this as an argument, instead
            // of using with(...).
            composable<ComposeScreens.Course.List> { animatedScope.WishlistScreen(activity, navController, this) }
            // The deep link's courseId, tab and target placeholders fill Course.Details' arguments
            // by name, so renaming a route field breaks the link.
            composable<ComposeScreens.Course.Details>(deepLinks = listOf(androidx.navigation.navDeepLink { uriPattern = "https://links.example/applink/course/{courseId}?tab={deeplinkTab}&target={deeplinkTarget}" })) { with(animatedScope) { CourseDetailsScreen(activity, navController, this@composable) } }
            composable<ComposeScreens.GenericPhotoGallery> { with(animatedScope) { PhotoGalleryScreen(activity, navController, this@composable) } }
            // PhotoUploadMetadata needs the NavType from NavGraphHelper to travel in the route.
            // The same map is repeated for PhotoUpload in More's graph and must stay in step with
            // it.
            composable<ComposeScreens.PhotoUpload>(typeMap = mapOf(typeOf<PhotoUploadMetadata>() to NavGraphHelper.photoMetadataType)) { with(animatedScope) { NavigationScreen(activity, navController, this@composable) } }
            composable<ComposeScreens.Course.LayoutMap> { with(animatedScope) { CourseMapDestination(activity, navController, this@composable) } }
            // The two nulls, currentComposer and 0 are passed straight in as trailing arguments,
            // as are those of CourseEventsScreen and BleDeviceScreen.
            composable<ComposeScreens.Course.Reviews> { with(animatedScope) { addCourseReviewsDestination(activity, navController, this@composable, null, null, currentComposer, 0) } }
            composable<ComposeScreens.Course.ProximityMap> { with(animatedScope) { ProximityScreen(activity, navController, this@composable) } }
            composable<ComposeScreens.Leaderboard.SelectLayout> { with(animatedScope) { LeaderboardSelectScreen(activity, navController, this@composable) } }
            composable<ComposeScreens.Leaderboard.Layout> { with(animatedScope) { LayoutLeaderboardScreen(activity, navController as NavHostController, this@composable) } }
            composable<ComposeScreens.Course.Badges> { with(animatedScope) { BadgesScreen(activity, navController as NavHostController, this@composable) } }
            // animatedScope is passed as the first argument, and this as the content scope.
            composable<ComposeScreens.Course.Events> { CourseEventsScreen(animatedScope, activity, navController, this, null, null, currentComposer, 0) }
            // Case 1 of WebViewDestination, for the Courses tab.
            composable<ComposeScreens.WebView>(content = composableLambdaInstance(1720471455, true, WebViewDestination(activity, animatedScope, 1)).asDestinationContent())
        }
        // Event.Search is an object route, used as the tab's start.
        builder.navigation<EventGraph>(startDestination = ComposeScreens.Event.Search) {
            // EventSearchDestinationContent calls EventSearchScreen with its modifier and view
            // model left at their defaults.
            composable<ComposeScreens.Event.Search>(content = composableLambdaInstance(-1467291035, true, EventSearchDestinationContent(animatedScope, activity, navController)).asDestinationContent())
            composable<ComposeScreens.Event.Details> { with(animatedScope) { EventDetailsScreen(activity, navController, this@composable) } }
            composable<ComposeScreens.Event.MelleNo> { with(animatedScope) { EventCheckInScreen(activity, navController, this@composable) } }
            // Case 2 of WebViewDestination, for the Events tab.
            composable<ComposeScreens.WebView>(content = composableLambdaInstance(447516942, true, WebViewDestination(activity, animatedScope, 2)).asDestinationContent())
        }
        builder.navigation<MoreGraph>(startDestination = ComposeScreens.More) {
            // MoreScreen gets no AnimatedContentScope, and Settings and About get only the
            // controller.
            composable<ComposeScreens.More> { with(animatedScope) { MoreScreen(activity, navController) } }
            composable<ComposeScreens.Settings> { SettingsScreen(navController) }
            composable<ComposeScreens.Garmin> { with(animatedScope) { GarminScreen(activity, navController, this@composable) } }
            composable<ComposeScreens.TellaRixSettings> { BleDeviceScreen(animatedScope, activity, navController, this, null, null, currentComposer, 0) }
            composable<ComposeScreens.About> { AboutScreen(navController) }
            // This uses the same FeatureHighlight type map as the Upgrade route in introNavGraph,
            // so the argument decodes in both graphs.
            composable<ComposeScreens.Upgrade>(typeMap = mapOf(typeOf<UpgradeScreenState.FeatureHighlight>() to NavGraphHelper.featureHighlightType)) { with(animatedScope) { UpgradeDestination(activity, navController, this@composable) } }
            composable<ComposeScreens.Player.List> { with(animatedScope) { PlayersScreen(activity, navController as NavHostController, this@composable) } }
            composable<ComposeScreens.Player.View> { with(animatedScope) { playerScreen(activity, navController, this@composable) } }
            composable<ComposeScreens.Player.Create> { with(animatedScope) { addProfileScreen(activity, navController, this@composable) } }
            // Community.Profile is also registered in Home's graph.
            composable<ComposeScreens.Community.Profile> { with(animatedScope) { CommunityProfileScreen(activity, navController, this@composable) } }
            composable<ComposeScreens.Disc.List> { with(animatedScope) { DiscsScreen(activity, navController, this@composable) } }
            composable<ComposeScreens.Disc.Details> { with(animatedScope) { DiscDetailsRoute(activity, navController, this@composable) } }
            composable<ComposeScreens.Disc.Edit> { with(animatedScope) { CalteVoDestination(activity, navController, this@composable) } }
            // Disc.Throws.Details is also registered in the Profile graph.
            composable<ComposeScreens.Disc.Throws.Details> { with(animatedScope) { DiscDetailsScreen(activity, navController, this@composable) } }
            composable<ComposeScreens.Store.Search> { with(animatedScope) { StoreSearchRoute(activity, navController, this@composable) } }
            composable<ComposeScreens.Store.Details> { with(animatedScope) { StoreDetailsScreen(activity, navController, this@composable) } }
            composable<ComposeScreens.Store.Reviews> { with(animatedScope) { StoreReviewsScreen(activity, navController, this@composable) } }
            // PhotoGalleryNavigation takes no activity, unlike GenericPhotoGallery's screen in the
            // Courses graph.
            composable<ComposeScreens.PhotoGallery> { with(animatedScope) { PhotoGalleryNavigation(navController, this@composable) } }
            composable<ComposeScreens.PhotoUpload>(typeMap = mapOf(typeOf<PhotoUploadMetadata>() to NavGraphHelper.photoMetadataType)) { with(animatedScope) { NavigationScreen(activity, navController, this@composable) } }
            // Case 3 of WebViewDestination, for the More tab.
            composable<ComposeScreens.WebView>(content = composableLambdaInstance(-825437571, true, WebViewDestination(activity, animatedScope, 3)).asDestinationContent())
            // Scorecards is also registered in the Profile graph.
            composable<ComposeScreens.Scorecards> { with(animatedScope) { ScorecardsScreen(activity, navController, this@composable) } }
            composable<ComposeScreens.Leaderboard.Select> { with(animatedScope) { SelectLeaderboardScreen(activity, navController, this@composable) } }
            composable<ComposeScreens.Leaderboard.Records> { with(animatedScope) { RecordsScreen(activity, navController, this@composable) } }
            composable<ComposeScreens.Leaderboard.LongestThrows> { with(animatedScope) { LeaderboardThrowsRoute(activity, navController, this@composable) } }
            composable<ComposeScreens.Leaderboard.Layout> { with(animatedScope) { LayoutLeaderboardScreen(activity, navController as NavHostController, this@composable) } }
        }
        // Profile.Main() is created with default arguments as the start of this graph.
        builder.navigation<ProfileGraph>(startDestination = ComposeScreens.Profile.Main()) {
            // ProfileScreen receives a new ProfileGraph instance as one of its arguments.
            composable<ComposeScreens.Profile.Main> { with(animatedScope) { ProfileScreen(activity, navController, ProfileGraph(), this@composable) } }
            composable<ComposeScreens.Profile.Edit> { with(animatedScope) { AccountEditScreen(activity, navController, this@composable) } }
            composable<ComposeScreens.Community.Connections> { with(animatedScope) { ConnectionsMeRoute(activity, navController, this@composable) } }
            composable<ComposeScreens.Scorecards> { with(animatedScope) { ScorecardsScreen(activity, navController, this@composable) } }
            // The throws list sits only in the Profile graph, while its details route is also
            // registered in More.
            composable<ComposeScreens.Disc.Throws.List> { with(animatedScope) { ThrowsScreen(activity, navController, this@composable) } }
            composable<ComposeScreens.Disc.Throws.Details> { with(animatedScope) { DiscDetailsScreen(activity, navController, this@composable) } }
        }
        // Activity routes sit at the root, outside every tab graph. Navigating to one launches its
        // activityClass through the ActivityNavigator.
        builder.activity<ComposeActivities.Scorecard> { activityClass = ScorecardActivity::class }
        builder.activity<ComposeActivities.RenteFen> { activityClass = RenteFenActivity::class }
        // The Intro route launches IntroActivity, whose own graph introNavGraph builds.
        builder.activity<ComposeActivities.Intro> { activityClass = IntroActivity::class }
        // introNavGraph registers ScorecardSetup too, setting ScorecardSetupActivity through
        // ActivityNavigatorDestinationBuilder.
        builder.activity<ComposeActivities.ScorecardSetup> { activityClass = ScorecardSetupActivity::class }
    }
}
