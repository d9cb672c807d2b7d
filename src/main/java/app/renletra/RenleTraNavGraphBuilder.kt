package app.renletra

import androidx.compose.animation.q
import app.actions.NavigationScreen
import app.actions.UpgradeDestination
import app.compose.screens.EventDetailsScreen
import app.compose.screens.RecordsScreen
import app.compose2.StoreDetailsScreen
import app.context.EventCheckInScreen
import app.context.EventsScreen
import app.context.LeaderboardSelectScreen
import app.context.SettingsScreen
import app.coursedetails.state2.CourseDetailsEffects
import app.destinations.TourDestinationScreen
import app.encoding.CourseEventsTransition
import app.renletra.ui.RenleTraScreen
import app.stores.filters.LeaderboardThrowsRoute
import app.ui.composables.BadgesScreen
import app.ui.compose2.ProximityScreen
import app.ui.screens3.CourseMapDestination
import app.ui.util.LeaderboardScreen
import app.util3.getRoute
import avatars.AvatarRowScreen
import com.fenvilin.android.activities.tour.RenleTraActivity
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.screens.course.review.addCourseReviewsDestination
import com.fenvilin.android.screens.tour.welcome.RenleTraWelcomeScreen
import compose.ComposeContext
import functions.ComposeLambda3
import navigation.BackStackEntry
import scope.ContentScope

/**
 * Composable content selected by kind. Any kind outside 0..20 falls through to
 * TourDestinationScreen.
 */
