package app.screens;

import androidx.compose.animation.q;

import com.fenvilin.android.activities.ScorecardActivity;
import com.fenvilin.android.screens.course.review.CourseReviewsContentKt;
import com.fenvilin.android.screens.ratings.RatingsFeatureScreenKt;
import com.fenvilin.android.activities.gallery.PhotoGalleryScreens;
import com.fenvilin.android.screens.scorecard.edit.ScorecardPersonalizationScreenKt;
import com.fenvilin.android.screens.scorecard.recap.WeltaZoScreenKt;

import accounts.AccountScreensKt;
import animation.ContentScope;
import bets.BetScreensKt;
import context.ScorecardScreensKt;
import courses.CourseScreensKt;
import events.EventScreensKt;
import friends.FriendScreensKt;
import functions.ComposeLambda3;
import holes.HoleScreensKt;
import images.ImageScreensKt;
import kotlin.Unit;
import layouts.LayoutScreensKt;
import map.MapScreensKt;
import notes.NotesScreensKt;
import players.PlayerScreensKt;
import prefs.PreferenceScreensKt;
import rules.RulesScreensKt;
import sheets.SheetScreensKt;
import stats.StatsScreensKt;
import support.LambdaArgs;
import tags.TagScreensKt;

import navigation.NavController;
import navigation.NavBackStackEntryState;

import androidx.compose.runtime.Composer;

/**
 * One lambda class covers every destination built from this scorecard graph. kind fixes which
 * route an instance composes, and any value outside 0 to 28 falls to the options sheet. Every
 * branch passes scope, activity and nav controller unchanged, with nulls in the fifth and sixth
 * parameters.
 */
public final class ScorecardRouteContent implements ComposeLambda3 {
    public final int kind;
    public final q scope;
    public final ScorecardActivity activity;
    public final NavController navController;

