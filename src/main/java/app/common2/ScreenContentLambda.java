/*
 * Defers a call to one of many Compose screen functions. The constructors store six untyped slots,
 * an id and a change mask. invoke switches on id, casts each slot to the type that screen needs,
 * and passes the Composer from its first argument. Most cases read the slots as scope, Activity,
 * NavController, BadgeActions, ComposeModifier and a view model, but cases 3, 8, 14, 17, 19 and 20
 * reuse them for other types or a different order. A constructor and its case must agree on slot
 * contents, since a mismatched non-null value throws ClassCastException only when invoke runs.
 */
package app.common2;

import android.app.Activity;

import androidx.compose.animation.q;

import app.about.AboutViewModel;
import app.account.edit.AccountEditScreensKt;
import app.actions.ComposeUtils;
import app.compose.controls.DemographicsScreenState;
import app.compose.screens.ComposeHelpers;
import app.compose.screens2.ComposeScreensKt;
import app.context.AppHelpers;
import app.context.NavigationScreens;
import app.image.loader.CreateAccountRoute;
import app.photogallery.GenericPhotoGalleryViewModel;
import app.photoupload.PhotoUploadViewModel;
import app.players.screen.ComposeScreens;
import app.players.screen.ScreenContentKt;
import app.players.screen.SurveyUiKt;
import app.profile2.ProfileComposables;
import com.fenvilin.android.screens.profile.ratings.RatingsScreenState;
import app.rulebook.ui.RulebookFunctionsKt;
import app.sheet.BottomSheetScope;
import app.stores.filters.SharedUtils;
import app.ui.compose7.SelectLayoutLeaderboardScreenState;
import app.ui.compose8.CreatePlayerViewModel;
import app.ui.util.UiUtils;

import badges.BadgeActions;

import com.fenvilin.android.activities.gallery.PhotoGalleryScreens;
import com.fenvilin.android.activities.upgrade.UpgradeViewModel;
import com.fenvilin.android.screens.account.create.CreateAccountViewModel;
import com.fenvilin.android.screens.account.edit.ProfileEditViewModel;
import com.fenvilin.android.screens.home.HomeScreenKt;
import com.fenvilin.android.screens.home.HomeViewModel;
import com.fenvilin.android.screens.leaderboard.layout.LayoutLeaderboardViewModel;
import com.fenvilin.android.screens.leaderboard.records.RecordsLeaderboardViewModel;
import com.fenvilin.android.screens.leaderboard.select.SelectLeaderboardViewModel;
import com.fenvilin.android.screens.leaderboard.select.layout.SelectLayoutLeaderboardViewModel;
import com.fenvilin.android.screens.leaderboard.throwss.LongestThrowsLeaderboardViewModel;
import com.fenvilin.android.screens.notifications.NotificationsScreenKt;
import com.fenvilin.android.screens.notifications.NotificationsViewModel;
import com.fenvilin.android.screens.players.PlayersViewModel;
import com.fenvilin.android.screens.players.view.ViewPlayerViewModel;
import com.fenvilin.android.screens.profile.ratings.ProfileRatingsViewModel;
import com.fenvilin.android.screens.ratings.RatingsFeatureScreenKt;
import com.fenvilin.android.screens.rules.RulesViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import io.intercom.android.sdk.tickets.create.model.CreateTicketViewModel;
import io.intercom.android.sdk.tickets.create.ui.CreateTicketContentScreenKt;

import kotlin.Unit;

import modifier.ComposeModifier;

import navigation.NavController;

import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

/**
 * Composable content lambda shared by many screens; {@link #id} selects which one is drawn.
 */
