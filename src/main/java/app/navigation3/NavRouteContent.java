/*
 * Chooses, by a routeIndex fixed at construction, which screen composable a navigation destination
 * draws, and forwards to it the stored transitions value, activity and navController together with
 * the back stack entry and composer supplied on each call. Every branch builds the same
 * changed-flags value from LambdaArgs.checkedChanged and passes null for the two arguments after
 * entry. Several indices lead to the same composable (4 and 21, 5 and 22), so editing one of those
 * screens changes both destinations. Indices outside 0 to 28 fall to the default branch.
 */
package app.navigation3;

import app.account.AccountHelpers;
import app.actions.ComposeUtils;
import app.actions.FlowScreensKt;
import app.chart.CursorColumns;
import app.compose.helpers2.ScreenHelpers;
import app.context.CheckInScreens;
import app.context.NavigationScreens;
import app.coursedetails.state2.CourseDetailsScreenKt;
import app.courseevents.CourseEventsScreens;
import app.coursemap.CourseMapScreens;
import app.details.DetailScreens;
import app.players.screen.RatingsContentKt;
import app.players.screen.ScreenContentKt;
import app.rulebook.ui.RulebookFunctionsKt;
import app.stores.filters.ComposeHelpersKt;
import app.ui.screens5.UiHelpers;
import app.ui.util.UiUtils;
import app.ui2.ComposeScreens;
import com.fenvilin.android.activities.gallery.PhotoGalleryScreens;
import com.fenvilin.android.activities.main.MainActivity;
import com.fenvilin.android.screens.discs.edit.CalteVoScreenKt;
import com.fenvilin.android.screens.ratings.RatingsFeatureScreenKt;
import com.fenvilin.android.screens.scorecard.edit.ScorecardPersonalizationScreenKt;
import com.fenvilin.android.screens.scorecard.recap.WeltaZoScreenKt;
import androidx.compose.runtime.Composer;
import functions.ComposeLambda3;
import kotlin.Unit;
import navigation.NavBackStackEntryState;
import navigation.NavController;
import transition.BackStackEntry;
import util.LambdaArgs;

// NavHost destination content; routeIndex selects which screen composable is shown.
public final class NavRouteContent implements ComposeLambda3 {
    /**
     * Final and read on every invoke, so one instance always draws the same destination.
     */
    public final int routeIndex;
    /**
     * Passed unchanged as the first argument to whichever screen routeIndex selects.
     */
    public final androidx.compose.animation.q transitions;
    public final MainActivity activity;
    /**
     * Handed to each screen; invoke itself never calls it.
     */
    public final NavController navController;

    /**
     * routeIndex comes last here although it is the first field, so call sites pass the index
     * after the three shared values.
     */
    public NavRouteContent(final androidx.compose.animation.q transitions, final MainActivity activity, final NavController navController, final int routeIndex) {
        this.routeIndex = routeIndex;
        this.transitions = transitions;
        this.activity = activity;
        this.navController = navController;
    }

