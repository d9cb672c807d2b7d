/*
 * Composes one destination of ScorecardActivity's navigation graph per invocation, with the route
 * fixed by the kind stored at construction. The four arguments arrive as the animated content
 * scope, the back stack entry, the composer and an int of state flags. Each branch derives the
 * flags for its screen call the same way and returns Unit. Each case is a braced block, so the
 * locals reuse their names without clashing.
 */
package app.screens;

import androidx.compose.animation.SharedTransitionScope;

import com.fenvilin.android.activities.ScorecardActivity;

import androidx.compose.animation.AnimatedContentScope;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import support.LambdaArgs;

import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;

import androidx.compose.runtime.Composer;

/**
 * One lambda class covers the destinations of ScorecardActivity's graph (ScorecardNavGraph). kind
 * fixes which route an instance composes, and any value outside 0 to 28 falls to the throw map.
 * Every branch passes scope, activity and nav controller unchanged, with nulls for the modifier and
 * the view model (their defaults).
 */
public final class ScorecardRouteContent implements Function4 {
    /**
     * Final, so an instance never switches routes; each destination needs its own instance built
     * with its number.
     */
    public final int kind;
    /**
     * Scope, activity and nav controller are passed to each screen as its first three arguments,
     * in this order.
     */
    public final SharedTransitionScope scope;
    public final ScorecardActivity activity;
    public final NavHostController navController;

