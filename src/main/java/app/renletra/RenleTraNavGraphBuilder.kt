/*
 * Supplies the composable content for the destinations of the activity's navigation graph, with
 * one instance per destination and the kind fixed at construction choosing the screen. invoke
 * takes the four untyped arguments a destination receives: the animated content scope, the back
 * stack entry, the composer and the changed flags. It casts each one and reads navController from
 * the activity on every call. Each screen runs with sharedScope in scope and gets the
 * destination's AnimatedContentScope. Most kinds wrap the screen in composer.draw, while kinds 14,
 * 18 and 20 take the composer directly.
 */
package app.renletra

import androidx.compose.animation.SharedTransitionScope
import androidx.navigation.toRoute
import app.actions.NavigationScreen
import app.actions.UpgradeDestination
import app.compose.screens.EventDetailsScreen
import app.compose.screens.RecordsScreen
import app.compose2.StoreDetailsScreen
import app.context.EventCheckInScreen
import app.context.PhotoGalleryNavigation
import app.context.LeaderboardSelectScreen
import app.context.SelectLeaderboardScreen
import app.coursedetails.state2.CourseDetailsScreen
import app.navigation2.RenleTraScreen
import app.encoding.CourseEventsScreen
import app.renletra.ui.RenleTraScreen
import app.stores.filters.LeaderboardThrowsRoute
import app.ui.composables.BadgesScreen
import app.ui.compose2.ProximityScreen
import app.ui.screens3.CourseMapDestination
import app.ui.util.LayoutLeaderboardScreen
import app.widgets.StoreReviewsScreen
import com.fenvilin.android.activities.tour.RenleTraActivity
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.screens.course.review.addCourseReviewsDestination
import com.fenvilin.android.screens.tour.welcome.RenleTraWelcomeScreen
import support.draw
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope

/**
 * The content of RenleTraActivity's destinations (RenleTraNavGraph), selected by kind. Any kind
 * outside 0..20 falls through to the course proximity map.
 */
