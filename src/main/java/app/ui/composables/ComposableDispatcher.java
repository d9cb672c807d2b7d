/*
 * Re-invokes one of many composable functions from a single Function2 object. Each constructor
 * stores a branch number in type, the composable's first argument in receiver, two further
 * arguments in state and callback1, and the caller's change bits. When invoke runs, it casts its
 * first argument to a Composer, selects the branch by type, casts the stored fields back to the
 * parameter types that branch's function expects, calls it, and returns Unit. Because every field
 * is typed Object, a value stored under the wrong type number is only detected when invoke casts
 * it and throws.
 */
package app.ui.composables;

import app.badges.count.BadgeCountState;

import course.layout.state.CourseLayoutViews;

import course.layout.state.ExpandedLayoutDetailsState;

import androidx.compose.material3.t0_2;

import app.badges.actions.BadgeActions;

import app.chart.CursorColumns;

import app.course.display.FeedScorecardNiceState;

import app.course.display.RealCourseNameState;

import app.course.stats.ChartMarkerDetailsState;

import app.courses.CoursesListState;

import app.coursesearch.state.CourseSearchAwardsFilterState;

import app.coursesearch.state.CourseSearchRatingsFilterState;

import app.coursesearch.ui.AwardsFilterKt;

import app.encoding.AbstractValueEncoder;

import app.events.EventDetailsLocationsBottomSheetItemState;

import app.map.overlay.HoleMapRenderer;

import app.map.overlay.LocationTrackMapState;

import app.map.overlay.OtherHoleState2;

import app.mapping.MapMyRoundState;

import app.ralreno.ui.RalreNoScreenState;

import app.profile.ProfileAcesRowState;

import app.removeplayers.RemovePlayersScreenState;

import app.reviews2.DetailedRatingSelectorRowState;

import app.dialog2.YesNoDialogState;

import app.scoring.map.TargetMarkerState;

import app.resources.ComposeUiHelpers;

import app.ui.holes.StartingHoleDialogState;

import app.ui.helpers.UiUtils;

import app.ui.compose.FeedUiKt;

import app.ui.screens3.ScreenComposablesKt;

import app.ui.content.ScorecardNotesScreenState;

import app.ui.selectors.UiHelpers;

import app.ui2.ComposeScreens;

import app.ui3.AppHelpers;

import app.upgrade.UpgradePromptKt;

import app.screens.state.MinimalState;

import app.compose.helpers.ComposeHelpers;

import app.compose.helpers2.ScreenHelpers;

import vellatec.VellaTecBottomSheetState;

import ui.scorecard.ScorecardComposablesKt;

import screen.state.ErrorDisplayConfig;

import com.google.android.gms.internal.play_billing.l_2;

import com.google.android.gms.maps.model.LatLng;

import com.fenvilin.android.ui.home.feed.FeedScorecardNiceRowKt;

import com.fenvilin.android.ui.sheets.friend_lobby.IxveLioBottomSheetKt;

import com.fenvilin.android.ui.sheets.friend_lobby.IxveLioBottomSheetViewModel$Args;

import com.fenvilin.android.ui.sheets.mapping.MapMyRoundBottomSheetKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.compose.modifier.ComposeModifier;

import androidx.compose.runtime.Composer;

import app.compose.runtime.ComposerKt;

import app.chart.model.ChartDataState;

import app.chart.model.ChartAxisState;

import app.chart.model.ChartLabelState;

import app.chart.model.ChartLegendState;

import app.ratings.actions.IntAction;

import kotlin.Unit;

// Recomposition callback shared by many composables; `type` selects which composable is invoked again.
public final class ComposableDispatcher implements Function2 {
    /**
     * Branch number read by invoke. Values 0 to 28 each have their own case, and any other value
     * falls to the default branch.
     */
    public final int type;
    /**
     * In every branch this is the first argument of the chosen composable, whatever its type.
     */
    public final Object receiver;
    /**
     * Despite its name, this holds a modifier, a callback or a state object, depending on the
     * branch. In most branches it is the third argument, but in branches 2, 3 and 23 it is the
     * second.
     */
    public final Object state;
    /**
     * Holds a Function0, Function1 or Function2, a chart or layout state, or a LatLng, depending
     * on the branch. It is the second argument in most branches and the third in branches 2, 3 and
     * 23.
     */
    public final Object callback1;
    /**
     * Change bits from the creating call. Most branches OR in 1 and pass the result through
     * updateChangedFlags, while branch 28 passes it unchanged as an extra final argument.
     */
    public final int changedBits;

