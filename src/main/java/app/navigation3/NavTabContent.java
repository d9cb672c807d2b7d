/*
 * Picks one of four screen composables by a tabIndex fixed at construction and forwards to it the
 * stored transitions value, activity and navController plus the back stack entry and composer of
 * each call. It follows the same argument and changed-flags pattern as NavRouteContent, and
 * tabIndex 1 and the default branch reuse composables that NavRouteContent shows at its indices 2
 * and 3.
 */
package app.navigation3;

import app.coursedetails.state2.CourseDetailsScreenKt;
import app.ui.compose5.ComposeScreensKt;
import app.ui.composables.CourseBadgesKt;
import app.ui.screens5.UiHelpers;
import com.fenvilin.android.activities.main.MainActivity;
import androidx.compose.runtime.Composer;
import functions.ComposeLambda3;
import kotlin.Unit;
import navigation.NavBackStackEntryState;
import navigation.NavController;
import transition.BackStackEntry;
import util.LambdaArgs;

// NavHost destination content; tabIndex selects which screen composable is shown.
public final class NavTabContent implements ComposeLambda3 {
    /**
     * Any value other than 0, 1 or 2, including negatives, falls to the default branch.
     */
    public final int tabIndex;
    public final androidx.compose.animation.q transitions;
    public final MainActivity activity;
    public final NavController navController;

    /**
     * As in NavRouteContent, the index is the last constructor argument.
     */
    public NavTabContent(final androidx.compose.animation.q transitions, final MainActivity activity, final NavController navController, final int tabIndex) {
        this.tabIndex = tabIndex;
        this.transitions = transitions;
        this.activity = activity;
        this.navController = navController;
    }

    @Override
    public Object invoke(final Object backStackEntry, final Object state, final Object $composer, final Object $changed) {
        switch (tabIndex) {
            // Tab 0 uses ComposeScreensKt from app.ui.compose5, a different class from the
            // ComposeScreens used by NavRouteContent index 18.
            case 0 -> {
                final BackStackEntry entry = (BackStackEntry) backStackEntry;
                final NavBackStackEntryState entryState = (NavBackStackEntryState) state;
                final Composer composer = (Composer) $composer;
                // Only bits 1 to 3 of the checkedChanged result survive, moved to bits 10 to 12; a
                // result of 7 becomes 0xE00, and bit 0 is dropped.
                final int $dirty = LambdaArgs.checkedChanged((Number) $changed, entry, "$this$composable", entryState, "it") << 9 & 0x1c00;
                ComposeScreensKt.ViewModelScreen(this.transitions, this.activity, this.navController, entry, null, null, composer, $dirty);
                return Unit.INSTANCE;
            }
            case 1 -> {
                final BackStackEntry entry = (BackStackEntry) backStackEntry;
                final NavBackStackEntryState entryState = (NavBackStackEntryState) state;
                final Composer composer = (Composer) $composer;
                final int $dirty = LambdaArgs.checkedChanged((Number) $changed, entry, "$this$composable", entryState, "it") << 9 & 0x1c00;
                // Same composable as NavRouteContent index 2.
                UiHelpers.CommunityWeltaZoScreen(this.transitions, this.activity, this.navController, entry, null, null, composer, $dirty);
                return Unit.INSTANCE;
            }
            case 2 -> {
                final BackStackEntry entry = (BackStackEntry) backStackEntry;
                final NavBackStackEntryState entryState = (NavBackStackEntryState) state;
                final Composer composer = (Composer) $composer;
                final int $dirty = LambdaArgs.checkedChanged((Number) $changed, entry, "$this$composable", entryState, "it") << 9 & 0x1c00;
                // Tab 2 is the only destination in either class drawn from CourseBadgesKt.
                CourseBadgesKt.BadgesScreen(this.transitions, this.activity, this.navController, entry, null, null, composer, $dirty);
                return Unit.INSTANCE;
            }
            // Also CourseDetailsEffects, as NavRouteContent index 3 draws it, so any unknown
            // tabIndex shows that screen.
            default -> {
                final BackStackEntry entry = (BackStackEntry) backStackEntry;
                final NavBackStackEntryState entryState = (NavBackStackEntryState) state;
                final Composer composer = (Composer) $composer;
                final int $dirty = LambdaArgs.checkedChanged((Number) $changed, entry, "$this$composable", entryState, "it") << 9 & 0x1c00;
                CourseDetailsScreenKt.CourseDetailsEffects(this.transitions, this.activity, this.navController, entry, null, null, composer, $dirty);
                return Unit.INSTANCE;
            }
        }
    }
}