    public ScorecardRouteContent(q scope, ScorecardActivity scorecardActivity, NavController navController, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.activity = scorecardActivity;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Kind values are positional. Renumbering or reordering a case makes a caller built with
        // that number show a different screen, and nothing fails at compile time.
        switch (this.kind) {
            // The braces give each case its own scope, so the same local names repeat in every
            // branch.
            case 0: {
                ContentScope contentScope = (ContentScope) obj;
                NavBackStackEntryState navBackStackEntryState = (NavBackStackEntryState) obj2;
                Composer composer = (Composer) obj3;
                // This is the same flag transform as every branch below. Input bits 1 to 3 move to
                // bits 10 to 12, so 14 gives 14 << 9 = 7168, kept whole, while 1 gives 512, which
                // the mask drops.
                int i10 = (LambdaArgs.checkedIntValue((Number) obj4, contentScope, "$this$composable", navBackStackEntryState, "it") << 9) & 7168;
                HoleScreensKt.HoleDetailsRoute(this.scope, this.activity, this.navController, contentScope, null, null, composer, i10);
                return Unit.INSTANCE;
            }
            case 1: {
                ContentScope contentScope = (ContentScope) obj;
                NavBackStackEntryState navBackStackEntryState = (NavBackStackEntryState) obj2;
                Composer composer = (Composer) obj3;
                int i10 = (LambdaArgs.checkedIntValue((Number) obj4, contentScope, "$this$composable", navBackStackEntryState, "it") << 9) & 7168;
                CourseReviewsContentKt.CourseReviewsRoute(this.scope, this.activity, this.navController, contentScope, null, null, composer, i10);
                return Unit.INSTANCE;
            }
            case 2: {
                ContentScope contentScope = (ContentScope) obj;
                NavBackStackEntryState navBackStackEntryState = (NavBackStackEntryState) obj2;
                Composer composer = (Composer) obj3;
                int i10 = (LambdaArgs.checkedIntValue((Number) obj4, contentScope, "$this$composable", navBackStackEntryState, "it") << 9) & 7168;
                // This sheet route shares SheetScreensKt with the share sheet in case 28 and the
                // options sheet in the default branch.
                SheetScreensKt.EditSheetRoute(this.scope, this.activity, this.navController, contentScope, null, null, composer, i10);
                return Unit.INSTANCE;
            }
            case 3: {
                ContentScope contentScope = (ContentScope) obj;
                NavBackStackEntryState navBackStackEntryState = (NavBackStackEntryState) obj2;
                Composer composer = (Composer) obj3;
                int i10 = (LambdaArgs.checkedIntValue((Number) obj4, contentScope, "$this$composable", navBackStackEntryState, "it") << 9) & 7168;
                // The player list is kind 3. Adding a player is a separate route at kind 11 in the
                // same file.
                PlayerScreensKt.PlayerListRoute(this.scope, this.activity, this.navController, contentScope, null, null, composer, i10);
                return Unit.INSTANCE;
            }
            case 4: {
                ContentScope contentScope = (ContentScope) obj;
                NavBackStackEntryState navBackStackEntryState = (NavBackStackEntryState) obj2;
                Composer composer = (Composer) obj3;
                int i10 = (LambdaArgs.checkedIntValue((Number) obj4, contentScope, "$this$composable", navBackStackEntryState, "it") << 9) & 7168;
                // Entry is kind 4 and Summary is kind 9. Both come from ScorecardScreensKt.
                ScorecardScreensKt.EntryRoute(this.scope, this.activity, this.navController, contentScope, null, null, composer, i10);
                return Unit.INSTANCE;
            }
            case 5: {
                ContentScope contentScope = (ContentScope) obj;
                NavBackStackEntryState navBackStackEntryState = (NavBackStackEntryState) obj2;
                Composer composer = (Composer) obj3;
                int i10 = (LambdaArgs.checkedIntValue((Number) obj4, contentScope, "$this$composable", navBackStackEntryState, "it") << 9) & 7168;
                RatingsFeatureScreenKt.RatingsRoute(this.scope, this.activity, this.navController, contentScope, null, null, composer, i10);
                return Unit.INSTANCE;
            }
            case 6: {
                ContentScope contentScope = (ContentScope) obj;
                NavBackStackEntryState navBackStackEntryState = (NavBackStackEntryState) obj2;
                Composer composer = (Composer) obj3;
                int i10 = (LambdaArgs.checkedIntValue((Number) obj4, contentScope, "$this$composable", navBackStackEntryState, "it") << 9) & 7168;
                StatsScreensKt.StatsRoute(this.scope, this.activity, this.navController, contentScope, null, null, composer, i10);
                return Unit.INSTANCE;
            }
            case 7: {
                ContentScope contentScope = (ContentScope) obj;
                NavBackStackEntryState navBackStackEntryState = (NavBackStackEntryState) obj2;
                Composer composer = (Composer) obj3;
                int i10 = (LambdaArgs.checkedIntValue((Number) obj4, contentScope, "$this$composable", navBackStackEntryState, "it") << 9) & 7168;
                // The gallery route receives the scorecard activity here, the same as every other
                // branch.
                PhotoGalleryScreens.PhotoGalleryRoute(this.scope, this.activity, this.navController, contentScope, null, null, composer, i10);
                return Unit.INSTANCE;
            }
            case 8: {
                ContentScope contentScope = (ContentScope) obj;
                NavBackStackEntryState navBackStackEntryState = (NavBackStackEntryState) obj2;
                Composer composer = (Composer) obj3;
                int i10 = (LambdaArgs.checkedIntValue((Number) obj4, contentScope, "$this$composable", navBackStackEntryState, "it") << 9) & 7168;
                MapScreensKt.MapRoute(this.scope, this.activity, this.navController, contentScope, null, null, composer, i10);
                return Unit.INSTANCE;
            }
            case 9: {
                ContentScope contentScope = (ContentScope) obj;
                NavBackStackEntryState navBackStackEntryState = (NavBackStackEntryState) obj2;
                Composer composer = (Composer) obj3;
                int i10 = (LambdaArgs.checkedIntValue((Number) obj4, contentScope, "$this$composable", navBackStackEntryState, "it") << 9) & 7168;
                ScorecardScreensKt.SummaryRoute(this.scope, this.activity, this.navController, contentScope, null, null, composer, i10);
                return Unit.INSTANCE;
            }
            case 10: {
                ContentScope contentScope = (ContentScope) obj;
                NavBackStackEntryState navBackStackEntryState = (NavBackStackEntryState) obj2;
                Composer composer = (Composer) obj3;
                int i10 = (LambdaArgs.checkedIntValue((Number) obj4, contentScope, "$this$composable", navBackStackEntryState, "it") << 9) & 7168;
                LayoutScreensKt.LayoutRoute(this.scope, this.activity, this.navController, contentScope, null, null, composer, i10);
                return Unit.INSTANCE;
            }
            case 11: {
                ContentScope contentScope = (ContentScope) obj;
                NavBackStackEntryState navBackStackEntryState = (NavBackStackEntryState) obj2;
                Composer composer = (Composer) obj3;
                int i10 = (LambdaArgs.checkedIntValue((Number) obj4, contentScope, "$this$composable", navBackStackEntryState, "it") << 9) & 7168;
                PlayerScreensKt.AddPlayerRoute(this.scope, this.activity, this.navController, contentScope, null, null, composer, i10);
                return Unit.INSTANCE;
            }
            case 12: {
                ContentScope contentScope = (ContentScope) obj;
                NavBackStackEntryState navBackStackEntryState = (NavBackStackEntryState) obj2;
                Composer composer = (Composer) obj3;
                int i10 = (LambdaArgs.checkedIntValue((Number) obj4, contentScope, "$this$composable", navBackStackEntryState, "it") << 9) & 7168;
                NotesScreensKt.NotesRoute(this.scope, this.activity, this.navController, contentScope, null, null, composer, i10);
                return Unit.INSTANCE;
            }
            case 13: {
                ContentScope contentScope = (ContentScope) obj;
                NavBackStackEntryState navBackStackEntryState = (NavBackStackEntryState) obj2;
                Composer composer = (Composer) obj3;
                int i10 = (LambdaArgs.checkedIntValue((Number) obj4, contentScope, "$this$composable", navBackStackEntryState, "it") << 9) & 7168;
                RulesScreensKt.RulesRoute(this.scope, this.activity, this.navController, contentScope, null, null, composer, i10);
                return Unit.INSTANCE;
            }
            case 14: {
                ContentScope contentScope = (ContentScope) obj;
                NavBackStackEntryState navBackStackEntryState = (NavBackStackEntryState) obj2;
                Composer composer = (Composer) obj3;
                int i10 = (LambdaArgs.checkedIntValue((Number) obj4, contentScope, "$this$composable", navBackStackEntryState, "it") << 9) & 7168;
                BetScreensKt.BetsRoute(this.scope, this.activity, this.navController, contentScope, null, null, composer, i10);
                return Unit.INSTANCE;
            }
            case 15: {
                ContentScope contentScope = (ContentScope) obj;
                NavBackStackEntryState navBackStackEntryState = (NavBackStackEntryState) obj2;
                Composer composer = (Composer) obj3;
                int i10 = (LambdaArgs.checkedIntValue((Number) obj4, contentScope, "$this$composable", navBackStackEntryState, "it") << 9) & 7168;
                ImageScreensKt.ImageRoute(this.scope, this.activity, this.navController, contentScope, null, null, composer, i10);
                return Unit.INSTANCE;
            }
            case 16: {
                ContentScope contentScope = (ContentScope) obj;
                NavBackStackEntryState navBackStackEntryState = (NavBackStackEntryState) obj2;
                Composer composer = (Composer) obj3;
                int i10 = (LambdaArgs.checkedIntValue((Number) obj4, contentScope, "$this$composable", navBackStackEntryState, "it") << 9) & 7168;
                EventScreensKt.EventRoute(this.scope, this.activity, this.navController, contentScope, null, null, composer, i10);
                return Unit.INSTANCE;
            }
            case 17: {
                ContentScope contentScope = (ContentScope) obj;
                NavBackStackEntryState navBackStackEntryState = (NavBackStackEntryState) obj2;
                Composer composer = (Composer) obj3;
                int i10 = (LambdaArgs.checkedIntValue((Number) obj4, contentScope, "$this$composable", navBackStackEntryState, "it") << 9) & 7168;
                // Preferences (17) and Units (18) come from the same file. Their kind values sit
                // next to each other.
                PreferenceScreensKt.PreferencesRoute(this.scope, this.activity, this.navController, contentScope, null, null, composer, i10);
                return Unit.INSTANCE;
            }
            case 18: {
                ContentScope contentScope = (ContentScope) obj;
                NavBackStackEntryState navBackStackEntryState = (NavBackStackEntryState) obj2;
                Composer composer = (Composer) obj3;
                int i10 = (LambdaArgs.checkedIntValue((Number) obj4, contentScope, "$this$composable", navBackStackEntryState, "it") << 9) & 7168;
                PreferenceScreensKt.UnitsRoute(this.scope, this.activity, this.navController, contentScope, null, null, composer, i10);
                return Unit.INSTANCE;
            }
            case 19: {
                ContentScope contentScope = (ContentScope) obj;
                NavBackStackEntryState navBackStackEntryState = (NavBackStackEntryState) obj2;
                Composer composer = (Composer) obj3;
                int i10 = (LambdaArgs.checkedIntValue((Number) obj4, contentScope, "$this$composable", navBackStackEntryState, "it") << 9) & 7168;
                FriendScreensKt.FriendsRoute(this.scope, this.activity, this.navController, contentScope, null, null, composer, i10);
                return Unit.INSTANCE;
            }
            case 20: {
                ContentScope contentScope = (ContentScope) obj;
                NavBackStackEntryState navBackStackEntryState = (NavBackStackEntryState) obj2;
                Composer composer = (Composer) obj3;
                int i10 = (LambdaArgs.checkedIntValue((Number) obj4, contentScope, "$this$composable", navBackStackEntryState, "it") << 9) & 7168;
                // The course page is kind 20, and course info is a separate route at kind 23.
                CourseScreensKt.CourseRoute(this.scope, this.activity, this.navController, contentScope, null, null, composer, i10);
                return Unit.INSTANCE;
            }
            case 21: {
                ContentScope contentScope = (ContentScope) obj;
                NavBackStackEntryState navBackStackEntryState = (NavBackStackEntryState) obj2;
                Composer composer = (Composer) obj3;
                int i10 = (LambdaArgs.checkedIntValue((Number) obj4, contentScope, "$this$composable", navBackStackEntryState, "it") << 9) & 7168;
                com.google.android.gms.internal.play_billing.l_2.m(this.scope, this.activity, this.navController, contentScope, null, null, composer, i10);
                return Unit.INSTANCE;
            }
            case 22: {
                ContentScope contentScope = (ContentScope) obj;
                NavBackStackEntryState navBackStackEntryState = (NavBackStackEntryState) obj2;
                Composer composer = (Composer) obj3;
                int i10 = (LambdaArgs.checkedIntValue((Number) obj4, contentScope, "$this$composable", navBackStackEntryState, "it") << 9) & 7168;
                ScorecardPersonalizationScreenKt.ScorecardEditRoute(this.scope, this.activity, this.navController, contentScope, null, null, composer, i10);
                return Unit.INSTANCE;
            }
            case 23: {
                ContentScope contentScope = (ContentScope) obj;
                NavBackStackEntryState navBackStackEntryState = (NavBackStackEntryState) obj2;
                Composer composer = (Composer) obj3;
                int i10 = (LambdaArgs.checkedIntValue((Number) obj4, contentScope, "$this$composable", navBackStackEntryState, "it") << 9) & 7168;
                CourseScreensKt.CourseInfoRoute(this.scope, this.activity, this.navController, contentScope, null, null, composer, i10);
                return Unit.INSTANCE;
            }
            case 24: {
                ContentScope contentScope = (ContentScope) obj;
                NavBackStackEntryState navBackStackEntryState = (NavBackStackEntryState) obj2;
                Composer composer = (Composer) obj3;
                int i10 = (LambdaArgs.checkedIntValue((Number) obj4, contentScope, "$this$composable", navBackStackEntryState, "it") << 9) & 7168;
                WeltaZoScreenKt.WeltaZoRoute(this.scope, this.activity, this.navController, contentScope, null, null, composer, i10);
                return Unit.INSTANCE;
            }
            case 25: {
                ContentScope contentScope = (ContentScope) obj;
                NavBackStackEntryState navBackStackEntryState = (NavBackStackEntryState) obj2;
                Composer composer = (Composer) obj3;
                int i10 = (LambdaArgs.checkedIntValue((Number) obj4, contentScope, "$this$composable", navBackStackEntryState, "it") << 9) & 7168;
                io.sentry.config.a_2.v(this.scope, this.activity, this.navController, contentScope, null, null, composer, i10);
                return Unit.INSTANCE;
            }
            case 26: {
                ContentScope contentScope = (ContentScope) obj;
                NavBackStackEntryState navBackStackEntryState = (NavBackStackEntryState) obj2;
                Composer composer = (Composer) obj3;
                int i10 = (LambdaArgs.checkedIntValue((Number) obj4, contentScope, "$this$composable", navBackStackEntryState, "it") << 9) & 7168;
                TagScreensKt.TagsRoute(this.scope, this.activity, this.navController, contentScope, null, null, composer, i10);
                return Unit.INSTANCE;
            }
            case 27: {
                ContentScope contentScope = (ContentScope) obj;
                NavBackStackEntryState navBackStackEntryState = (NavBackStackEntryState) obj2;
                Composer composer = (Composer) obj3;
                int i10 = (LambdaArgs.checkedIntValue((Number) obj4, contentScope, "$this$composable", navBackStackEntryState, "it") << 9) & 7168;
                AccountScreensKt.AccountRoute(this.scope, this.activity, this.navController, contentScope, null, null, composer, i10);
                return Unit.INSTANCE;
            }
            case 28: {
                ContentScope contentScope = (ContentScope) obj;
                NavBackStackEntryState navBackStackEntryState = (NavBackStackEntryState) obj2;
                Composer composer = (Composer) obj3;
                int i10 = (LambdaArgs.checkedIntValue((Number) obj4, contentScope, "$this$composable", navBackStackEntryState, "it") << 9) & 7168;
                // 28 is the highest explicit kind. Anything above it, or any negative value, goes
                // to the default branch.
                SheetScreensKt.ShareSheetRoute(this.scope, this.activity, this.navController, contentScope, null, null, composer, i10);
                return Unit.INSTANCE;
            }
            // Catches 29 and every other unlisted value. There is no error path for an unknown
            // kind.
            default: {
                ContentScope contentScope = (ContentScope) obj;
                NavBackStackEntryState navBackStackEntryState = (NavBackStackEntryState) obj2;
                Composer composer = (Composer) obj3;
                int i10 = (LambdaArgs.checkedIntValue((Number) obj4, contentScope, "$this$composable", navBackStackEntryState, "it") << 9) & 7168;
                SheetScreensKt.OptionsSheetRoute(this.scope, this.activity, this.navController, contentScope, null, null, composer, i10);
                return Unit.INSTANCE;
            }
        }
    }
}
