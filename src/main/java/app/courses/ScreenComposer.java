/*
 * Packs the arguments for one of thirty screen composable branches into a single TwoArgAction, so
 * they can be invoked later with a Composer and an Integer. A constructor fixes the kind, the six
 * argument slots and the changed flags. invoke then casts each slot to the type its kind needs and
 * forwards the slots, the Composer and the adjusted flags to that kind's screen function,
 * returning Unit.INSTANCE. Most kinds share one slot layout; kinds 5, 17 and 24 use callback-based
 * layouts. Slot types are checked only by the casts in invoke, so whoever constructs an instance
 * must pair the kind with matching arguments.
 */
package app.courses;

import app.functions.ActionCallback;
import app.functions.TwoArgAction;
import app.functions.ValueCallback;

import android.app.Activity;

import androidx.compose.animation.q;

import app.actions.ComposeUtils2;
import app.badges.BadgeActions;
import app.chart.CursorColumns;
import app.compose.helpers2.ScreenHelpers;
import app.compose.screens.ComposeHelpers;
import app.compose.screens.SettingsScreenKt;
import app.compose2.StoreDetailsScreenKt;
import app.context.AppHelpers;
import app.context.NavigationScreens;
import app.encoding.AbstractValueEncoder;
import app.helpers2.AppUtils;
import app.leaderboard.EventScorecardActionsRowState;
import app.navigation.NavController;
import app.navigation2.RenleTraScreens;
import app.navigation2.RenleTraViewModel;
import app.renletra.ui.ProFeatureListViewModel;
import app.renletra.ui.RenleTraComposables;
import app.runtime.Composer;
import app.runtime.ComposerKt;
import app.stores.filters.ComposeHelpersKt;
import app.stores.filters.SharedUtils;
import app.obdenex.ObdeNexSelectionScreenState;
import app.ui.compose2.ComposeSupport;
import app.ui.helpers.UiUtils;
import app.ui.modifier.ComposeModifier;
import app.util3.Logger2;
import app.util3.UiHelpers;
import app.widgets.AvatarRow;

import com.fenvilin.android.screens.course.positions.ObdeNexSelectionViewModel;
import com.fenvilin.android.screens.course.proximity.CourseProximityMapViewModel;
import com.fenvilin.android.screens.course.review.CourseReviewsContentKt;
import com.fenvilin.android.screens.course.review.CourseReviewsViewModel;
import com.fenvilin.android.screens.course.search.CourseSearchScreenKt;
import com.fenvilin.android.screens.course.search.CourseSearchViewModel;
import com.fenvilin.android.screens.course.wishlist.PlayerCourseListViewModel;
import com.fenvilin.android.screens.discs.DiscsViewModel;
import com.fenvilin.android.screens.discs.details.DiscDetailsViewModel;
import com.fenvilin.android.screens.discs.edit.CalteVoScreenKt;
import com.fenvilin.android.screens.discs.edit.CalteVoViewModel;
import com.fenvilin.android.screens.discs.throwss.ThrowsViewModel;
import com.fenvilin.android.screens.discs.throwss.details.RalteRenDetailsViewModel;
import com.fenvilin.android.screens.discs.throwss.measure.RenteFenScreenKt;
import com.fenvilin.android.screens.discs.throwss.measure.RenteFenViewModel;
import com.fenvilin.android.screens.event.checkin.MelleNoViewModel;
import com.fenvilin.android.screens.event.details.EventDetailsViewModel;
import com.fenvilin.android.screens.event.search.EventSearchScreenKt;
import com.fenvilin.android.screens.event.search.EventSearchViewModel;
import com.fenvilin.android.screens.garmin.GarminDevicesViewModel;
import com.fenvilin.android.screens.scorecard.players.add.select.SelectAddPlayersEventViewModel;
import com.fenvilin.android.screens.scorecard.players.remove.RemovePlayersViewModel;
import com.fenvilin.android.screens.scorecard.recap.WeltaZoScreenKt;
import com.fenvilin.android.screens.scorecard.recap.WeltaZoViewModel;
import com.fenvilin.android.screens.scorecard.scoring.ScoringViewModel;
import com.fenvilin.android.screens.scorecard.throwmap.ThrowMapViewModel;
import com.fenvilin.android.screens.settings.SettingsViewModel;
import com.fenvilin.android.screens.store.details.StoreDetailsViewModel;
import com.fenvilin.android.screens.store.reviews.StoreReviewsViewModel;
import com.fenvilin.android.screens.store.search.StoresViewModel;
import com.fenvilin.android.screens.streak.StreakViewModel;