public final class ScreenContentLambda implements Function2 {
    /**
     * Cases 0 to 22 each pick one screen; any other value, such as 23 or -1, reaches the default
     * branch and draws RulebookScreen.
     */
    public final int id;
    /**
     * Cast to q in most cases, but to CreateTicketFormUiState in case 3, BottomSheetScope in case
     * 14, RatingsScreenState in case 19 and DemographicsScreenState in case 20.
     */
    public final Object scope;
    /**
     * Activity in most cases; SelectLayoutLeaderboardScreenState in case 8, Function0 in cases 3
     * and 14, and Function1 in cases 19 and 20.
     */
    public final Object activity;
    /**
     * NavController in most cases; Function2 in case 8, Function0 in cases 3 and 14, and Function1
     * in cases 19 and 20.
     */
    public final Object navController;
    /**
     * BadgeActions in most cases; Function0 in cases 3, 14 and 20, and Function2 in case 19.
     */
    public final Object badgeActions;
    /**
     * Cast to a different view model type in each screen case; otherwise it is Function1 in case
     * 3, Function0 in cases 8, 19 and 20, and Function2 in case 14.
     */
    public final Object viewModel;
    /**
     * ComposeModifier in most cases; Function1 in cases 3 and 19, and Function0 in case 8.
     */
    public final Object modifier;
    /**
     * Every case except 3 passes changed | 1 through updateChangedFlags, so 6 becomes 7 first;
     * case 3 passes the mask raw.
     */
    public final int changed;