    /**
     * Fixes type 3, so invoke calls CourseDetails with onSave taken from state as the second
     * argument and onCancel taken from callback1 as the third.
     */
    public ComposableDispatcher(final RealCourseNameState realCourseNameState, final Function1 onSave, final Function0 onCancel, final int changedBits) {
        this.type = 3;
        this.receiver = realCourseNameState;
        this.state = onSave;
        this.callback1 = onCancel;
        this.changedBits = changedBits;
    }

    /**
     * Fixes type 20. The click callback goes to callback1 and the badge count to state, and invoke
     * passes them as the second and third arguments of UpgradeToProPrompt.
     */
    public ComposableDispatcher(final MinimalState itemState, final Function0 onBadgeClick, final BadgeCountState badgeCountState, final int changedBits) {
        this.type = 20;
        this.receiver = itemState;
        this.callback1 = onBadgeClick;
        this.state = badgeCountState;
        this.changedBits = changedBits;
    }

    /**
     * Fixes type 28. invoke passes onRatingModeAction from callback1 as the second argument and
     * onManualRatingPressed from state as the third to DetailedRatingSelector.
     */
    public ComposableDispatcher(final DetailedRatingSelectorRowState detailedRatingSelectorRowState, final Function2 onRatingModeAction, final Function1 onManualRatingPressed, final int arg4, final int changedBits) {
        this.type = 28;
        this.receiver = detailedRatingSelectorRowState;
        this.callback1 = onRatingModeAction;
        this.state = onManualRatingPressed;
        this.changedBits = changedBits;
    }

    /**
     * The second argument goes to state and the third to callback1. Java prefers this overload
     * over the next one whenever the third argument is statically an Function0. So which
     * field a value lands in depends on its declared type at the call site.
     */
    public ComposableDispatcher(final Object receiver, final Object state, final Function0 callback1, final int changedBits, final int type) {
        // The caller supplies type here, so this one constructor can build dispatchers for any
        // branch.
        this.type = type;
        this.receiver = receiver;
        this.state = state;
        this.callback1 = callback1;
        this.changedBits = changedBits;
    }

    /**
     * The second argument goes to callback1 and the third to state, the reverse of the overload
     * above. It is chosen when the third argument is not statically an Function0.
     */
    public ComposableDispatcher(final Object receiver, final Object callback1, final Object state, final int changedBits, final int type) {
        // The caller supplies type here as well, so the argument order at the call site, not the
        // branch, decides which field each value fills.
        this.type = type;
        this.receiver = receiver;
        this.callback1 = callback1;
        this.state = state;
        this.changedBits = changedBits;
    }