class RenleTraNavGraphBuilder(
    private val sharedScope: SharedTransitionScope,
    private val activity: RenleTraActivity,
    private val kind: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Used for the WebView destination: it fixes kind 13, whose branch decodes its route from the
     * back stack entry.
     */
    constructor(activity: RenleTraActivity, sharedScope: SharedTransitionScope) : this(sharedScope, activity, 13)

    // Each kind is the content of one navigation destination.
    override fun invoke(scopeArg: Any?, entryArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Every branch casts all four arguments first, so a wrong argument type throws
        // ClassCastException before any screen is drawn.
        when (kind) {
            0 -> {
                val scope = scopeArg as AnimatedContentScope
                entryArg as NavBackStackEntry
                val composer = composerArg as Composer
                // changedArg may be any Number; only kinds 14, 18 and 20 pass its value on.
                val changed = (changedArg as Number).toInt()
                val navController = activity.navController
                // The screen gets sharedScope as its receiver, plus the activity, its
                // navController and this destination's scope.
                composer.draw { with(sharedScope) { EventDetailsScreen(activity, navController, scope) } }
            }
            1 -> {
                val scope = scopeArg as AnimatedContentScope
                entryArg as NavBackStackEntry
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val navController = activity.navController
                composer.draw { with(sharedScope) { EventCheckInScreen(activity, navController, scope) } }
            }
            2 -> {
                val scope = scopeArg as AnimatedContentScope
                entryArg as NavBackStackEntry
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val navController = activity.navController
                composer.draw { with(sharedScope) { LayoutLeaderboardScreen(activity, navController, scope) } }
            }
            3 -> {
                val scope = scopeArg as AnimatedContentScope
                entryArg as NavBackStackEntry
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val navController = activity.navController
                composer.draw { with(sharedScope) { LeaderboardThrowsRoute(activity, navController, scope) } }
            }
            4 -> {
                val scope = scopeArg as AnimatedContentScope
                entryArg as NavBackStackEntry
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val navController = activity.navController
                composer.draw { with(sharedScope) { RecordsScreen(activity, navController, scope) } }
            }
            5 -> {
                val scope = scopeArg as AnimatedContentScope
                entryArg as NavBackStackEntry
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val navController = activity.navController
                composer.draw { with(sharedScope) { SelectLeaderboardScreen(activity, navController, scope) } }
            }
            6 -> {
                val scope = scopeArg as AnimatedContentScope
                entryArg as NavBackStackEntry
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val navController = activity.navController
                composer.draw { with(sharedScope) { LeaderboardSelectScreen(activity, navController, scope) } }
            }
            7 -> {
                val scope = scopeArg as AnimatedContentScope
                entryArg as NavBackStackEntry
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val navController = activity.navController
                // Unlike its neighbours, the photo gallery gets only the navController and scope,
                // not the activity.
                composer.draw { with(sharedScope) { PhotoGalleryNavigation(navController, scope) } }
            }
            8 -> {
                val scope = scopeArg as AnimatedContentScope
                entryArg as NavBackStackEntry
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val navController = activity.navController
                composer.draw { with(sharedScope) { NavigationScreen(activity, navController, scope) } }
            }
            9 -> {
                val scope = scopeArg as AnimatedContentScope
                entryArg as NavBackStackEntry
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val navController = activity.navController
                composer.draw { with(sharedScope) { StoreDetailsScreen(activity, navController, scope) } }
            }
            10 -> {
                val scope = scopeArg as AnimatedContentScope
                entryArg as NavBackStackEntry
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val navController = activity.navController
                composer.draw { with(sharedScope) { RenleTraScreen(activity, navController, scope) } }
            }
            11 -> {
                val scope = scopeArg as AnimatedContentScope
                entryArg as NavBackStackEntry
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val navController = activity.navController
                composer.draw { with(sharedScope) { StoreReviewsScreen(activity, navController, scope) } }
            }
            12 -> {
                val scope = scopeArg as AnimatedContentScope
                entryArg as NavBackStackEntry
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val navController = activity.navController
                composer.draw { with(sharedScope) { UpgradeDestination(activity, navController, scope) } }
            }
            13 -> {
                val scope = scopeArg as AnimatedContentScope
                val entry = entryArg as NavBackStackEntry
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Only this kind reads the back stack entry, decoding its arguments into a
                // ComposeScreens.WebView route object.
                val route = entry.toRoute<ComposeScreens.WebView>()
                // Here the activity renders the screen itself; sharedScope is passed as an
                // argument instead of being the receiver.
                composer.draw { activity.WebViewScreen(sharedScope, route, scope) }
            }
            14 -> {
                val scope = scopeArg as AnimatedContentScope
                entryArg as NavBackStackEntry
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val navController = activity.navController
                // The list screen takes the composer itself: bits 1..3 of changed move to bits 10..12,
                // the slot of scope as the fourth argument.
                sharedScope.RenleTraScreen(activity, navController, scope, null, null, composer, (changed shl 9) and 0x1c00)
            }
            15 -> {
                // Scope and changed flags are cast for type checking only; the welcome screen
                // receives just the navController.
                scopeArg as AnimatedContentScope
                entryArg as NavBackStackEntry
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                val navController = activity.navController
                composer.draw { with(sharedScope) { RenleTraWelcomeScreen(navController) } }
            }
            16 -> {
                val scope = scopeArg as AnimatedContentScope
                entryArg as NavBackStackEntry
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val navController = activity.navController
                composer.draw { with(sharedScope) { BadgesScreen(activity, navController, scope) } }
            }
            17 -> {
                val scope = scopeArg as AnimatedContentScope
                entryArg as NavBackStackEntry
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val navController = activity.navController
                composer.draw { with(sharedScope) { CourseDetailsScreen(activity, navController, scope) } }
            }
            18 -> {
                val scope = scopeArg as AnimatedContentScope
                entryArg as NavBackStackEntry
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val navController = activity.navController
                // Same mask as kind 14: changed 6 (bits 1 and 2) gives 6 shl 9 = 0xC00, which is
                // kept whole by 0x1c00, while bit 0 is shifted to bit 9 and dropped.
                CourseEventsScreen(sharedScope, activity, navController, scope, null, null, composer, (changed shl 9) and 0x1c00)
            }
            19 -> {
                val scope = scopeArg as AnimatedContentScope
                entryArg as NavBackStackEntry
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val navController = activity.navController
                composer.draw { with(sharedScope) { CourseMapDestination(activity, navController, scope) } }
            }
            20 -> {
                val scope = scopeArg as AnimatedContentScope
                entryArg as NavBackStackEntry
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val navController = activity.navController
                // Like kinds 14 and 18, this call takes the composer and the shifted changed mask
                // directly, with null for its two optional arguments.
                sharedScope.addCourseReviewsDestination(activity, navController, scope, null, null, composer, (changed shl 9) and 0x1c00)
            }
            else -> {
                val scope = scopeArg as AnimatedContentScope
                entryArg as NavBackStackEntry
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val navController = activity.navController
                // Reached by every kind above 20 and by negative kinds.
                composer.draw { with(sharedScope) { ProximityScreen(activity, navController, scope) } }
            }
        }
        return Unit
    }
}
