/*
 * Packs one composable call into a Function2 object that Compose can invoke later with a composer
 * and a changed value. A constructor records a kind number, up to three argument slots and an int
 * of flags. invoke switches on kind, casts each slot to the target's parameter types, calls that
 * composable and returns Unit.INSTANCE. The slots have no type of their own, so each kind fixes
 * both the types it expects and the order in which the slots reach the target. The constructor
 * used must place values to match.
 */
package app.compose.lambdas;

import app.ui.helpers.UiUtils;

import app.resources.ComposeUiHelpers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import app.scorecard.details.ScorecardSettingsChevronRowState;
import app.scorecard.details.ScorecardSortSelectorState;
import app.scorecard.details.ScoringFooterState;
import app.scorecard.details.ShareThrowRowState;

import app.scorecard.ui3.StartingScoresRowState;
import app.scorecard.ui3.TeeOrderHeaderState;

import text.TextStyleHolder;

import app.discs.selectors.ThrowSortSelectorState;

import app.helpers2.AppUtils;
import app.helpers2.AppUtils2;

import app.context.AppHelpers;
import app.context.ComposeHelpersKt;

import app.compose.screens.ComposeHelpers;

import app.labels.PhotoUploadSectionState;

import app.ui.state.PlayerIdentity;

import app.ui2.ComposeScreens;

import app.tz.ScreenHelpers;

import app.ui.screens2.ScreenComposables;

import app.ui.compose2.ComposeSupport;

import app.stores.filters.SharedUtils;

import app.scorecard.labels.RoundDetailsCardPlayerScoreState;
import app.scorecard.labels.ScorecardEntryUiKt;

import app.scorecard.rating.LargeRoundRatingPillboxState;
import app.scorecard.rating.RatingViewsKt;

import app.rating.chart.RatingChartMarkerDetailsState;

import app.upgrade.state.ManageSubscriptionState;
import app.upgrade.state.Upgrade;

import app.screens.actions.AchievementShareDialogState;

import app.lambda.LoadingTextState;

import app.scorecard.rows.PlayerOverviewSectionHeaderRowState;

import app.eventdetails3.EventDetailsHeaderLocationState;
import app.eventdetails3.LeagueHeaderState;

import app.leaderboard.EventsState;
import app.leaderboard.LeaderboardToggleState;

import league.ComposeUtils;

import avatars.AvatarRow;

import widgets.FullScreenLoaderState;

import component.AppComponent;

import models.ComposableCache;
import models.SelectPlayersViewModel;

import events.EventFlow;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.lifecycle.Lifecycle;

import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

import com.fenvilin.android.ui.dialogs.players.FindFriendDialogKt;
import com.fenvilin.android.ui.scorecard.creation.finalize.FinalizeScorecardUi;
import com.fenvilin.android.ui.scorecard.creation.finalize.ScorecardTeam;

import kotlin.Unit;

import ui.ComposeModifier;

import scorecard.RelativeScoreState;

/**
 * Every field is final and set once in a constructor, so one instance renders the same call with
 * the same arguments each time it is invoked. A slot that does not fit its kind's cast fails with
 * a ClassCastException only when invoke runs, not at construction.
 */
public final class ComposableCallLambda implements Function2 {

