package com.fenvilin.android.activities.scorecard_setup;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavBackStackEntryKt;
import androidx.navigation.NavHostController;
import com.fenvilin.android.navigation.ComposeScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;
import support.LambdaArgs;

/**
 * The content of ScorecardSetupActivity's destinations (ScorecardSetupNavGraph): kind picks the
 * route's screen, which gets the scope, the activity and its nav controller, with nulls for the
 * modifier and the view model (their defaults). The second constructor draws the in-app web view.
 */
public final class ScorecardSetupRouteContent implements Function4 {
    private static final int WEB_VIEW = -1;

    public final SharedTransitionScope scope;
    public final ScorecardSetupActivity activity;
    public final int kind;

    public ScorecardSetupRouteContent(SharedTransitionScope scope, ScorecardSetupActivity activity, int kind) {
        this.scope = scope;
        this.activity = activity;
        this.kind = kind;
    }

    public ScorecardSetupRouteContent(ScorecardSetupActivity activity, SharedTransitionScope scope) {
        this(scope, activity, WEB_VIEW);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope contentScope = (AnimatedContentScope) obj;
        NavBackStackEntry entry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        NavHostController navController = activity.getNavController();
        // Bits 1 to 3 of the caller's flags (the receiver's) go to the slot of the fourth argument.
        int changed = (LambdaArgs.checkedIntValue((Number) obj4, contentScope, "$this$composable", entry, "it") << 9) & 7168;
        switch (kind) {
            case 0:
                com.fenvilin.android.screens.scorecard.creation.custom.CreateCustomScorecardScreenKt.CreateCustomScorecardScreen(scope, activity, navController, contentScope, null, null, composer, changed, 24);
                return Unit.INSTANCE;
            case 1:
                com.fenvilin.android.screens.scorecard.creation.finalize.FinalizeScorecardScreenWithViewModelKt.FinalizeScorecardScreenWithViewModel(scope, activity, navController, contentScope, null, null, composer, changed, 24);
                return Unit.INSTANCE;
            case 2:
                // The layout information page takes no view model: its modifier alone has a default.
                com.fenvilin.android.screens.scorecard.creation.selection.layout.LayoutInformationScreenKt.LayoutInformationScreen(scope, activity, navController, contentScope, null, composer, changed, 8);
                return Unit.INSTANCE;
            case 3:
                app.ui.SelectCourseScreensKt.SelectCourseScreen(scope, activity, navController, contentScope, null, null, composer, changed, 24);
                return Unit.INSTANCE;
            case 4:
                com.fenvilin.android.screens.scorecard.creation.selection.layout.SelectLayoutScreenKt.SelectLayoutScreen(scope, activity, navController, contentScope, null, null, composer, changed, 24);
                return Unit.INSTANCE;
            case 5:
                app.selectplayers.SelectPlayersScreensKt.SelectPlayersScreen(scope, activity, navController, contentScope, null, null, composer, changed, 24);
                return Unit.INSTANCE;
            case 6:
                app.ui.compose5.SelectPlayersEventScreenKt.SelectPlayersEventScreen(scope, activity, navController, contentScope, null, null, composer, changed, 24);
                return Unit.INSTANCE;
            case 7:
                app.actions.UpgradeDestinationKt.UpgradeDestination(scope, activity, navController, contentScope, null, null, composer, changed, 24);
                return Unit.INSTANCE;
            case 9:
                app.ui.composables.CourseBadgesKtKt.BadgesScreen(scope, activity, navController, contentScope, null, null, composer, changed, 24);
                return Unit.INSTANCE;
            case 10:
                app.coursedetails.state2.CourseDetailsScreenKtKt.CourseDetailsScreen(scope, activity, navController, contentScope, null, null, composer, changed, 24);
                return Unit.INSTANCE;
            case 11:
                app.encoding.CourseEventsScreenKt.CourseEventsScreen(scope, activity, navController, contentScope, null, null, composer, changed);
                return Unit.INSTANCE;
            case 12:
                app.ui.screens3.CourseMapDestinationKt.CourseMapDestination(scope, activity, navController, contentScope, null, null, composer, changed, 24);
                return Unit.INSTANCE;
            case 13:
                app.players.screen.ScreenContentKt.AnimatedRatingsScreen(scope, activity, navController, contentScope, null, null, composer, changed, 24);
                return Unit.INSTANCE;
            case 14:
                app.compose.screens.EventDetailsScreenKt.EventDetailsScreen(scope, activity, navController, contentScope, null, null, composer, changed, 24);
                return Unit.INSTANCE;
            case 15:
                app.context.EventCheckInScreenKt.EventCheckInScreen(scope, activity, navController, contentScope, null, null, composer, changed, 24);
                return Unit.INSTANCE;
            case 16:
                app.ui.util.LayoutLeaderboardScreenKt.LayoutLeaderboardScreen(scope, activity, navController, contentScope, null, null, composer, changed, 24);
                return Unit.INSTANCE;
            case 17:
                app.profile2.AddProfileScreenKt.addProfileScreen(scope, activity, navController, contentScope, null, null, composer, changed, 24);
                return Unit.INSTANCE;
            default:
                ComposeScreens.WebView route = (ComposeScreens.WebView) NavBackStackEntryKt.toRoute(entry, Reflection.getOrCreateKotlinClass(ComposeScreens.WebView.class));
                activity.WebViewScreen(scope, route, contentScope, composer, (changed >> 3) & 0x380);
                return Unit.INSTANCE;
        }
    }
}
