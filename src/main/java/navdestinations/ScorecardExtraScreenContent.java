/*
 * Draws one of ScorecardActivity's navigation destinations as the body of a composable route. The
 * graph builds an instance with a kind, then Compose calls invoke with the animated content scope,
 * the back stack entry, the composer and the caller's change flags. invoke moves the content
 * scope's flag bits into the slot the screens expect and dispatches on kind. Every screen gets the
 * same scope, activity and nav controller, held in final fields.
 */
package navdestinations;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavBackStackEntryKt;
import androidx.navigation.NavHostController;
import com.fenvilin.android.activities.ScorecardActivity;
import com.fenvilin.android.navigation.ComposeScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;
import support.LambdaArgs;

/**
 * The rest of ScorecardActivity's destinations (ScorecardNavGraph), beside ScorecardRouteContent: kind
 * picks the route's screen, which gets the scope, activity and nav controller, with nulls for the
 * modifier and the view model (their defaults). The second constructor draws the in-app web view.
 */
public final class ScorecardExtraScreenContent implements Function4 {
    /**
     * A kind with no case in invoke, so it falls to the default branch and draws the web view.
     */
    private static final int WEB_VIEW = -1;

    /**
     * Passed unchanged to whichever screen kind selects; in the web view branch the activity is
     * the receiver of WebViewScreen.
     */
    public final SharedTransitionScope scope;
    public final ScorecardActivity activity;
    public final NavHostController navController;
    public final int kind;

    /**
     * Any kind with no case in invoke, WEB_VIEW included, draws the web view instead of a screen.
     */
    public ScorecardExtraScreenContent(SharedTransitionScope scope, ScorecardActivity activity, NavHostController navController, int kind) {
        this.scope = scope;
        this.activity = activity;
        this.navController = navController;
        this.kind = kind;
    }

    /**
     * Takes the activity first, unlike the main constructor, and fixes kind to WEB_VIEW.
     */
    public ScorecardExtraScreenContent(ScorecardActivity activity, SharedTransitionScope scope, NavHostController navController) {
        this(scope, activity, navController, WEB_VIEW);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The arguments arrive untyped through Function4, and each cast throws ClassCastException
        // if the caller passes another type.
        AnimatedContentScope contentScope = (AnimatedContentScope) obj;
        NavBackStackEntry entry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        // Bits 1 to 3 of the caller's flags (the receiver's) go to the slot of the fourth argument.
        int changed = (LambdaArgs.checkedIntValue((Number) obj4, contentScope, "$this$composable", entry, "it") << 9) & 7168;
        // The last argument of each call is a bitmask of defaulted parameters: 24 sets two bits,
        // one for each null passed, and kind 2 passes 8, one bit for its single null.
        switch (kind) {
            case 0:
                app.ui.UpdateScorecardScreensKt.UpdateScorecardScreen(scope, activity, navController, contentScope, null, null, composer, changed, 24);
                return Unit.INSTANCE;
            case 1:
                helpers.AddNicesDestinationKt.addNicesDestination(scope, activity, navController, contentScope, null, null, composer, changed, 24);
                return Unit.INSTANCE;
            case 2:
                com.fenvilin.android.screens.stats.StatsDefinitionsScreenKt.StatsDefinitionsScreen(scope, activity, navController, contentScope, null, composer, changed, 8);
                return Unit.INSTANCE;
            case 3:
                app.compose2.StoreDetailsScreenKtKt.StoreDetailsScreen(scope, activity, navController, contentScope, null, null, composer, changed, 24);
                return Unit.INSTANCE;
            case 4:
                app.widgets.StoreReviewsScreenKt.StoreReviewsScreen(scope, activity, navController, contentScope, null, null, composer, changed, 24);
                return Unit.INSTANCE;
            case 5:
                app.actions.UpgradeDestinationKt.UpgradeDestination(scope, activity, navController, contentScope, null, null, composer, changed, 24);
                return Unit.INSTANCE;
            case 7:
                app.ui.compose4.CommunityOtherConnectionsScreenKt.CommunityOtherConnectionsScreen(scope, activity, navController, contentScope, null, null, composer, changed, 24);
                return Unit.INSTANCE;
            case 8:
                com.fenvilin.android.screens.community.profile.CommunityProfileScreenKt.CommunityProfileScreen(scope, activity, navController, contentScope, null, null, composer, changed, 24);
                return Unit.INSTANCE;
            case 9:
                app.ui.compose4.CommunityWeltaZoScreenKt.CommunityWeltaZoScreen(scope, activity, navController, contentScope, null, null, composer, changed, 24);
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
            default:
                // toRoute rebuilds the typed WebView route from the back stack entry's arguments,
                // so this branch expects a WebView entry.
                ComposeScreens.WebView route = (ComposeScreens.WebView) NavBackStackEntryKt.toRoute(entry, Reflection.getOrCreateKotlinClass(ComposeScreens.WebView.class));
                // WebViewScreen takes the content scope as its third argument, so its bits move
                // down one slot. For example, caller flags 0b110 become 0xC00 above, and (0xC00 >>
                // 3) & 0x380 gives 0x180.
                activity.WebViewScreen(scope, route, contentScope, composer, (changed >> 3) & 0x380);
                return Unit.INSTANCE;
        }
    }
}