    /**
     * Argument order differs from field order: changed and id come first. badgeActions is typed
     * Function0, which cases 3, 14 and 20 read back as Function0. activity, navController and
     * viewModel arrive as kotlin.d_2 and are stored as Object.
     */
    public ScreenContentLambda(int changed, int id, Function0 badgeActions, Object scope, kotlin.d_2 activity, kotlin.d_2 navController, kotlin.d_2 viewModel, ComposeModifier modifier) {
        this.id = id;
        this.scope = scope;
        this.activity = activity;
        this.navController = navController;
        this.badgeActions = badgeActions;
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Always sets id 8. The slots are reused: activity holds the screen state, navController the
     * Function2, and modifier and viewModel the two callbacks. That is exactly where case 8
     * reads them.
     */
    public ScreenContentLambda(q scope, SelectLayoutLeaderboardScreenState screenState, BadgeActions badgeActions, Function2 twoArgAction, Function0 actionCallback, Function0 actionCallback2, int changed) {
        this.id = 8;
        this.scope = scope;
        this.activity = screenState;
        this.badgeActions = badgeActions;
        this.navController = twoArgAction;
        this.modifier = actionCallback;
        this.viewModel = actionCallback2;
        this.changed = changed;
    }

    /**
     * Always sets id 17. navController comes before activity here, mirroring case 17, which passes
     * them to CreateAccountScreen in that same order; the view model type matches that case's
     * cast.
     */
    public ScreenContentLambda(q scope, NavController navController, BadgeActions badgeActions, Activity activity, ComposeModifier modifier, com.fenvilin.android.screens.account.create.CreateAccountViewModel createAccountViewModel, int changed) {
        this.id = 17;
        this.scope = scope;
        this.navController = navController;
        this.badgeActions = badgeActions;
        this.activity = activity;
        this.modifier = modifier;
        this.viewModel = createAccountViewModel;
        this.changed = changed;
    }

    /**
     * General form: id comes last and changed just before it. Nothing checks that the slot types
     * suit the chosen id, so the caller owns that match.
     */
    public ScreenContentLambda(Object scope, Object activity, Object navController, Object badgeActions, Object modifier, Object viewModel, int changed, int id) {
        this.id = id;
        this.scope = scope;
        this.activity = activity;
        this.navController = navController;
        this.badgeActions = badgeActions;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case casts obj to Composer; only case 3 reads obj2, and every other case ignores
        // it.
        switch (this.id) {
            // Cases 0 to 2, 4 to 7, 9 to 13, 15, 16, 18, 21, 22 and default share this slot order:
            // scope, activity, navController, badgeActions, modifier, viewModel.
            case 0:
                HomeScreenKt.HomeScreen((q) this.scope, (Activity) this.activity, (NavController) this.navController, (BadgeActions) this.badgeActions, (ComposeModifier) this.modifier, (HomeViewModel) this.viewModel, (Composer) obj, ComposerKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                ComposeUtils.UpgradeDestination((q) this.scope, (Activity) this.activity, (NavController) this.navController, (BadgeActions) this.badgeActions, (ComposeModifier) this.modifier, (UpgradeViewModel) this.viewModel, (Composer) obj, ComposerKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                UiUtils.LeaderboardScreen((q) this.scope, (Activity) this.activity, (NavController) this.navController, (BadgeActions) this.badgeActions, (ComposeModifier) this.modifier, (LayoutLeaderboardViewModel) this.viewModel, (Composer) obj, ComposerKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                // Unlike the other cases, this returns whatever b returns instead of Unit and
                // passes changed unmodified. It also unboxes obj2, which must therefore be a
                // non-null Integer.
                return CreateTicketContentScreenKt.b((CreateTicketViewModel.CreateTicketFormUiState) this.scope, (Function0) this.activity, (Function0) this.navController, (Function0) this.badgeActions, (Function1) this.modifier, (Function1) this.viewModel, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                PhotoGalleryScreens.PhotoGalleryScreen((q) this.scope, (Activity) this.activity, (NavController) this.navController, (BadgeActions) this.badgeActions, (ComposeModifier) this.modifier, (GenericPhotoGalleryViewModel) this.viewModel, (Composer) obj, ComposerKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                ComposeHelpers.RecordsScreen((q) this.scope, (Activity) this.activity, (NavController) this.navController, (BadgeActions) this.badgeActions, (ComposeModifier) this.modifier, (RecordsLeaderboardViewModel) this.viewModel, (Composer) obj, ComposerKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 6:
                NavigationScreens.SelectLeaderboardScreen((q) this.scope, (Activity) this.activity, (NavController) this.navController, (BadgeActions) this.badgeActions, (ComposeModifier) this.modifier, (SelectLeaderboardViewModel) this.viewModel, (Composer) obj, ComposerKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 7:
                AppHelpers.LeaderboardSelectScreen((q) this.scope, (Activity) this.activity, (NavController) this.navController, (BadgeActions) this.badgeActions, (ComposeModifier) this.modifier, (SelectLayoutLeaderboardViewModel) this.viewModel, (Composer) obj, ComposerKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // No NavController and no ComposeModifier reach LayoutSelectScreen; scope and
            // badgeActions are the only slots read with their usual types.
            case 8:
                AppHelpers.LayoutSelectScreen((q) this.scope, (SelectLayoutLeaderboardScreenState) this.activity, (BadgeActions) this.badgeActions, (Function2) this.navController, (Function0) this.modifier, (Function0) this.viewModel, (Composer) obj, ComposerKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 9:
                SharedUtils.LeaderboardThrowsRoute((q) this.scope, (Activity) this.activity, (NavController) this.navController, (BadgeActions) this.badgeActions, (ComposeModifier) this.modifier, (LongestThrowsLeaderboardViewModel) this.viewModel, (Composer) obj, ComposerKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 10:
                NotificationsScreenKt.NotificationsScreen((q) this.scope, (Activity) this.activity, (NavController) this.navController, (BadgeActions) this.badgeActions, (ComposeModifier) this.modifier, (NotificationsViewModel) this.viewModel, (Composer) obj, ComposerKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 11:
                ComposeUtils.NavigationScreen((q) this.scope, (Activity) this.activity, (NavController) this.navController, (BadgeActions) this.badgeActions, (ComposeModifier) this.modifier, (PhotoUploadViewModel) this.viewModel, (Composer) obj, ComposerKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 12:
                ComposeScreens.PlayersNavigationEntry((q) this.scope, (Activity) this.activity, (NavController) this.navController, (BadgeActions) this.badgeActions, (ComposeModifier) this.modifier, (PlayersViewModel) this.viewModel, (Composer) obj, ComposerKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 13:
                SurveyUiKt.playerScreen((q) this.scope, (Activity) this.activity, (NavController) this.navController, (BadgeActions) this.badgeActions, (ComposeModifier) this.modifier, (ViewPlayerViewModel) this.viewModel, (Composer) obj, ComposerKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Needs a BottomSheetScope in scope and Function0 values in activity, navController
            // and badgeActions; only modifier keeps its usual type.
            case 14:
                // The viewModel slot carries a Function2 and is passed before modifier.
                ComposeScreensKt.FilterBottomSheet((BottomSheetScope) this.scope, (Function0) this.activity, (Function0) this.navController, (Function0) this.badgeActions, (Function2) this.viewModel, (ComposeModifier) this.modifier, (Composer) obj, ComposerKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 15:
                ProfileComposables.addProfileScreen((q) this.scope, (Activity) this.activity, (NavController) this.navController, (BadgeActions) this.badgeActions, (ComposeModifier) this.modifier, (CreatePlayerViewModel) this.viewModel, (Composer) obj, ComposerKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 16:
                ScreenContentKt.AnimatedHomeScreen((q) this.scope, (Activity) this.activity, (NavController) this.navController, (BadgeActions) this.badgeActions, (ComposeModifier) this.modifier, (AboutViewModel) this.viewModel, (Composer) obj, ComposerKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // navController is passed second and activity fourth, the reverse of the common order;
            // the dedicated constructor fills the slots to match.
            case 17:
                CreateAccountRoute.CreateAccountScreen((q) this.scope, (NavController) this.navController, (BadgeActions) this.badgeActions, (Activity) this.activity, (ComposeModifier) this.modifier, (CreateAccountViewModel) this.viewModel, (Composer) obj, ComposerKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 18:
                ScreenContentKt.AnimatedRatingsScreen((q) this.scope, (Activity) this.activity, (NavController) this.navController, (BadgeActions) this.badgeActions, (ComposeModifier) this.modifier, (ProfileRatingsViewModel) this.viewModel, (Composer) obj, ComposerKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // activity, navController and modifier must hold Function1 values and viewModel a
            // Function0, so no ComposeModifier is passed.
            case 19:
                // Here scope holds a RatingsScreenState and badgeActions a Function2.
                ScreenContentKt.CourseRatingsContent((RatingsScreenState) this.scope, (Function1) this.activity, (Function1) this.navController, (Function2) this.badgeActions, (Function1) this.modifier, (Function0) this.viewModel, (Composer) obj, ComposerKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // scope must be a DemographicsScreenState. badgeActions and viewModel carry Function0,
            // while modifier is still passed last as a ComposeModifier.
            case 20:
                ComposeScreensKt.OnboardingQuestions((DemographicsScreenState) this.scope, (Function1) this.activity, (Function1) this.navController, (Function0) this.badgeActions, (Function0) this.viewModel, (ComposeModifier) this.modifier, (Composer) obj, ComposerKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 21:
                // Uses previews.RatingsViewModel, a different type from the one cast in
                // case 18.
                RatingsFeatureScreenKt.RatingsRoute((q) this.scope, (Activity) this.activity, (NavController) this.navController, (BadgeActions) this.badgeActions, (ComposeModifier) this.modifier, (previews.RatingsViewModel) this.viewModel, (Composer) obj, ComposerKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 22:
                AccountEditScreensKt.AccountEditScreen((q) this.scope, (Activity) this.activity, (NavController) this.navController, (BadgeActions) this.badgeActions, (ComposeModifier) this.modifier, (ProfileEditViewModel) this.viewModel, (Composer) obj, ComposerKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Also catches every id outside 0 to 22, so such an id draws RulebookScreen instead of
            // throwing.
            default:
                RulebookFunctionsKt.RulebookScreen((q) this.scope, (Activity) this.activity, (NavController) this.navController, (BadgeActions) this.badgeActions, (ComposeModifier) this.modifier, (RulesViewModel) this.viewModel, (Composer) obj, ComposerKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