    public ScorecardRouteContent(SharedTransitionScope scope, ScorecardActivity scorecardActivity, NavHostController navController, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.activity = scorecardActivity;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                AnimatedContentScope contentScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntryState = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                // checkedIntValue receives the flag Number together with the content scope and
                // back stack entry, labelled $this$composable and it. Its int result is shifted
                // left 9 and masked with 7168, keeping bits 10 to 12. Bits 1 to 3 of the incoming
                // value land in the fourth argument's three-bit slot, matching where contentScope
                // is passed, and all other bits are dropped. For example, 6 becomes 3072, 14
                // becomes 7168, and 1 and 16 both become 0.
                int i10 = (LambdaArgs.checkedIntValue((Number) obj4, contentScope, "$this$composable", navBackStackEntryState, "it") << 9) & 7168;
                // After the content scope come two nulls and 24, which is 8 + 16, bits 3 and 4
                // set.
                app.ui.compose2.ProximityScreenKt.ProximityScreen(this.scope, this.activity, this.navController, contentScope, null, null, composer, i10, 24);
                // Unit.INSTANCE is the result a Kotlin function type with no value expects, so
                // every branch ends this way.
                return Unit.INSTANCE;
            }
            case 1: {
                AnimatedContentScope contentScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntryState = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                int i10 = (LambdaArgs.checkedIntValue((Number) obj4, contentScope, "$this$composable", navBackStackEntryState, "it") << 9) & 7168;
                // Unlike most branches, no trailing 24 follows the flags, so
                // addCourseReviewsDestination gets eight arguments.
                com.fenvilin.android.screens.course.review.CourseReviewsContentKt.addCourseReviewsDestination(this.scope, this.activity, this.navController, contentScope, null, null, composer, i10);
                return Unit.INSTANCE;
            }
            case 2: {
                AnimatedContentScope contentScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntryState = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                int i10 = (LambdaArgs.checkedIntValue((Number) obj4, contentScope, "$this$composable", navBackStackEntryState, "it") << 9) & 7168;
                // BleDeviceScreen likewise ends at the flags with eight arguments.
                app.encoding.BleDeviceScreenKt.BleDeviceScreen(this.scope, this.activity, this.navController, contentScope, null, null, composer, i10);
                return Unit.INSTANCE;
            }
            case 3: {
                AnimatedContentScope contentScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntryState = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                int i10 = (LambdaArgs.checkedIntValue((Number) obj4, contentScope, "$this$composable", navBackStackEntryState, "it") << 9) & 7168;
                // From here through the default branch, every call has the same nine-argument
                // shape: scope, activity, nav controller, content scope, two nulls, the flags and
                // 24.
                app.compose.screens.EventDetailsScreenKt.EventDetailsScreen(this.scope, this.activity, this.navController, contentScope, null, null, composer, i10, 24);
                return Unit.INSTANCE;
            }
            case 4: {
                AnimatedContentScope contentScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntryState = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                // The flags are recomputed from this invocation's own fourth argument on every
                // call; nothing is cached between recompositions.
                int i10 = (LambdaArgs.checkedIntValue((Number) obj4, contentScope, "$this$composable", navBackStackEntryState, "it") << 9) & 7168;
                app.context.EventCheckInScreenKt.EventCheckInScreen(this.scope, this.activity, this.navController, contentScope, null, null, composer, i10, 24);
                return Unit.INSTANCE;
            }
            case 5: {
                AnimatedContentScope contentScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntryState = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                // Kinds are bare ints, and this switch decides the route for each, so renumbering
                // a case changes which screen an existing kind composes.
                int i10 = (LambdaArgs.checkedIntValue((Number) obj4, contentScope, "$this$composable", navBackStackEntryState, "it") << 9) & 7168;
                com.fenvilin.android.screens.ratings.RatingsFeatureScreenKtKt.RatingsRoute(this.scope, this.activity, this.navController, contentScope, null, null, composer, i10, 24);
                return Unit.INSTANCE;
            }
            case 6: {
                AnimatedContentScope contentScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntryState = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                int i10 = (LambdaArgs.checkedIntValue((Number) obj4, contentScope, "$this$composable", navBackStackEntryState, "it") << 9) & 7168;
                app.util3.GarminScreenKt.GarminScreen(this.scope, this.activity, this.navController, contentScope, null, null, composer, i10, 24);
                return Unit.INSTANCE;
            }
            case 7: {
                AnimatedContentScope contentScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntryState = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                int i10 = (LambdaArgs.checkedIntValue((Number) obj4, contentScope, "$this$composable", navBackStackEntryState, "it") << 9) & 7168;
                // The casts run before the screen call, so arguments out of order or of the wrong
                // type throw ClassCastException before anything is composed.
                com.fenvilin.android.activities.gallery.PhotoGalleryScreensKt.PhotoGalleryScreen(this.scope, this.activity, this.navController, contentScope, null, null, composer, i10, 24);
                return Unit.INSTANCE;
            }
            case 8: {
                AnimatedContentScope contentScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntryState = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                // obj4 must be a Number; any other type fails its cast before the screen is
                // reached.
                int i10 = (LambdaArgs.checkedIntValue((Number) obj4, contentScope, "$this$composable", navBackStackEntryState, "it") << 9) & 7168;
                app.ui.util.LayoutLeaderboardScreenKt.LayoutLeaderboardScreen(this.scope, this.activity, this.navController, contentScope, null, null, composer, i10, 24);
                return Unit.INSTANCE;
            }
            case 9: {
                AnimatedContentScope contentScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntryState = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                int i10 = (LambdaArgs.checkedIntValue((Number) obj4, contentScope, "$this$composable", navBackStackEntryState, "it") << 9) & 7168;
                app.context.LeaderboardSelectScreenKt.LeaderboardSelectScreen(this.scope, this.activity, this.navController, contentScope, null, null, composer, i10, 24);
                return Unit.INSTANCE;
            }
            case 10: {
                AnimatedContentScope contentScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntryState = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                int i10 = (LambdaArgs.checkedIntValue((Number) obj4, contentScope, "$this$composable", navBackStackEntryState, "it") << 9) & 7168;
                app.ui.composables.CourseBadgesKtKt.BadgesScreen(this.scope, this.activity, this.navController, contentScope, null, null, composer, i10, 24);
                return Unit.INSTANCE;
            }
            case 11: {
                AnimatedContentScope contentScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntryState = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                int i10 = (LambdaArgs.checkedIntValue((Number) obj4, contentScope, "$this$composable", navBackStackEntryState, "it") << 9) & 7168;
                app.compose.screens.RecordsScreenKt.RecordsScreen(this.scope, this.activity, this.navController, contentScope, null, null, composer, i10, 24);
                return Unit.INSTANCE;
            }
            case 12: {
                AnimatedContentScope contentScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntryState = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                int i10 = (LambdaArgs.checkedIntValue((Number) obj4, contentScope, "$this$composable", navBackStackEntryState, "it") << 9) & 7168;
                // Like addProfileScreen in case 13, this add-prefixed function takes the same nine
                // arguments as the screen calls around it.
                helpers.AddNicesDestinationKt.addNicesDestination(this.scope, this.activity, this.navController, contentScope, null, null, composer, i10, 24);
                return Unit.INSTANCE;
            }
            case 13: {
                AnimatedContentScope contentScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntryState = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                int i10 = (LambdaArgs.checkedIntValue((Number) obj4, contentScope, "$this$composable", navBackStackEntryState, "it") << 9) & 7168;
                app.profile2.AddProfileScreenKt.addProfileScreen(this.scope, this.activity, this.navController, contentScope, null, null, composer, i10, 24);
                return Unit.INSTANCE;
            }
            case 14: {
                AnimatedContentScope contentScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntryState = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                int i10 = (LambdaArgs.checkedIntValue((Number) obj4, contentScope, "$this$composable", navBackStackEntryState, "it") << 9) & 7168;
                app.players.screen.PlayerScreenKt.playerScreen(this.scope, this.activity, this.navController, contentScope, null, null, composer, i10, 24);
                return Unit.INSTANCE;
            }
            case 15: {
                AnimatedContentScope contentScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntryState = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                int i10 = (LambdaArgs.checkedIntValue((Number) obj4, contentScope, "$this$composable", navBackStackEntryState, "it") << 9) & 7168;
                app.actions.NavigationScreenKt.NavigationScreen(this.scope, this.activity, this.navController, contentScope, null, null, composer, i10, 24);
                return Unit.INSTANCE;
            }
            case 16: {
                AnimatedContentScope contentScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntryState = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                int i10 = (LambdaArgs.checkedIntValue((Number) obj4, contentScope, "$this$composable", navBackStackEntryState, "it") << 9) & 7168;
                app.rulebook.ui.RulebookFunctionsKt.RulebookScreen(this.scope, this.activity, this.navController, contentScope, null, null, composer, i10, 24);
                return Unit.INSTANCE;
            }
            case 17: {
                AnimatedContentScope contentScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntryState = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                int i10 = (LambdaArgs.checkedIntValue((Number) obj4, contentScope, "$this$composable", navBackStackEntryState, "it") << 9) & 7168;
                app.ui.compose.ScorecardDateTimeScreensKt.ScorecardDateTimeScreen(this.scope, this.activity, this.navController, contentScope, null, null, composer, i10, 24);
                return Unit.INSTANCE;
            }
            case 18: {
                AnimatedContentScope contentScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntryState = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                int i10 = (LambdaArgs.checkedIntValue((Number) obj4, contentScope, "$this$composable", navBackStackEntryState, "it") << 9) & 7168;
                app.ui.compose.FinalizeAddPlayersScreenKt.FinalizeAddPlayersScreen(this.scope, this.activity, this.navController, contentScope, null, null, composer, i10, 24);
                return Unit.INSTANCE;
            }
            case 19: {
                AnimatedContentScope contentScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntryState = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                int i10 = (LambdaArgs.checkedIntValue((Number) obj4, contentScope, "$this$composable", navBackStackEntryState, "it") << 9) & 7168;
                app.compose.helpers.FinalizeAddTeamsScreenKt.FinalizeAddTeamsScreen(this.scope, this.activity, this.navController, contentScope, null, null, composer, i10, 24);
                return Unit.INSTANCE;
            }
            case 20: {
                AnimatedContentScope contentScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntryState = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                int i10 = (LambdaArgs.checkedIntValue((Number) obj4, contentScope, "$this$composable", navBackStackEntryState, "it") << 9) & 7168;
                // Cases 20 and 23 both call into app.ui.helpers2 with identical argument lists,
                // differing only in the function named.
                app.ui.helpers2.ConnectionsMeRouteKt.ConnectionsMeRoute(this.scope, this.activity, this.navController, contentScope, null, null, composer, i10, 24);
                return Unit.INSTANCE;
            }
            case 21: {
                AnimatedContentScope contentScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntryState = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                int i10 = (LambdaArgs.checkedIntValue((Number) obj4, contentScope, "$this$composable", navBackStackEntryState, "it") << 9) & 7168;
                com.fenvilin.android.screens.scorecard.notes.ScorecardNotesScreenKt.ScorecardNotesScreen(this.scope, this.activity, this.navController, contentScope, null, null, composer, i10, 24);
                return Unit.INSTANCE;
            }
            case 22: {
                AnimatedContentScope contentScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntryState = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                int i10 = (LambdaArgs.checkedIntValue((Number) obj4, contentScope, "$this$composable", navBackStackEntryState, "it") << 9) & 7168;
                com.fenvilin.android.screens.scorecard.edit.ScorecardPersonalizationScreenKtKt.ScorecardPersonalizationRoute(this.scope, this.activity, this.navController, contentScope, null, null, composer, i10, 24);
                return Unit.INSTANCE;
            }
            case 23: {
                AnimatedContentScope contentScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntryState = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                int i10 = (LambdaArgs.checkedIntValue((Number) obj4, contentScope, "$this$composable", navBackStackEntryState, "it") << 9) & 7168;
                app.ui.helpers2.RalreNoScreensKt.RalreNoScreen(this.scope, this.activity, this.navController, contentScope, null, null, composer, i10, 24);
                return Unit.INSTANCE;
            }
            case 24: {
                AnimatedContentScope contentScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntryState = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                int i10 = (LambdaArgs.checkedIntValue((Number) obj4, contentScope, "$this$composable", navBackStackEntryState, "it") << 9) & 7168;
                com.fenvilin.android.screens.scorecard.recap.WeltaZoScreenKtKt.WeltaZoScreen(this.scope, this.activity, this.navController, contentScope, null, null, composer, i10, 24);
                return Unit.INSTANCE;
            }
            case 25: {
                AnimatedContentScope contentScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntryState = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                int i10 = (LambdaArgs.checkedIntValue((Number) obj4, contentScope, "$this$composable", navBackStackEntryState, "it") << 9) & 7168;
                com.fenvilin.android.screens.scorecard.players.remove.RemovePlayersContentLambdaKt.RemovePlayersScreen(this.scope, this.activity, this.navController, contentScope, null, null, composer, i10, 24);
                return Unit.INSTANCE;
            }
            case 26: {
                AnimatedContentScope contentScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntryState = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                int i10 = (LambdaArgs.checkedIntValue((Number) obj4, contentScope, "$this$composable", navBackStackEntryState, "it") << 9) & 7168;
                // renderScoringEffects is called in the same nine-argument form as the screens,
                // with kind 26 selecting it.
                app.scoring2.ScoringScreensKt.renderScoringEffects(this.scope, this.activity, this.navController, contentScope, null, null, composer, i10, 24);
                return Unit.INSTANCE;
            }
            case 27: {
                AnimatedContentScope contentScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntryState = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                int i10 = (LambdaArgs.checkedIntValue((Number) obj4, contentScope, "$this$composable", navBackStackEntryState, "it") << 9) & 7168;
                app.ui.helpers.SelectAddPlayersEventScreenKt.SelectAddPlayersEventScreen(this.scope, this.activity, this.navController, contentScope, null, null, composer, i10, 24);
                return Unit.INSTANCE;
            }
            case 28: {
                AnimatedContentScope contentScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntryState = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                int i10 = (LambdaArgs.checkedIntValue((Number) obj4, contentScope, "$this$composable", navBackStackEntryState, "it") << 9) & 7168;
                // Kind 28 and the default branch both call into ScorecardHoleScreensKt; removing
                // this case would send kind 28 to ThrowMapTransition instead of
                // PositionsTransition.
                app.encoding.ScorecardHoleScreensKt.PositionsTransition(this.scope, this.activity, this.navController, contentScope, null, null, composer, i10, 24);
                return Unit.INSTANCE;
            }
            default: {
                AnimatedContentScope contentScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntryState = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                int i10 = (LambdaArgs.checkedIntValue((Number) obj4, contentScope, "$this$composable", navBackStackEntryState, "it") << 9) & 7168;
                // Besides 29 and above, negative kinds also reach this branch, so an out-of-range
                // kind composes this screen rather than throwing.
                app.encoding.ScorecardHoleScreensKt.ThrowMapTransition(this.scope, this.activity, this.navController, contentScope, null, null, composer, i10, 24);
                return Unit.INSTANCE;
            }
        }
    }
}