class RenleTraNavGraphBuilder(
    private val sharedScope: q,
    private val activity: RenleTraActivity,
    private val kind: Int
) : ComposeLambda3 {
    /**
     * This constructor always selects kind 13, the WebView route.
     */
    constructor(activity: RenleTraActivity, sharedScope: q) : this(sharedScope, activity, 13)

    // Each kind is the content of one navigation destination.
    override fun invoke(scopeArg: Any?, entryArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                // Every cast throws ClassCastException when the caller passes another type.
                val scope = scopeArg as ContentScope
                entryArg as BackStackEntry
                val composer = composerArg as ComposeContext
                val changed = (changedArg as Number).toInt()
                val navController = activity.navController
                // Keeps bits 1..3 of changed and moves them to bits 10..12, the slot of scope as
                // the fourth argument. For example, changed 14 becomes 0x1C00, and bit 0 is
                // dropped.
                NavigationScreen(sharedScope, activity, navController, scope, null, null, composer, (changed shl 9) and 0x1c00)
            }
            1 -> {
                val scope = scopeArg as ContentScope
                entryArg as BackStackEntry
                val composer = composerArg as ComposeContext
                val changed = (changedArg as Number).toInt()
                val navController = activity.navController
                EventCheckInScreen(sharedScope, activity, navController, scope, null, null, composer, (changed shl 9) and 0x1c00)
            }
            2 -> {
                val scope = scopeArg as ContentScope
                entryArg as BackStackEntry
                val composer = composerArg as ComposeContext
                val changed = (changedArg as Number).toInt()
                val navController = activity.navController
                StoreDetailsScreen(sharedScope, activity, navController, scope, null, null, composer, (changed shl 9) and 0x1c00)
            }
            3 -> {
                val scope = scopeArg as ContentScope
                entryArg as BackStackEntry
                val composer = composerArg as ComposeContext
                val changed = (changedArg as Number).toInt()
                val navController = activity.navController
                LeaderboardThrowsRoute(sharedScope, activity, navController, scope, null, null, composer, (changed shl 9) and 0x1c00)
            }
            4 -> {
                val scope = scopeArg as ContentScope
                entryArg as BackStackEntry
                val composer = composerArg as ComposeContext
                val changed = (changedArg as Number).toInt()
                val navController = activity.navController
                UpgradeDestination(sharedScope, activity, navController, scope, null, null, composer, (changed shl 9) and 0x1c00)
            }
            5 -> {
                val scope = scopeArg as ContentScope
                entryArg as BackStackEntry
                val composer = composerArg as ComposeContext
                val changed = (changedArg as Number).toInt()
                val navController = activity.navController
                LeaderboardSelectScreen(sharedScope, activity, navController, scope, null, null, composer, (changed shl 9) and 0x1c00)
            }
            6 -> {
                val scope = scopeArg as ContentScope
                entryArg as BackStackEntry
                val composer = composerArg as ComposeContext
                val changed = (changedArg as Number).toInt()
                val navController = activity.navController
                EventsScreen(sharedScope, activity, navController, scope, null, null, composer, (changed shl 9) and 0x1c00)
            }
            7 -> {
                val scope = scopeArg as ContentScope
                entryArg as BackStackEntry
                val composer = composerArg as ComposeContext
                val changed = (changedArg as Number).toInt()
                val navController = activity.navController
                // SettingsScreen takes no activity, so scope is third and its bits move to 7..9
                // instead. For example, changed 14 becomes 0x380.
                SettingsScreen(sharedScope, navController, scope, null, null, composer, (changed shl 6) and 0x380)
            }
            8 -> {
                val scope = scopeArg as ContentScope
                entryArg as BackStackEntry
                val composer = composerArg as ComposeContext
                val changed = (changedArg as Number).toInt()
                val navController = activity.navController
                EventDetailsScreen(sharedScope, activity, navController, scope, null, null, composer, (changed shl 9) and 0x1c00)
            }
            9 -> {
                val scope = scopeArg as ContentScope
                entryArg as BackStackEntry
                val composer = composerArg as ComposeContext
                val changed = (changedArg as Number).toInt()
                val navController = activity.navController
                CourseDetailsEffects(sharedScope, activity, navController, scope, null, null, composer, (changed shl 9) and 0x1c00)
            }
            10 -> {
                val scope = scopeArg as ContentScope
                entryArg as BackStackEntry
                val composer = composerArg as ComposeContext
                val changed = (changedArg as Number).toInt()
                val navController = activity.navController
                CourseEventsTransition(sharedScope, activity, navController, scope, null, null, composer, (changed shl 9) and 0x1c00)
            }
            11 -> {
                val scope = scopeArg as ContentScope
                entryArg as BackStackEntry
                val composer = composerArg as ComposeContext
                val changed = (changedArg as Number).toInt()
                val navController = activity.navController
                AvatarRowScreen(sharedScope, activity, navController, scope, null, null, composer, (changed shl 9) and 0x1c00)
            }
            12 -> {
                val scope = scopeArg as ContentScope
                entryArg as BackStackEntry
                val composer = composerArg as ComposeContext
                val changed = (changedArg as Number).toInt()
                val navController = activity.navController
                RecordsScreen(sharedScope, activity, navController, scope, null, null, composer, (changed shl 9) and 0x1c00)
            }
            13 -> {
                val scope = scopeArg as ContentScope
                val entry = entryArg as BackStackEntry
                val composer = composerArg as ComposeContext
                val changed = (changedArg as Number).toInt()
                // The route is rebuilt from the back stack entry, so this entry must belong to the
                // WebView destination.
                val route = getRoute(entry, ComposeScreens.WebView::class) as ComposeScreens.WebView
                // scope is again third here, hence the 6-bit shift and the 0x380 mask.
                activity.WebViewScreen(sharedScope, route, scope, composer, (changed shl 6) and 0x380)
            }
            14 -> {
                val scope = scopeArg as ContentScope
                entryArg as BackStackEntry
                val composer = composerArg as ComposeContext
                val changed = (changedArg as Number).toInt()
                val navController = activity.navController
                RenleTraScreen(sharedScope, activity, navController, scope, null, null, composer, (changed shl 9) and 0x1c00)
            }
            15 -> {
                scopeArg as ContentScope
                entryArg as BackStackEntry
                val composer = composerArg as ComposeContext
                (changedArg as Number).toInt()
                val navController = activity.navController
                RenleTraWelcomeScreen(sharedScope, navController, null, null, composer, 0)
            }
            16 -> {
                val scope = scopeArg as ContentScope
                entryArg as BackStackEntry
                val composer = composerArg as ComposeContext
                val changed = (changedArg as Number).toInt()
                val navController = activity.navController
                BadgesScreen(sharedScope, activity, navController, scope, null, null, composer, (changed shl 9) and 0x1c00)
            }
            17 -> {
                val scope = scopeArg as ContentScope
                entryArg as BackStackEntry
                val composer = composerArg as ComposeContext
                val changed = (changedArg as Number).toInt()
                val navController = activity.navController
                ProximityScreen(sharedScope, activity, navController, scope, null, null, composer, (changed shl 9) and 0x1c00)
            }
            18 -> {
                val scope = scopeArg as ContentScope
                entryArg as BackStackEntry
                val composer = composerArg as ComposeContext
                val changed = (changedArg as Number).toInt()
                val navController = activity.navController
                CourseMapDestination(sharedScope, activity, navController, scope, null, null, composer, (changed shl 9) and 0x1c00)
            }
            19 -> {
                val scope = scopeArg as ContentScope
                entryArg as BackStackEntry
                val composer = composerArg as ComposeContext
                val changed = (changedArg as Number).toInt()
                val navController = activity.navController
                LeaderboardScreen(sharedScope, activity, navController, scope, null, null, composer, (changed shl 9) and 0x1c00)
            }
            20 -> {
                val scope = scopeArg as ContentScope
                entryArg as BackStackEntry
                val composer = composerArg as ComposeContext
                val changed = (changedArg as Number).toInt()
                val navController = activity.navController
                addCourseReviewsDestination(sharedScope, activity, navController, scope, null, null, composer, (changed shl 9) and 0x1c00)
            }
            else -> {
                val scope = scopeArg as ContentScope
                entryArg as BackStackEntry
                val composer = composerArg as ComposeContext
                val changed = (changedArg as Number).toInt()
                val navController = activity.navController
                TourDestinationScreen(sharedScope, activity, navController, scope, null, null, composer, (changed shl 9) and 0x1c00)
            }
        }
        // Every branch returns Unit, so callers get no result from the destination.
        return Unit
    }
}