    /**
     * Expects a Composer as the first argument and performs the stored composable call for
     * this.type. A ClassCastException results if any stored field does not match the types the
     * selected branch casts to.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The case labels are not in numeric order: 5 comes before 4 and 27 before 26. A switch
        // matches by value, so this order never changes which branch runs.
        switch (this.type) {
            case 0: {
                // Every branch except 28 ORs 1 into changedBits before calling updateChangedFlags.
                // For example, changedBits 6 becomes 7 and changedBits 7 stays 7.
                CourseBadgesKt.FeaturedBadgeCard((CourseBadgeItemState) this.receiver, (Function0) this.callback1,
                        (ComposeModifier) this.state, (Composer) o, ComposerKt.updateChangedFlags(this.changedBits | 0x1));
                break;
            }
            case 1: {
                CourseBadgesKt.BadgesHeader((CourseBadgeSectionState) this.receiver, (Function0) this.callback1,
                        (ComposeModifier) this.state, (Composer) o, ComposerKt.updateChangedFlags(this.changedBits | 0x1));
                break;
            }
            case 2: {
                // One of the three branches that pass state before callback1. Here the
                // ComposeModifier is second and the Function0 is third.
                CourseBadgesKt.BestOfBlogGrid((CourseBadgesScreenState) this.receiver, (ComposeModifier) this.state,
                        (Function0) this.callback1, (Composer) o, ComposerKt.updateChangedFlags(this.changedBits | 0x1));
                break;
            }
            case 3: {
                // The field order matches the type-3 constructor, which puts the Function1 in
                // state and the Function0 in callback1.
                ComposeUiHelpers.CourseDetails((RealCourseNameState) this.receiver, (Function1) this.state,
                        (Function0) this.callback1, (Composer) o, ComposerKt.updateChangedFlags(this.changedBits | 0x1));
                break;
            }
            case 5: {
                // Same argument shape as branch 4 below: a Function0 from callback1, then a
                // ComposeModifier from state.
                ComposeHelpers.RetryErrorContent((ErrorDisplayConfig) this.receiver, (Function0) this.callback1,
                        (ComposeModifier) this.state, (Composer) o, ComposerKt.updateChangedFlags(this.changedBits | 0x1));
                break;
            }
            case 4: {
                FeedScorecardNiceRowKt.NiceButton((FeedScorecardNiceState) this.receiver, (Function0) this.callback1,
                        (ComposeModifier) this.state, (Composer) o, ComposerKt.updateChangedFlags(this.changedBits | 0x1));
                break;
            }
            case 6: {
                // Branches 6 to 8 share a ChartDataState receiver. Each passes a chart-specific
                // state from callback1 and a Function2 from state.
                CursorColumns.ChartAxisDisplay((ChartDataState) this.receiver, (ChartAxisState) this.callback1,
                        (Function2) this.state, (Composer) o, ComposerKt.updateChangedFlags(this.changedBits | 0x1));
                break;
            }
            case 7: {
                CursorColumns.ChartLabelDisplay((ChartDataState) this.receiver, (ChartLabelState) this.callback1,
                        (Function2) this.state, (Composer) o, ComposerKt.updateChangedFlags(this.changedBits | 0x1));
                break;
            }
            case 8: {
                CursorColumns.ChartLegendDisplay((ChartDataState) this.receiver, (ChartLegendState) this.callback1,
                        (Function2) this.state, (Composer) o, ComposerKt.updateChangedFlags(this.changedBits | 0x1));
                break;
            }
            case 9: {
                // The receiver must be an androidx.compose.animation.q instance. callback1 holds
                // the layout state and state holds the BadgeActions.
                CourseLayoutViews.LayoutDetailsColumn((androidx.compose.animation.q) this.receiver, (ExpandedLayoutDetailsState) this.callback1,
                        (BadgeActions) this.state, (Composer) o, ComposerKt.updateChangedFlags(this.changedBits | 0x1));
                break;
            }
            case 10: {
                CourseLayoutViews.LayoutActionButtons((ExpandedLayoutDetailsState) this.receiver, (Function1) this.callback1,
                        (Function2) this.state, (Composer) o, ComposerKt.updateChangedFlags(this.changedBits | 0x1));
                break;
            }
            case 11: {
                UiUtils.LocationsBottomSheetItem((EventDetailsLocationsBottomSheetItemState) this.receiver,
                        (Function1) this.callback1, (Function1) this.state, (Composer) o, ComposerKt.updateChangedFlags(this.changedBits | 0x1));
                break;
            }
            case 12: {
                AwardsFilterKt.AwardsSection((CourseSearchAwardsFilterState) this.receiver, (Function1) this.callback1,
                        (ComposeModifier) this.state, (Composer) o, ComposerKt.updateChangedFlags(this.changedBits | 0x1));
                break;
            }
            case 13: {
                // In this branch callback1 must hold an IntAction, not a plain function type, and
                // state a Function1.
                AbstractValueEncoder.StarRatingBar((CourseSearchRatingsFilterState) this.receiver, (IntAction) this.callback1,
                        (Function1) this.state, (Composer) o, ComposerKt.updateChangedFlags(this.changedBits | 0x1));
                break;
            }
            case 14: {
                AbstractValueEncoder.StarRatingFilter((CourseSearchRatingsFilterState) this.receiver,
                        (Function1) this.callback1, (ComposeModifier) this.state, (Composer) o, ComposerKt.updateChangedFlags(this.changedBits | 0x1));
                break;
            }
            case 15: {
                ComposeScreens.MapContent((LocationTrackMapState) this.receiver, (Function0) this.callback1,
                        (ComposeModifier) this.state, (Composer) o, ComposerKt.updateChangedFlags(this.changedBits | 0x1));
                break;
            }
            case 16: {
                // In this branch callback1 carries a LatLng position rather than a callback, and
                // state carries the OtherHoleState2.
                HoleMapRenderer.drawNextTeeLine((TargetMarkerState) this.receiver, (LatLng) this.callback1,
                        (OtherHoleState2) this.state, (Composer) o, ComposerKt.updateChangedFlags(this.changedBits | 0x1));
                break;
            }
            case 17: {
                ScreenComposablesKt.ScorecardDetailsSection((ChartMarkerDetailsState) this.receiver, (Function1) this.callback1,
                        (ComposeModifier) this.state, (Composer) o, ComposerKt.updateChangedFlags(this.changedBits | 0x1));
                break;
            }
            case 18: {
                // The receiver is the bottom sheet's Args object. The Function0 comes from
                // callback1 and the Function1 from state.
                IxveLioBottomSheetKt.IxveLioBottomSheet((IxveLioBottomSheetViewModel$Args) this.receiver,
                        (Function0) this.callback1, (Function1) this.state, (Composer) o, ComposerKt.updateChangedFlags(this.changedBits | 0x1));
                break;
            }
            case 19: {
                l_2.l((ScorecardNotesScreenState) this.receiver,
                        (Function1) this.callback1, (ComposeModifier) this.state, (Composer) o, ComposerKt.updateChangedFlags(this.changedBits | 0x1));
                break;
            }
            case 20: {
                UpgradePromptKt.UpgradeToProPrompt((MinimalState) this.receiver, (Function0) this.callback1, (BadgeCountState) this.state, (Composer) o, ComposerKt.updateChangedFlags(this.changedBits | 0x1));
                break;
            }
            case 21: {
                // The bottom sheet state goes first, then the Function0 from callback1 and the
                // Function1 from state.
                AppHelpers.TeeSignSheet((VellaTecBottomSheetState) this.receiver, (Function0) this.callback1,
                        (Function1) this.state, (Composer) o, ComposerKt.updateChangedFlags(this.changedBits | 0x1));
                break;
            }
            case 22: {
                UiHelpers.ScoringModeSelector((RalreNoScreenState) this.receiver, (Function2) this.callback1,
                        (ComposeModifier) this.state, (Composer) o, ComposerKt.updateChangedFlags(this.changedBits | 0x1));
                break;
            }
            case 23: {
                // The third branch with the reversed order: state, cast to t0_2, goes second, and
                // callback1, a Function0, goes third.
                MapMyRoundBottomSheetKt.LogInSection((MapMyRoundState) this.receiver, (t0_2) this.state, (Function0) this.callback1,
                        (Composer) o, ComposerKt.updateChangedFlags(this.changedBits | 0x1));
                break;
            }
            case 24: {
                ScreenHelpers.ScoreList((CoursesListState) this.receiver, (Function1) this.callback1,
                        (ComposeModifier) this.state, (Composer) o, ComposerKt.updateChangedFlags(this.changedBits | 0x1));
                break;
            }
            case 25: {
                // The dialog state goes first, followed by the Function0 from callback1 and the
                // Function1 from state.
                ScorecardComposablesKt.showStartingHoleDialog((StartingHoleDialogState) this.receiver, (Function0) this.callback1,
                        (Function1) this.state, (Composer) o, ComposerKt.updateChangedFlags(this.changedBits | 0x1));
                break;
            }
            case 27: {
                io.sentry.config.a_2.u((RemovePlayersScreenState) this.receiver, (Function1) this.callback1,
                        (ComposeModifier) this.state, (Composer) o, ComposerKt.updateChangedFlags(this.changedBits | 0x1));
                break;
            }
            case 26: {
                AbstractValueEncoder.SelectableListItem((ProfileAcesRowState) this.receiver, (Function1) this.callback1,
                        (ComposeModifier) this.state, (Composer) o, ComposerKt.updateChangedFlags(this.changedBits | 0x1));
                break;
            }
            case 28: {
                // Unlike every other branch, the flags passed here are updateChangedFlags(1)
                // whatever changedBits holds, and changedBits follows as a separate last argument.
                // For changedBits 6, the call receives updateChangedFlags(1) and then 6.
                FeedUiKt.DetailedRatingSelector((DetailedRatingSelectorRowState) this.receiver, (Function2) this.callback1,
                        (Function1) this.state, (Composer) o, ComposerKt.updateChangedFlags(1), this.changedBits);
                break;
            }
            // This branch runs for any type without a case above. The stored values must then be a
            // YesNoDialogState, a Function2 and a Function1, or the casts throw.
            default: {
                UiHelpers.SelectionMenu((YesNoDialogState) this.receiver, (Function2) this.callback1, (Function1) this.state, (Composer) o, ComposerKt.updateChangedFlags(this.changedBits | 0x1));
                break;
            }
        }
        // Every branch, the default included, ends with break, so invoke returns Unit.INSTANCE
        // after any call that completes.
        return Unit.INSTANCE;
    }
}