import kotlin.Unit;

/**
 * All fields are final, so an instance always renders the same kind with the same arguments each
 * time it is invoked.
 */
public final class ScreenComposer implements TwoArgAction {
    // Selects which screen content this instance renders.
    public final int kind;
    /**
     * Second composable argument: an Activity in the standard layout, an ActionCallback for kinds
     * 5, 17 and 24.
     */
    public final Object activity;
    /**
     * Third argument: a NavController in the standard layout, an ActionCallback for kinds 5, 17
     * and 24.
     */
    public final Object arg1;
    /**
     * Fourth argument: BadgeActions in the standard layout, a TwoArgAction for kind 5, an
     * ActionCallback for kinds 17 and 24.
     */
    public final Object arg2;
    /**
     * Standard layout: the kind's view model, passed sixth, after arg4. Kinds 5 and 17: an
     * ActionCallback passed sixth. Kind 24: an ActionCallback passed fifth, before arg4.
     */
    public final Object arg3;
    /**
     * Standard layout: the ComposeModifier, passed fifth, before arg3. Kind 5: a ValueCallback;
     * kind 17: an ActionCallback; kind 24: the ComposeModifier, passed last.
     */
    public final Object arg4;
    /**
     * Flags given at construction; invoke passes this.changed | 1 without writing it back, so the
     * field keeps its original value across invocations.
     */
    public final int changed;
    /**
     * First composable argument: q in the standard layout, otherwise ObdeNexSelectionScreenState
     * (kind 5), EventScorecardActionsRowState (kind 17) or UiHelpers (kind 24).
     */
    public final Object scope;

    /**
     * Builds a kind-24 instance. The four callbacks go into activity, arg1, arg2 and arg3 and the
     * modifier into arg4, which is the order case 24 forwards them to RoundStatusContent.
     */
    public ScreenComposer(UiHelpers uiHelpers, ActionCallback actionCallback, ActionCallback actionCallback2, ActionCallback actionCallback3, ActionCallback actionCallback4, ComposeModifier composeModifier, int changed) {
        this.kind = 24;
        this.scope = uiHelpers;
        this.activity = actionCallback;
        this.arg1 = actionCallback2;
        this.arg2 = actionCallback3;
        this.arg3 = actionCallback4;
        this.arg4 = composeModifier;
        this.changed = changed;
    }