    /**
     * Called with the entry, a state object, the composer and the parent's changed bits; a wrong
     * argument type fails at the casts with ClassCastException, and Unit is returned once the
     * selected screen call returns.
     */
    @Override
    public Object invoke(final Object backStackEntry, final Object state, final Object $composer, final Object $changed) {
        // Every branch ends in return, so no case falls through into the next.
        switch (routeIndex) {
        // Index 0 is the first of 29 numbered destinations; the body pattern here repeats in every
        // branch with only the called screen changing.
        case 0: {
            final BackStackEntry entry = (BackStackEntry) backStackEntry;
            // The state argument feeds only the checkedChanged call; screens receive entry, never
            // entryState.
            final NavBackStackEntryState entryState = (NavBackStackEntryState) state;
            // The composer arrives as Object and is forwarded unchanged, so the screen composes
            // within the caller's composition.
            final Composer composer = (Composer) $composer;
            // The result of checkedChanged is shifted left 9 and masked with 0x1c00, keeping bits
            // 10 to 12, the slot for entry as the fourth argument under Compose's
            // three-bits-per-parameter layout. For example a result of 6 gives 6 << 9 = 0xC00,
            // kept whole; 9 gives 0x1200, masked to 0x1000, because bit 0 and bits above 3 are
            // dropped.
            final int $dirty = LambdaArgs.checkedChanged((Number) $changed, entry, "$this$composable", entryState, "it") << 9 & 0x1c00;
            // Since only bits 10 to 12 can be set, the flags for transitions, activity,
            // navController and the two nulls are always zero.
            AccountHelpers.NicesScreen(this.transitions, this.activity, this.navController, entry, null, null, composer, $dirty);
            return Unit.INSTANCE;
        }
        // Index 1 sends the same eight arguments to b on io.sentry.config.a_2, with composer and
        // flags last as in every other branch.
        case 1: {
            final BackStackEntry entry = (BackStackEntry) backStackEntry;
            final NavBackStackEntryState entryState = (NavBackStackEntryState) state;
            final Composer composer = (Composer) $composer;
            final int $dirty = LambdaArgs.checkedChanged((Number) $changed, entry, "$this$composable", entryState, "it") << 9 & 0x1c00;
            io.sentry.config.a_2.b(this.transitions, this.activity, this.navController, entry, null, null, composer, $dirty);
            return Unit.INSTANCE;
        }
        // Index 2 draws the same composable that NavTabContent draws for tabIndex 1, so both
        // destinations change together.
        case 2: {
            final BackStackEntry entry = (BackStackEntry) backStackEntry;
            final NavBackStackEntryState entryState = (NavBackStackEntryState) state;
            final Composer composer = (Composer) $composer;
            final int $dirty = LambdaArgs.checkedChanged((Number) $changed, entry, "$this$composable", entryState, "it") << 9 & 0x1c00;
            UiHelpers.CommunityWeltaZoScreen(this.transitions, this.activity, this.navController, entry, null, null, composer, $dirty);
            return Unit.INSTANCE;
        }
        // Index 3 shares CourseDetailsEffects with the default branch of NavTabContent.
        case 3: {
            final BackStackEntry entry = (BackStackEntry) backStackEntry;
            final NavBackStackEntryState entryState = (NavBackStackEntryState) state;
            final Composer composer = (Composer) $composer;
            final int $dirty = LambdaArgs.checkedChanged((Number) $changed, entry, "$this$composable", entryState, "it") << 9 & 0x1c00;
            CourseDetailsScreenKt.CourseDetailsEffects(this.transitions, this.activity, this.navController, entry, null, null, composer, $dirty);
            return Unit.INSTANCE;
        }
        // Indices 4 and 21 call the same CourseEventsTransition, so changing that composable
        // affects both routes.
        case 4: {
            final BackStackEntry entry = (BackStackEntry) backStackEntry;
            final NavBackStackEntryState entryState = (NavBackStackEntryState) state;
            final Composer composer = (Composer) $composer;
            final int $dirty = LambdaArgs.checkedChanged((Number) $changed, entry, "$this$composable", entryState, "it") << 9 & 0x1c00;
            CourseEventsScreens.CourseEventsTransition(this.transitions, this.activity, this.navController, entry, null, null, composer, $dirty);
            return Unit.INSTANCE;
        }
        // Index 5 has the same body as index 22: both route to CourseMapDestination with identical
        // arguments.
        case 5: {
            final BackStackEntry entry = (BackStackEntry) backStackEntry;
            final NavBackStackEntryState entryState = (NavBackStackEntryState) state;
            final Composer composer = (Composer) $composer;
            final int $dirty = LambdaArgs.checkedChanged((Number) $changed, entry, "$this$composable", entryState, "it") << 9 & 0x1c00;
            CourseMapScreens.CourseMapDestination(this.transitions, this.activity, this.navController, entry, null, null, composer, $dirty);
            return Unit.INSTANCE;
        }
        // Indices 6, 11 and 20 all draw screens from DetailScreens.
        case 6: {
            final BackStackEntry entry = (BackStackEntry) backStackEntry;
            final NavBackStackEntryState entryState = (NavBackStackEntryState) state;
            final Composer composer = (Composer) $composer;
            final int $dirty = LambdaArgs.checkedChanged((Number) $changed, entry, "$this$composable", entryState, "it") << 9 & 0x1c00;
            DetailScreens.EventDetailsScreen(this.transitions, this.activity, this.navController, entry, null, null, composer, $dirty);
            return Unit.INSTANCE;
        }
        // Indices 7 and 12 both draw screens from CheckInScreens.
        case 7: {
            final BackStackEntry entry = (BackStackEntry) backStackEntry;
            final NavBackStackEntryState entryState = (NavBackStackEntryState) state;
            final Composer composer = (Composer) $composer;
            final int $dirty = LambdaArgs.checkedChanged((Number) $changed, entry, "$this$composable", entryState, "it") << 9 & 0x1c00;
            CheckInScreens.EventCheckInScreen(this.transitions, this.activity, this.navController, entry, null, null, composer, $dirty);
            return Unit.INSTANCE;
        }
        // Index 8 uses RatingsFeatureScreenKt; index 24 uses a different ratings composable from
        // RatingsContentKt.
        case 8: {
            final BackStackEntry entry = (BackStackEntry) backStackEntry;
            final NavBackStackEntryState entryState = (NavBackStackEntryState) state;
            final Composer composer = (Composer) $composer;
            final int $dirty = LambdaArgs.checkedChanged((Number) $changed, entry, "$this$composable", entryState, "it") << 9 & 0x1c00;
            RatingsFeatureScreenKt.RatingsRoute(this.transitions, this.activity, this.navController, entry, null, null, composer, $dirty);
            return Unit.INSTANCE;
        }
        // Index 9 draws a screen from the gallery package rather than the main one, still with the
        // shared argument list.
        case 9: {
            final BackStackEntry entry = (BackStackEntry) backStackEntry;
            final NavBackStackEntryState entryState = (NavBackStackEntryState) state;
            final Composer composer = (Composer) $composer;
            final int $dirty = LambdaArgs.checkedChanged((Number) $changed, entry, "$this$composable", entryState, "it") << 9 & 0x1c00;
            PhotoGalleryScreens.PhotoGalleryScreen(this.transitions, this.activity, this.navController, entry, null, null, composer, $dirty);
            return Unit.INSTANCE;
        }
        // Index 10 calls UiUtils.LeaderboardScreen, a separate function from the
        // CheckInScreens.LeaderboardSelectScreen used at index 12.
        case 10: {
            final BackStackEntry entry = (BackStackEntry) backStackEntry;
            final NavBackStackEntryState entryState = (NavBackStackEntryState) state;
            final Composer composer = (Composer) $composer;
            final int $dirty = LambdaArgs.checkedChanged((Number) $changed, entry, "$this$composable", entryState, "it") << 9 & 0x1c00;
            UiUtils.LeaderboardScreen(this.transitions, this.activity, this.navController, entry, null, null, composer, $dirty);
            return Unit.INSTANCE;
        }
        // Second of the three DetailScreens entries (6, 11, 20).
        case 11: {
            final BackStackEntry entry = (BackStackEntry) backStackEntry;
            final NavBackStackEntryState entryState = (NavBackStackEntryState) state;
            final Composer composer = (Composer) $composer;
            final int $dirty = LambdaArgs.checkedChanged((Number) $changed, entry, "$this$composable", entryState, "it") << 9 & 0x1c00;
            DetailScreens.RecordsScreen(this.transitions, this.activity, this.navController, entry, null, null, composer, $dirty);
            return Unit.INSTANCE;
        }
        // Second CheckInScreens entry, after index 7.
        case 12: {
            final BackStackEntry entry = (BackStackEntry) backStackEntry;
            final NavBackStackEntryState entryState = (NavBackStackEntryState) state;
            final Composer composer = (Composer) $composer;
            final int $dirty = LambdaArgs.checkedChanged((Number) $changed, entry, "$this$composable", entryState, "it") << 9 & 0x1c00;
            CheckInScreens.LeaderboardSelectScreen(this.transitions, this.activity, this.navController, entry, null, null, composer, $dirty);
            return Unit.INSTANCE;
        }
        // Indices 13 and 19 both draw screens from FlowScreensKt.
        case 13: {
            final BackStackEntry entry = (BackStackEntry) backStackEntry;
            final NavBackStackEntryState entryState = (NavBackStackEntryState) state;
            final Composer composer = (Composer) $composer;
            final int $dirty = LambdaArgs.checkedChanged((Number) $changed, entry, "$this$composable", entryState, "it") << 9 & 0x1c00;
            FlowScreensKt.NavigationScreen(this.transitions, this.activity, this.navController, entry, null, null, composer, $dirty);
            return Unit.INSTANCE;
        }
        // Indices 14 and 24 both use composables from the app.players.screen package, in different
        // files.
        case 14: {
            final BackStackEntry entry = (BackStackEntry) backStackEntry;
            final NavBackStackEntryState entryState = (NavBackStackEntryState) state;
            final Composer composer = (Composer) $composer;
            final int $dirty = LambdaArgs.checkedChanged((Number) $changed, entry, "$this$composable", entryState, "it") << 9 & 0x1c00;
            ScreenContentKt.playerScreen(this.transitions, this.activity, this.navController, entry, null, null, composer, $dirty);
            return Unit.INSTANCE;
        }
        // Index 15 draws the rulebook screen; like every branch it receives only entry, not the
        // state argument.
        case 15: {
            final BackStackEntry entry = (BackStackEntry) backStackEntry;
            final NavBackStackEntryState entryState = (NavBackStackEntryState) state;
            final Composer composer = (Composer) $composer;
            final int $dirty = LambdaArgs.checkedChanged((Number) $changed, entry, "$this$composable", entryState, "it") << 9 & 0x1c00;
            RulebookFunctionsKt.RulebookScreen(this.transitions, this.activity, this.navController, entry, null, null, composer, $dirty);
            return Unit.INSTANCE;
        }
        // Indices 16 and 17 draw screens from the scorecard edit and recap packages.
        case 16: {
            final BackStackEntry entry = (BackStackEntry) backStackEntry;
            final NavBackStackEntryState entryState = (NavBackStackEntryState) state;
            final Composer composer = (Composer) $composer;
            final int $dirty = LambdaArgs.checkedChanged((Number) $changed, entry, "$this$composable", entryState, "it") << 9 & 0x1c00;
            ScorecardPersonalizationScreenKt.ScorecardPersonalizationRoute(this.transitions, this.activity, this.navController, entry, null, null, composer, $dirty);
            return Unit.INSTANCE;
        }
        case 17: {
            final BackStackEntry entry = (BackStackEntry) backStackEntry;
            final NavBackStackEntryState entryState = (NavBackStackEntryState) state;
            final Composer composer = (Composer) $composer;
            final int $dirty = LambdaArgs.checkedChanged((Number) $changed, entry, "$this$composable", entryState, "it") << 9 & 0x1c00;
            WeltaZoScreenKt.WeltaZoScreen(this.transitions, this.activity, this.navController, entry, null, null, composer, $dirty);
            return Unit.INSTANCE;
        }
        // Index 18 uses ComposeScreens from app.ui2, not the ComposeScreensKt that NavTabContent
        // uses for tab 0.
        case 18: {
            final BackStackEntry entry = (BackStackEntry) backStackEntry;
            final NavBackStackEntryState entryState = (NavBackStackEntryState) state;
            final Composer composer = (Composer) $composer;
            final int $dirty = LambdaArgs.checkedChanged((Number) $changed, entry, "$this$composable", entryState, "it") << 9 & 0x1c00;
            ComposeScreens.ScorecardListRoute(this.transitions, this.activity, this.navController, entry, null, null, composer, $dirty);
            return Unit.INSTANCE;
        }
        // Second FlowScreensKt entry, after index 13.
        case 19: {
            final BackStackEntry entry = (BackStackEntry) backStackEntry;
            final NavBackStackEntryState entryState = (NavBackStackEntryState) state;
            final Composer composer = (Composer) $composer;
            final int $dirty = LambdaArgs.checkedChanged((Number) $changed, entry, "$this$composable", entryState, "it") << 9 & 0x1c00;
            FlowScreensKt.UpgradeDestination(this.transitions, this.activity, this.navController, entry, null, null, composer, $dirty);
            return Unit.INSTANCE;
        }
        // Last of the three DetailScreens entries.
        case 20: {
            final BackStackEntry entry = (BackStackEntry) backStackEntry;
            final NavBackStackEntryState entryState = (NavBackStackEntryState) state;
            final Composer composer = (Composer) $composer;
            final int $dirty = LambdaArgs.checkedChanged((Number) $changed, entry, "$this$composable", entryState, "it") << 9 & 0x1c00;
            DetailScreens.StreakScreen(this.transitions, this.activity, this.navController, entry, null, null, composer, $dirty);
            return Unit.INSTANCE;
        }
        // Identical body to index 4: the two indices render the same composable with the same
        // stored values.
        case 21: {
            final BackStackEntry entry = (BackStackEntry) backStackEntry;
            final NavBackStackEntryState entryState = (NavBackStackEntryState) state;
            final Composer composer = (Composer) $composer;
            final int $dirty = LambdaArgs.checkedChanged((Number) $changed, entry, "$this$composable", entryState, "it") << 9 & 0x1c00;
            CourseEventsScreens.CourseEventsTransition(this.transitions, this.activity, this.navController, entry, null, null, composer, $dirty);
            return Unit.INSTANCE;
        }
        // Identical body to index 5.
        case 22: {
            final BackStackEntry entry = (BackStackEntry) backStackEntry;
            final NavBackStackEntryState entryState = (NavBackStackEntryState) state;
            final Composer composer = (Composer) $composer;
            final int $dirty = LambdaArgs.checkedChanged((Number) $changed, entry, "$this$composable", entryState, "it") << 9 & 0x1c00;
            CourseMapScreens.CourseMapDestination(this.transitions, this.activity, this.navController, entry, null, null, composer, $dirty);
            return Unit.INSTANCE;
        }
        // Index 23 draws WishlistScreen from app.compose.helpers2.
        case 23: {
            final BackStackEntry entry = (BackStackEntry) backStackEntry;
            final NavBackStackEntryState entryState = (NavBackStackEntryState) state;
            final Composer composer = (Composer) $composer;
            final int $dirty = LambdaArgs.checkedChanged((Number) $changed, entry, "$this$composable", entryState, "it") << 9 & 0x1c00;
            ScreenHelpers.WishlistScreen(this.transitions, this.activity, this.navController, entry, null, null, composer, $dirty);
            return Unit.INSTANCE;
        }
        case 24: {
            final BackStackEntry entry = (BackStackEntry) backStackEntry;
            final NavBackStackEntryState entryState = (NavBackStackEntryState) state;
            final Composer composer = (Composer) $composer;
            final int $dirty = LambdaArgs.checkedChanged((Number) $changed, entry, "$this$composable", entryState, "it") << 9 & 0x1c00;
            RatingsContentKt.AnimatedRatingsScreen(this.transitions, this.activity, this.navController, entry, null, null, composer, $dirty);
            return Unit.INSTANCE;
        }
        // Index 25 uses NavigationScreens, the same class whose ButtonRow and ListItemRow the
        // ButtonContent and ListItemContent lambdas call.
        case 25: {
            final BackStackEntry entry = (BackStackEntry) backStackEntry;
            final NavBackStackEntryState entryState = (NavBackStackEntryState) state;
            final Composer composer = (Composer) $composer;
            final int $dirty = LambdaArgs.checkedChanged((Number) $changed, entry, "$this$composable", entryState, "it") << 9 & 0x1c00;
            NavigationScreens.MainNavigationRoute(this.transitions, this.activity, this.navController, entry, null, null, composer, $dirty);
            return Unit.INSTANCE;
        }
        // Index 26 draws a destination from the discs edit package.
        case 26: {
            final BackStackEntry entry = (BackStackEntry) backStackEntry;
            final NavBackStackEntryState entryState = (NavBackStackEntryState) state;
            final Composer composer = (Composer) $composer;
            final int $dirty = LambdaArgs.checkedChanged((Number) $changed, entry, "$this$composable", entryState, "it") << 9 & 0x1c00;
            CalteVoScreenKt.CalteVoDestination(this.transitions, this.activity, this.navController, entry, null, null, composer, $dirty);
            return Unit.INSTANCE;
        }
        // Index 27 draws the destination held in CursorColumns.
        case 27: {
            final BackStackEntry entry = (BackStackEntry) backStackEntry;
            final NavBackStackEntryState entryState = (NavBackStackEntryState) state;
            final Composer composer = (Composer) $composer;
            final int $dirty = LambdaArgs.checkedChanged((Number) $changed, entry, "$this$composable", entryState, "it") << 9 & 0x1c00;
            CursorColumns.ChartDestination(this.transitions, this.activity, this.navController, entry, null, null, composer, $dirty);
            return Unit.INSTANCE;
        }
        // Index 28 is the highest explicit index; 29 and above, and any negative value, reach the
        // default branch.
        case 28: {
            final BackStackEntry entry = (BackStackEntry) backStackEntry;
            final NavBackStackEntryState entryState = (NavBackStackEntryState) state;
            final Composer composer = (Composer) $composer;
            final int $dirty = LambdaArgs.checkedChanged((Number) $changed, entry, "$this$composable", entryState, "it") << 9 & 0x1c00;
            ComposeHelpersKt.DiscDetailsScreen(this.transitions, this.activity, this.navController, entry, null, null, composer, $dirty);
            return Unit.INSTANCE;
        }
        // Takes every routeIndex not listed above, so an out-of-range index shows
        // ThrowsScreenRoute rather than failing.
        default: {
            final BackStackEntry entry = (BackStackEntry) backStackEntry;
            final NavBackStackEntryState entryState = (NavBackStackEntryState) state;
            final Composer composer = (Composer) $composer;
            final int $dirty = LambdaArgs.checkedChanged((Number) $changed, entry, "$this$composable", entryState, "it") << 9 & 0x1c00;
            ComposeUtils.ThrowsScreenRoute(this.transitions, this.activity, this.navController, entry, null, null, composer, $dirty);
            return Unit.INSTANCE;
        }
        }
    }
}