    // Selects which composable invoke() renders.
    public final int kind;
    /**
     * Argument slots whose type depends on kind. In kind 1, third holds the player identity and
     * first and second hold the two strings, while many kinds put a state object in first and
     * callbacks or a modifier in the others.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    // Change flags forwarded to the composable; some targets take them as a separate argument.
    public final int flags;

    /**
     * The changed argument is never forwarded: each case builds its own changed value through
     * updateChangedFlags, either from flags or from a fixed constant. Kinds 5, 9, 10 and 14 unbox
     * changed and discard the result, which throws if changed is null or not an Integer; the other
     * kinds never touch it. Every path returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Any kind outside 0 to 28, including negative values, falls through to default and
        // renders the league row. A wrong kind therefore either silently renders that row or fails
        // with a ClassCastException when the slots don't fit LeagueRow.
        switch (this.kind) {
            case 0:
                // Here flags travels as its own last argument, and the changed value is the fixed
                // updateChangedFlags(1), unlike the flags | 1 pattern most later kinds use.
                ComposeScreens.LabeledSection((String) this.first, (String) this.second, (Function1) this.third, (Composer) composer, ComposerKt.updateChangedFlags(1), this.flags);
                return Unit.INSTANCE;
            case 1:
                // flags reaches PlayerDetails as an ordinary int parameter after the two strings,
                // not as change bits.
                int detailsFlags = ComposerKt.updateChangedFlags(1);
                FindFriendDialogKt.PlayerDetails((PlayerIdentity) this.third, (String) this.first, (String) this.second, this.flags, (Composer) composer, detailsFlags);
                return Unit.INSTANCE;
            case 2:
                int animationFlags = ComposerKt.updateChangedFlags(1);
                ComposeScreens.RelativeScoreAnimation((RelativeScoreState) this.first, (ComposeModifier) this.second, (TextStyleHolder) this.third, (Composer) composer, animationFlags, this.flags);
                return Unit.INSTANCE;
            case 3:
                // This kind and most later ones OR bit 0 into flags before updating it, so flags 6
                // becomes 7 and flags 7 stays 7.
                int cardFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                app.compose.helpers.ComposeHelpers.SelectableCard((ScorecardSettingsChevronRowState) this.first, (Function0) this.second, (ComposeModifier) this.third, (Composer) composer, cardFlags);
                return Unit.INSTANCE;
            case 4:
                int sortFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                // The Function1 in third is passed as the second argument and the modifier in
                // second as the third. This matches the constructor that stores its Function1
                // parameter into third.
                app.compose.helpers2.ScreenHelpers.SortSelector((ScorecardSortSelectorState) this.first, (Function1) this.third, (ComposeModifier) this.second, (Composer) composer, sortFlags);
                return Unit.INSTANCE;
            case 5:
                ((Integer) changed).intValue();
                // The unboxing just above only checks that changed is an Integer; its value is
                // dropped.
                int footerFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                UiUtils.ScoringFooter((ScoringFooterState) this.first, (Function0) this.second, (Function0) this.third, (Composer) composer, footerFlags);
                return Unit.INSTANCE;
            case 6:
                int shareFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                ComposeSupport.ShareMapRow((ShareThrowRowState) this.first, (Function0) this.second, (ComposeModifier) this.third, (Composer) composer, shareFlags);
                return Unit.INSTANCE;
            case 7:
                int shuffleFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                ComposeScreens.ShuffleRow((TeeOrderHeaderState) this.first, (ComposeModifier) this.second, (Function0) this.third, (Composer) composer, shuffleFlags);
                return Unit.INSTANCE;
            case 8:
                // This kind ignores flags for the changed value and uses the fixed 3073 instead.
                // flags goes to teamRow as its second argument, where the ScorecardTeam
                // constructor stores it.
                int teamFlags = ComposerKt.updateChangedFlags(3073);
                FinalizeScorecardUi.teamRow((ScorecardTeam) this.first, this.flags, (Function2) this.second, (ComposeModifier) this.third, (Composer) composer, teamFlags);
                return Unit.INSTANCE;
            case 9:
                ((Integer) changed).intValue();
                int startingFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                FinalizeScorecardUi.startingScoresSection((StartingScoresRowState) this.first, (Function2) this.second, (Function2) this.third, (Composer) composer, startingFlags);
                return Unit.INSTANCE;
            case 10:
                ((Integer) changed).intValue();
                int pickerFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                // The Function1 in third is passed ahead of the Function0 in second, so the two
                // callbacks reach ItemPickerSheet in the opposite order to their slots.
                app.ui.ComposeScreens.ItemPickerSheet((AchievementShareDialogState) this.first, (Function1) this.third, (Function0) this.second, (Composer) composer, pickerFlags);
                return Unit.INSTANCE;
            case 11:
                int throwSortFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                ComposeUiHelpers.SortSelector((ThrowSortSelectorState) this.first, (Function1) this.third, (ComposeModifier) this.second, (Composer) composer, throwSortFlags);
                return Unit.INSTANCE;
            case 12:
                int headerFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                ScorecardEntryUiKt.PlayerScoreHeader((RoundDetailsCardPlayerScoreState) this.first, (ComposeModifier) this.second, (Function1) this.third, (Composer) composer, headerFlags);
                return Unit.INSTANCE;
            case 13:
                int toggleFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                AppUtils.ToggleIcon((LeaderboardToggleState) this.first, (Function0) this.second, (ComposeModifier) this.third, (Composer) composer, toggleFlags);
                return Unit.INSTANCE;
            case 14:
                ((Integer) changed).intValue();
                int eventsFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                // As in kind 10, the Function1 in third precedes the Function0 in second.
                ScreenHelpers.EventsList((EventsState) this.first, (Function1) this.third, (Function0) this.second, (Composer) composer, eventsFlags);
                return Unit.INSTANCE;
            case 15:
                int photoFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                ComposeHelpers.PhotoPermissionCard((PhotoUploadSectionState) this.first, (Function1) this.third, (ComposeModifier) this.second, (Composer) composer, photoFlags);
                return Unit.INSTANCE;
            case 16:
                int loadingFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                AvatarRow.LoadingText((LoadingTextState) this.first, (ComposeModifier) this.second, (TextStyleHolder) this.third, (Composer) composer, loadingFlags);
                return Unit.INSTANCE;
            case 17:
                int ratingFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                RatingViewsKt.showRatingButton((LargeRoundRatingPillboxState) this.first, (Function1) this.third, (ComposeModifier) this.second, (Composer) composer, ratingFlags);
                return Unit.INSTANCE;
            case 18:
                // Both the first and second slots must hold ComposableLambdaImpl values. flags travels as the last
                // argument, after the fixed changed value.
                ScreenComposables.ModalSheet((a_2) this.first, (a_2) this.second, (Function0) this.third, (Composer) composer, ComposerKt.updateChangedFlags(55), this.flags);
                return Unit.INSTANCE;
            case 19:
                int detailsRowFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                AppUtils2.RoundDetailsRow((RatingChartMarkerDetailsState) this.first, (Function1) this.third, (ComposeModifier) this.second, (Composer) composer, detailsRowFlags);
                return Unit.INSTANCE;
            case 20:
                int statusFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                AppUtils.StatusMessage((String) this.first, (String) this.second, (Function0) this.third, (Composer) composer, statusFlags);
                return Unit.INSTANCE;
            case 21:
                int upgradeFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                ScreenComposables.UpgradePrompt((Upgrade) this.first, (Function0) this.second, (ComposeModifier) this.third, (Composer) composer, upgradeFlags);
                return Unit.INSTANCE;
            case 22:
                int subscriptionFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                AppHelpers.ManageSubscription((ManageSubscriptionState) this.first, (Function1) this.third, (Function0) this.second, (Composer) composer, subscriptionFlags);
                return Unit.INSTANCE;
            case 23:
                // Like kind 18, this passes flags last after a fixed changed value, here 49, and
                // it expects second to hold an a_2.
                AppUtils.ThemedContainer((FullScreenLoaderState) this.first, (a_2) this.second, (ComposeModifier) this.third, (Composer) composer, ComposerKt.updateChangedFlags(49), this.flags);
                return Unit.INSTANCE;
            case 24:
                int lifecycleFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                // Kinds 24 and 25 read the same first and third slots but need a different second:
                // a ComposableCache here and a SelectPlayersViewModel in kind 25.
                ComposeHelpersKt.LifecycleEventsBody((AppComponent) this.first, (ComposableCache) this.second, (Function1) this.third, (Composer) composer, lifecycleFlags);
                return Unit.INSTANCE;
            case 25:
                int lifecycleAltFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                ComposeHelpersKt.LifecycleEventsBodyAlt((AppComponent) this.first, (SelectPlayersViewModel) this.second, (Function1) this.third, (Composer) composer, lifecycleAltFlags);
                return Unit.INSTANCE;
            case 26:
                int scoreCardFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                // Both callbacks are Function1, so the compiler cannot tell them apart. third
                // is passed before second, and swapping them at construction silently swaps their
                // roles.
                app.ui.util.UiUtils.ScoreCard((PlayerOverviewSectionHeaderRowState) this.first, (Function1) this.third, (Function1) this.second, (Composer) composer, scoreCardFlags);
                return Unit.INSTANCE;
            case 27:
                int effectFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                // second must be a Lifecycle.State, passed unchanged alongside the EventFlow in
                // first.
                com.fenvilin.android.utils.ComposeUtils.SingleEventEffect((EventFlow) this.first, (Lifecycle.State) this.second, (Function1) this.third, (Composer) composer, effectFlags);
                return Unit.INSTANCE;
            case 28:
                int directionsFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                SharedUtils.DirectionsActionBar((EventDetailsHeaderLocationState) this.first, (Function1) this.third, (Function0) this.second, (Composer) composer, directionsFlags);
                return Unit.INSTANCE;
            // Reached for kind 29 and for every other value that no case matches.
            default:
                int leagueFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                ComposeUtils.LeagueRow((LeagueHeaderState) this.first, (Function0) this.second, (ComposeModifier) this.third, (Composer) composer, leagueFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets kind 1; marker is never read. The identity goes into third so that case 1's casts line
     * up with how this constructor stores the values.
     */
    public ComposableCallLambda(PlayerIdentity playerIdentity, String first, String second, int flags, int marker) {
        this.kind = 1;
        this.third = playerIdentity;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    /**
     * Sets kind 8 and keeps flags as a plain argument value for teamRow; marker is never read.
     */
    public ComposableCallLambda(ScorecardTeam scorecardTeam, int flags, Function2 twoArgAction, ComposeModifier composeModifier, int marker) {
        this.kind = 8;
        this.first = scorecardTeam;
        this.flags = flags;
        this.second = twoArgAction;
        this.third = composeModifier;
    }

    /**
     * The Function1 parameter lands in third and the following Object lands in second. Java picks
     * this overload over the all-Object one whenever the second argument's static type is
     * Function1, so such a call always puts that callback in third. kind must name a case that
     * reads third as its Function1.
     */
    public ComposableCallLambda(Object first, Function1 valueCallback, Object second, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = valueCallback;
        this.second = second;
        this.flags = flags;
    }

    /**
     * Stores the slots positionally; kind alone decides how invoke reads them.
     */
    public ComposableCallLambda(Object first, Object second, Object third, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Same as the five-argument form but with an extra int, marker, that is never read. In this
     * form flags is the fifth parameter and kind is the last.
     */
    public ComposableCallLambda(Object first, Object second, Object third, int marker, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Sets kind 20, whose StatusMessage call reads the two strings and the callback in their
     * stored order.
     */
    public ComposableCallLambda(String first, String second, Function0 actionCallback, int flags) {
        this.kind = 20;
        this.first = first;
        this.second = second;
        this.third = actionCallback;
        this.flags = flags;
    }
}