    /**
     * Every branch unboxes the Integer argument but never uses its value, so a null second
     * argument throws NullPointerException and a non-Integer throws ClassCastException. Every
     * branch also passes this.changed | 1 through ComposerKt.updateChangedFlags: with changed 4
     * the value given to it is 5, with changed 5 it stays 5.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Fields are read into locals once; every branch then casts all six to the types of its
        // own layout.
        Object arg1Value = this.arg1;
        Object arg2Value = this.arg2;
        Object arg4Value = this.arg4;
        Object arg3Value = this.arg3;
        Object activityValue = this.activity;
        Object scopeValue = this.scope;
        // Any kind without its own case, such as 29 or -1, reaches the default branch, so it must
        // carry that branch's argument types or a cast there throws.
        switch (this.kind) {
            // Standard layout, used by every kind except 5, 17 and 24: scope as q, activity as
            // Activity, arg1 as NavController, arg2 as BadgeActions, arg4 as ComposeModifier and
            // arg3 as the kind's view model. All casts run before the call, so a wrong type throws
            // ClassCastException and the screen function is never reached; a null slot passes its
            // cast.
            case 0:
                q contentScope = (q) scopeValue;
                Activity activity = (Activity) activityValue;
                NavController navController = (NavController) arg1Value;
                BadgeActions badgeActions = (BadgeActions) arg2Value;
                ComposeModifier composeModifier = (ComposeModifier) arg4Value;
                PlayerCourseListViewModel playerCourseListViewModel = (PlayerCourseListViewModel) arg3Value;
                // The Composer comes from invoke's first argument; anything else throws here.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The argument order is scope, activity, navigation, badges, modifier, view model,
                // composer, flags. The eight-argument constructor takes its slots in this same
                // order, which is why arg4 precedes arg3 there.
                ScreenHelpers.WishlistScreen(contentScope, activity, navController, badgeActions, composeModifier, playerCourseListViewModel, composer, ComposerKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Kind 1 differs from kind 0 only in needing a SelectAddPlayersEventViewModel in arg3
            // and in its target function, so slots built for kind 0 would fail at the arg3 cast.
            case 1:
                q contentScope2 = (q) scopeValue;
                Activity activity2 = (Activity) activityValue;
                NavController navController2 = (NavController) arg1Value;
                BadgeActions badgeActions2 = (BadgeActions) arg2Value;
                ComposeModifier composeModifier2 = (ComposeModifier) arg4Value;
                SelectAddPlayersEventViewModel selectAddPlayersEventViewModel = (SelectAddPlayersEventViewModel) arg3Value;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                UiUtils.SelectAddPlayersEventScreen(contentScope2, activity2, navController2, badgeActions2, composeModifier2, selectAddPlayersEventViewModel, composer2, ComposerKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Kind 2 casts arg3 to RemovePlayersViewModel and passes the standard eight arguments
            // to a_2.v in the same order as the other standard kinds.
            case 2:
                q scope = (q) scopeValue;
                Activity activity3 = (Activity) activityValue;
                NavController navController3 = (NavController) arg1Value;
                BadgeActions badgeActions3 = (BadgeActions) arg2Value;
                ComposeModifier modifier = (ComposeModifier) arg4Value;
                RemovePlayersViewModel viewModel = (RemovePlayersViewModel) arg3Value;
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                io.sentry.config.a_2.v(scope, activity3, navController3, badgeActions3, modifier, viewModel, composer3, ComposerKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Example: new ScreenComposer(s, act, nav, badges, mod, proximityVm, 0, 3) stores mod
            // in arg4 and proximityVm in arg3; invoke(composer, 0) then calls ProximityScreen(s,
            // act, nav, badges, mod, proximityVm, composer, updateChangedFlags(1)).
            case 3:
                q scope2 = (q) scopeValue;
                Activity activity4 = (Activity) activityValue;
                NavController navController4 = (NavController) arg1Value;
                BadgeActions badgeActions4 = (BadgeActions) arg2Value;
                ComposeModifier modifier2 = (ComposeModifier) arg4Value;
                CourseProximityMapViewModel viewModel2 = (CourseProximityMapViewModel) arg3Value;
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ComposeSupport.ProximityScreen(scope2, activity4, navController4, badgeActions4, modifier2, viewModel2, composer4, ComposerKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Kind 4 casts arg3 to ObdeNexSelectionViewModel and calls
            // AbstractValueEncoder.PositionsTransition. Kind 5 calls the same class's
            // ObdeNexSection with a screen-state object instead of the standard layout.
            case 4:
                q scope3 = (q) scopeValue;
                Activity activity5 = (Activity) activityValue;
                NavController navController5 = (NavController) arg1Value;
                BadgeActions badgeActions5 = (BadgeActions) arg2Value;
                ComposeModifier modifier3 = (ComposeModifier) arg4Value;
                ObdeNexSelectionViewModel viewModel3 = (ObdeNexSelectionViewModel) arg3Value;
                Composer composer5 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AbstractValueEncoder.PositionsTransition(scope3, activity5, navController5, badgeActions5, modifier3, viewModel3, composer5, ComposerKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Kind 5 carries no Activity, NavController or view model. scope is an
            // ObdeNexSelectionScreenState; activity, arg1 and arg3 are ActionCallbacks; arg2 is a
            // TwoArgAction and arg4 a ValueCallback. They are passed as activity, arg1, arg2,
            // arg4, arg3, so the ValueCallback comes fifth and arg3's callback sixth.
            case 5:
                ObdeNexSelectionScreenState obdeNexSelectionScreenState = (ObdeNexSelectionScreenState) scopeValue;
                ActionCallback actionCallback = (ActionCallback) activityValue;
                ActionCallback actionCallback2 = (ActionCallback) arg1Value;
                TwoArgAction twoArgAction = (TwoArgAction) arg2Value;
                ValueCallback valueCallback = (ValueCallback) arg4Value;
                ActionCallback actionCallback3 = (ActionCallback) arg3Value;
                Composer composer6 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AbstractValueEncoder.ObdeNexSection(obdeNexSelectionScreenState, actionCallback, actionCallback2, twoArgAction, valueCallback, actionCallback3, composer6, ComposerKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Kind 6 expects a WeltaZoViewModel in arg3.
            case 6:
                q contentScope3 = (q) scopeValue;
                Activity activity6 = (Activity) activityValue;
                NavController navController6 = (NavController) arg1Value;
                BadgeActions badgeActions6 = (BadgeActions) arg2Value;
                ComposeModifier composeModifier3 = (ComposeModifier) arg4Value;
                WeltaZoViewModel weltaZoViewModel = (WeltaZoViewModel) arg3Value;
                Composer composer7 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The view model goes sixth, after the modifier from arg4, as in every standard
                // kind.
                WeltaZoScreenKt.WeltaZoScreen(contentScope3, activity6, navController6, badgeActions6, composeModifier3, weltaZoViewModel, composer7, ComposerKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Kind 7 casts arg3 to CourseReviewsViewModel; its target,
            // addCourseReviewsDestination, takes the same standard eight arguments as the screen
            // functions do.
            case 7:
                q scope4 = (q) scopeValue;
                Activity activity7 = (Activity) activityValue;
                NavController navController7 = (NavController) arg1Value;
                BadgeActions badgeActions7 = (BadgeActions) arg2Value;
                ComposeModifier modifier4 = (ComposeModifier) arg4Value;
                CourseReviewsViewModel viewModel4 = (CourseReviewsViewModel) arg3Value;
                Composer composer8 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                CourseReviewsContentKt.addCourseReviewsDestination(scope4, activity7, navController7, badgeActions7, modifier4, viewModel4, composer8, ComposerKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Kind 8 casts arg3 to ScoringViewModel and calls
            // ScorecardScreenHost.renderScoringEffects by its fully qualified name, because no
            // import covers that class.
            case 8:
                q scope5 = (q) scopeValue;
                Activity activity8 = (Activity) activityValue;
                NavController navController8 = (NavController) arg1Value;
                BadgeActions badgeActions8 = (BadgeActions) arg2Value;
                ComposeModifier modifier5 = (ComposeModifier) arg4Value;
                ScoringViewModel viewModel5 = (ScoringViewModel) arg3Value;
                Composer composer9 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                app.scoring2.ScorecardScreenHost.renderScoringEffects(scope5, activity8, navController8, badgeActions8, modifier5, viewModel5, composer9, ComposerKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Kind 9 casts arg3 to CourseSearchViewModel for CourseSearchRoute. A kind-26
            // instance, which carries an EventSearchViewModel, cannot be relabelled as kind 9
            // without failing that cast.
            case 9:
                q contentScope4 = (q) scopeValue;
                Activity activity9 = (Activity) activityValue;
                NavController navController9 = (NavController) arg1Value;
                BadgeActions badgeActions9 = (BadgeActions) arg2Value;
                ComposeModifier composeModifier4 = (ComposeModifier) arg4Value;
                CourseSearchViewModel courseSearchViewModel = (CourseSearchViewModel) arg3Value;
                Composer composer10 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                CourseSearchScreenKt.CourseSearchRoute(contentScope4, activity9, navController9, badgeActions9, composeModifier4, courseSearchViewModel, composer10, ComposerKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Kind 10 casts arg3 to ThrowMapViewModel. It and kinds 4 and 5 all call into
            // AbstractValueEncoder, so a change to that class's signatures affects all three
            // branches.
            case 10:
                q scope6 = (q) scopeValue;
                Activity activity10 = (Activity) activityValue;
                NavController navController10 = (NavController) arg1Value;
                BadgeActions badgeActions10 = (BadgeActions) arg2Value;
                ComposeModifier modifier6 = (ComposeModifier) arg4Value;
                ThrowMapViewModel viewModel6 = (ThrowMapViewModel) arg3Value;
                Composer composer11 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AbstractValueEncoder.ThrowMapTransition(scope6, activity10, navController10, badgeActions10, modifier6, viewModel6, composer11, ComposerKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Kind 11 casts arg3 to DiscsViewModel and calls CursorColumns.DiscsScreen in the
            // standard argument order.
            case 11:
                q contentScope5 = (q) scopeValue;
                Activity activity11 = (Activity) activityValue;
                NavController navController11 = (NavController) arg1Value;
                BadgeActions badgeActions11 = (BadgeActions) arg2Value;
                ComposeModifier composeModifier5 = (ComposeModifier) arg4Value;
                DiscsViewModel discsViewModel = (DiscsViewModel) arg3Value;
                Composer composer12 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                CursorColumns.DiscsScreen(contentScope5, activity11, navController11, badgeActions11, composeModifier5, discsViewModel, composer12, ComposerKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Kinds 12 and 18 both call disc-details functions but need different view models:
            // DiscDetailsViewModel here, RalteRenDetailsViewModel for kind 18.
            case 12:
                q contentScope6 = (q) scopeValue;
                Activity activity12 = (Activity) activityValue;
                NavController navController12 = (NavController) arg1Value;
                BadgeActions badgeActions12 = (BadgeActions) arg2Value;
                ComposeModifier composeModifier6 = (ComposeModifier) arg4Value;
                DiscDetailsViewModel discDetailsViewModel = (DiscDetailsViewModel) arg3Value;
                Composer composer13 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The disc-details route receives the flags with bit 0 set, as in every branch.
                NavigationScreens.DiscDetailsRoute(contentScope6, activity12, navController12, badgeActions12, composeModifier6, discDetailsViewModel, composer13, ComposerKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Kind 13 casts arg3 to SettingsViewModel and forwards to
            // SettingsScreenKt.SettingsDestination.
            case 13:
                q contentScope7 = (q) scopeValue;
                Activity activity13 = (Activity) activityValue;
                NavController navController13 = (NavController) arg1Value;
                BadgeActions badgeActions13 = (BadgeActions) arg2Value;
                ComposeModifier composeModifier7 = (ComposeModifier) arg4Value;
                SettingsViewModel settingsViewModel = (SettingsViewModel) arg3Value;
                Composer composer14 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                SettingsScreenKt.SettingsDestination(contentScope7, activity13, navController13, badgeActions13, composeModifier7, settingsViewModel, composer14, ComposerKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Kind 14 expects a CalteVoViewModel in arg3.
            case 14:
                q contentScope8 = (q) scopeValue;
                Activity activity14 = (Activity) activityValue;
                NavController navController14 = (NavController) arg1Value;
                BadgeActions badgeActions14 = (BadgeActions) arg2Value;
                ComposeModifier composeModifier8 = (ComposeModifier) arg4Value;
                CalteVoViewModel calteVoViewModel = (CalteVoViewModel) arg3Value;
                Composer composer15 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The modifier from arg4 is passed before the view model from arg3, matching the
                // general constructor's order.
                CalteVoScreenKt.CalteVoDestination(contentScope8, activity14, navController14, badgeActions14, composeModifier8, calteVoViewModel, composer15, ComposerKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Kind 15 casts arg3 to ThrowsViewModel. Kind 20 uses a separate view model and screen
            // class, so the two kinds are not interchangeable.
            case 15:
                q contentScope9 = (q) scopeValue;
                Activity activity15 = (Activity) activityValue;
                NavController navController15 = (NavController) arg1Value;
                BadgeActions badgeActions15 = (BadgeActions) arg2Value;
                ComposeModifier modifier7 = (ComposeModifier) arg4Value;
                ThrowsViewModel viewModel7 = (ThrowsViewModel) arg3Value;
                Composer composer16 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ComposeUtils2.ThrowsScreenRoute(contentScope9, activity15, navController15, badgeActions15, modifier7, viewModel7, composer16, ComposerKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Kind 16 casts arg3 to StoreDetailsViewModel. Kinds 19 and 21 use the other two store
            // view models, each with its own screen function.
            case 16:
                q scope7 = (q) scopeValue;
                Activity activity16 = (Activity) activityValue;
                NavController navController16 = (NavController) arg1Value;
                BadgeActions badgeActions16 = (BadgeActions) arg2Value;
                ComposeModifier modifier8 = (ComposeModifier) arg4Value;
                StoreDetailsViewModel viewModel8 = (StoreDetailsViewModel) arg3Value;
                Composer composer17 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                StoreDetailsScreenKt.StoreDetailsScreen(scope7, activity16, navController16, badgeActions16, modifier8, viewModel8, composer17, ComposerKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Kind 17 takes an EventScorecardActionsRowState in scope and five ActionCallbacks.
            // They reach EventScorecardActionsRow in the order activity, arg1, arg2, arg4, arg3,
            // so swapping arg3 and arg4 at construction swaps the last two callbacks.
            case 17:
                EventScorecardActionsRowState eventScorecardActionsRowState = (EventScorecardActionsRowState) scopeValue;
                ActionCallback actionCallback4 = (ActionCallback) activityValue;
                ActionCallback actionCallback5 = (ActionCallback) arg1Value;
                ActionCallback actionCallback6 = (ActionCallback) arg2Value;
                ActionCallback actionCallback7 = (ActionCallback) arg4Value;
                ActionCallback actionCallback8 = (ActionCallback) arg3Value;
                Composer composer18 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                Logger2.EventScorecardActionsRow(eventScorecardActionsRowState, actionCallback4, actionCallback5, actionCallback6, actionCallback7, actionCallback8, composer18, ComposerKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Kind 18 expects a RalteRenDetailsViewModel, not the DiscDetailsViewModel used by
            // kind 12.
            case 18:
                q scope8 = (q) scopeValue;
                Activity activity17 = (Activity) activityValue;
                NavController navController17 = (NavController) arg1Value;
                BadgeActions badgeActions17 = (BadgeActions) arg2Value;
                ComposeModifier modifier9 = (ComposeModifier) arg4Value;
                RalteRenDetailsViewModel viewModel9 = (RalteRenDetailsViewModel) arg3Value;
                Composer composer19 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // This comes from ComposeHelpersKt, not the NavigationScreens class that kind 12
                // calls.
                ComposeHelpersKt.DiscDetailsScreen(scope8, activity17, navController17, badgeActions17, modifier9, viewModel9, composer19, ComposerKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Kind 19 casts arg3 to StoreReviewsViewModel and calls AvatarRow.StoreReviewsScreen.
            case 19:
                q scope9 = (q) scopeValue;
                Activity activity18 = (Activity) activityValue;
                NavController navController18 = (NavController) arg1Value;
                BadgeActions badgeActions18 = (BadgeActions) arg2Value;
                ComposeModifier modifier10 = (ComposeModifier) arg4Value;
                StoreReviewsViewModel viewModel10 = (StoreReviewsViewModel) arg3Value;
                Composer composer20 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AvatarRow.StoreReviewsScreen(scope9, activity18, navController18, badgeActions18, modifier10, viewModel10, composer20, ComposerKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Kind 20 expects a RenteFenViewModel in arg3.
            case 20:
                q contentScope10 = (q) scopeValue;
                Activity activity19 = (Activity) activityValue;
                NavController navController19 = (NavController) arg1Value;
                BadgeActions badgeActions19 = (BadgeActions) arg2Value;
                ComposeModifier modifier11 = (ComposeModifier) arg4Value;
                RenteFenViewModel renteFenViewModel = (RenteFenViewModel) arg3Value;
                Composer composer21 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The screen gets the modifier from arg4 fifth and the view model from arg3 sixth.
                RenteFenScreenKt.RenteFenScreen(contentScope10, activity19, navController19, badgeActions19, modifier11, renteFenViewModel, composer21, ComposerKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Kind 21 casts arg3 to StoresViewModel and forwards to SharedUtils.StoreSearchRoute.
            case 21:
                q scope10 = (q) scopeValue;
                Activity activity20 = (Activity) activityValue;
                NavController navController20 = (NavController) arg1Value;
                BadgeActions badgeActions20 = (BadgeActions) arg2Value;
                ComposeModifier modifier12 = (ComposeModifier) arg4Value;
                StoresViewModel viewModel11 = (StoresViewModel) arg3Value;
                Composer composer22 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                SharedUtils.StoreSearchRoute(scope10, activity20, navController20, badgeActions20, modifier12, viewModel11, composer22, ComposerKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Kind 22 expects a MelleNoViewModel in arg3.
            case 22:
                q contentScope11 = (q) scopeValue;
                Activity activity21 = (Activity) activityValue;
                NavController navController21 = (NavController) arg1Value;
                BadgeActions badgeActions21 = (BadgeActions) arg2Value;
                ComposeModifier composeModifier9 = (ComposeModifier) arg4Value;
                MelleNoViewModel melleNoViewModel = (MelleNoViewModel) arg3Value;
                Composer composer23 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The check-in screen gets the standard eight arguments; only the arg3 type marks
                // this kind.
                AppHelpers.EventCheckInScreen(contentScope11, activity21, navController21, badgeActions21, composeModifier9, melleNoViewModel, composer23, ComposerKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Kind 23 casts arg3 to StreakViewModel. It and kind 25 both call ComposeHelpers, each
            // with a different view model.
            case 23:
                q scope11 = (q) scopeValue;
                Activity activity22 = (Activity) activityValue;
                NavController navController22 = (NavController) arg1Value;
                BadgeActions badgeActions22 = (BadgeActions) arg2Value;
                ComposeModifier modifier13 = (ComposeModifier) arg4Value;
                StreakViewModel streakViewModel = (StreakViewModel) arg3Value;
                Composer composer24 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ComposeHelpers.StreakScreen(scope11, activity22, navController22, badgeActions22, modifier13, streakViewModel, composer24, ComposerKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Kind 24 is the layout the seven-argument constructor builds: scope is UiHelpers,
            // four ActionCallbacks sit in activity, arg1, arg2 and arg3, and arg4 holds the
            // ComposeModifier. Unlike kinds 5 and 17, arg3 is passed before arg4, so the modifier
            // comes last.
            case 24:
                UiHelpers uiHelpers2 = (UiHelpers) scopeValue;
                ActionCallback actionCallback9 = (ActionCallback) activityValue;
                ActionCallback actionCallback10 = (ActionCallback) arg1Value;
                ActionCallback actionCallback11 = (ActionCallback) arg2Value;
                ActionCallback actionCallback12 = (ActionCallback) arg3Value;
                ComposeModifier composeModifier10 = (ComposeModifier) arg4Value;
                Composer composer25 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AppUtils.RoundStatusContent(uiHelpers2, actionCallback9, actionCallback10, actionCallback11, actionCallback12, composeModifier10, composer25, ComposerKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Kind 25 casts arg3 to EventDetailsViewModel for ComposeHelpers.EventDetailsScreen.
            case 25:
                q scope12 = (q) scopeValue;
                Activity activity23 = (Activity) activityValue;
                NavController navController23 = (NavController) arg1Value;
                BadgeActions badgeActions23 = (BadgeActions) arg2Value;
                ComposeModifier modifier14 = (ComposeModifier) arg4Value;
                EventDetailsViewModel viewModel12 = (EventDetailsViewModel) arg3Value;
                Composer composer26 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ComposeHelpers.EventDetailsScreen(scope12, activity23, navController23, badgeActions23, modifier14, viewModel12, composer26, ComposerKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Kind 26 casts arg3 to EventSearchViewModel for
            // EventSearchScreenKt.EventSearchScreen.
            case 26:
                q scope13 = (q) scopeValue;
                Activity activity24 = (Activity) activityValue;
                NavController navController24 = (NavController) arg1Value;
                BadgeActions badgeActions24 = (BadgeActions) arg2Value;
                ComposeModifier modifier15 = (ComposeModifier) arg4Value;
                EventSearchViewModel viewModel13 = (EventSearchViewModel) arg3Value;
                Composer composer27 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                EventSearchScreenKt.EventSearchScreen(scope13, activity24, navController24, badgeActions24, modifier15, viewModel13, composer27, ComposerKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Kind 27 and the default branch both call a RenleTraScreen function, but from
            // different classes and with different view models. Swapping kind 27 for a default
            // kind breaks the casts.
            case 27:
                q contentScope12 = (q) scopeValue;
                Activity activity25 = (Activity) activityValue;
                NavController navController25 = (NavController) arg1Value;
                BadgeActions badgeActions25 = (BadgeActions) arg2Value;
                ComposeModifier modifier16 = (ComposeModifier) arg4Value;
                RenleTraViewModel renleTraViewModel = (RenleTraViewModel) arg3Value;
                Composer composer28 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // RenleTraScreens is a different class from the RenleTraComposables called in the
                // default branch.
                RenleTraScreens.RenleTraScreen(contentScope12, activity25, navController25, badgeActions25, modifier16, renleTraViewModel, composer28, ComposerKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Kind 28 casts arg3 to the devices view model and calls a static UiHelpers screen
            // function, whereas kind 24 uses a UiHelpers instance as its first argument.
            case 28:
                q scope14 = (q) scopeValue;
                Activity activity26 = (Activity) activityValue;
                NavController navController26 = (NavController) arg1Value;
                BadgeActions badgeActions26 = (BadgeActions) arg2Value;
                ComposeModifier modifier17 = (ComposeModifier) arg4Value;
                GarminDevicesViewModel viewModel14 = (GarminDevicesViewModel) arg3Value;
                Composer composer29 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                UiHelpers.GarminScreen(scope14, activity26, navController26, badgeActions26, modifier17, viewModel14, composer29, ComposerKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Reached by any kind outside 0 to 28. It casts arg3 to ProFeatureListViewModel and
            // calls RenleTraComposables.RenleTraScreen.
            default:
                q contentScope13 = (q) scopeValue;
                Activity activity27 = (Activity) activityValue;
                NavController navController27 = (NavController) arg1Value;
                BadgeActions badgeActions27 = (BadgeActions) arg2Value;
                ComposeModifier composeModifier11 = (ComposeModifier) arg4Value;
                ProFeatureListViewModel proFeatureListViewModel = (ProFeatureListViewModel) arg3Value;
                Composer composer30 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                RenleTraComposables.RenleTraScreen(contentScope13, activity27, navController27, badgeActions27, composeModifier11, proFeatureListViewModel, composer30, ComposerKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * General constructor, usable for every kind including 24. It does not check that the slots
     * suit the kind, so a mismatch shows up only as a ClassCastException when invoke runs.
     * Parameters come in call order, with arg4 before arg3.
     */
    public ScreenComposer(Object scope, Object activity, Object arg1, Object arg2, Object arg4, Object arg3, int changed, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.activity = activity;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg4 = arg4;
        this.arg3 = arg3;
        this.changed = changed;
    }
}
