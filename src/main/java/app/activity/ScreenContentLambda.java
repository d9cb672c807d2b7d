/*
 * Packs up to three captured values and a kind number into one TwoArgAction, then on invoke casts
 * those values to the types one target composable expects and calls it with the composer given as
 * the first argument. The kind chosen at construction selects the target, and each case decides
 * which of first, second and third fills each parameter slot, so callers must store values in the
 * positions that case reads. Most cases pass changedBits with bit 0 set through
 * ChangedFlags.update and return Unit; a few hand the flags on unchanged and return the target's
 * own result.
 */
package app.activity;

import callbacks.ActionCallback;
import callbacks.TwoArgAction;
import callbacks.ValueCallback;

import widgets.ComposeUtils;

import components.AvatarRow;

import app.compose.items.PlayerStats;
import app.compose.screens.ComposeHelpers;
import app.context.NavigationScreens;
import app.eventscore.EventScoreConfirmationBottomSheetState;
import app.eventscore.ObdeNexSelectionBottomSheetState;
import app.net.multipart.ComposeUiKt;
import app.round.state.CurrentRound;
import app.round.state.EventReentryState;
import app.round.state.NotCheckedIn;
import app.scoring.map.VellaTecState;
import app.scoring.map.ScoringMapFooterState;
import app.scoring.state.ScoringMapSectionState;
import app.stores.filters.ComposeHelpersKt;
import app.stores.filters.SharedUtils;
import app.tz.ScreenHelpers;
import app.ui.screens2.ScreenComposables;
import app.util3.Logger2;
import app.util3.UiHelpers;
import app.reviewpage.ReviewPagePlayerRowHeaderState;
import app.event.details2.ScheduleDayItemState;
import app.account.edit.AccountEditScreensKt;
import app.chip.ChipState;
import app.compose.screens2.CommunityHelpersKt;
import app.course.state2.CourseComposablesKt;
import app.course.state2.CourseImageBaseState;
import app.course.state2.CourseListIndicatorState;
import app.ui.labels.ReportProfileBottomSheetArgs;
import app.ui.screens6.ProfileScreenState;
import community2.CommunityPostSettingsDropdownMenuState;
import reportpost.ReportPostBottomSheetArgs;
import onboarding.ReturningOnboardingScreenState;
import bannerstate.LocalNotificationBannerState;
import bannerstate.ProTourBannerState;
import holes.HoleThrowList;
import com.fenvilin.android.utils.ext.AndroidExtKt;
import com.fenvilin.android.ui.banners.LocalNotificationBannerKt;
import com.fenvilin.android.screens.onboarding.returning.ReturningOnboardingComposablesKt;
import com.fenvilin.android.ui.sheets.community.report_post.ReportPostBottomSheetKt;
import com.fenvilin.android.ui.sheets.community.report_post.ReportPostBottomSheetViewModel;
import com.fenvilin.android.ui.sheets.community.report_profile.ReportProfileBottomSheetKt;
import com.fenvilin.android.ui.sheets.community.report_profile.ReportProfileBottomSheetViewModel;

import runtime.ChangedFlags;
import runtime.UiComposer;

import java.util.List;

import modifier.ComposeModifier;

import io.intercom.android.sdk.helpcenter.search.ArticleSearchState;
import io.intercom.android.sdk.helpcenter.search.HelpCenterSearchTopBarKt;
import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchScreenKt;
import io.intercom.android.sdk.m5.components.FooterNoticeKt;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.numericscale.EmojiQuestionKt;

public final class ScreenContentLambda implements TwoArgAction {
    /**
     * Flags captured at construction; most cases pass them on with bit 0 forced on, while kinds 2
     * to 5 pass them unchanged.
     */
    public final int changedBits;
    /**
     * Passed as the first argument in every case except kinds 2 and 20; its required type depends
     * on kind, for example ActivityCardState for kinds 0 and 1 and a String for kind 11.
     */
    public final Object first;
    /**
     * Selects the switch case in invoke; 0 to 28 each name a target, and any other value falls to
     * the default showPhotoItem case.
     */
    public final int kind;
    /**
     * Depending on kind, this value fills the second or third parameter of the target, so its
     * expected type differs from case to case.
     */
    public final Object second;
    /**
     * Its slot in the call (first, second or third) depends on kind; for kinds 2 and 20 it becomes
     * the first argument.
     */
    public final Object third;

    /**
     * Builds a kind 20 object; although the callbacks are stored crosswise in third, first and
     * second, case 20 reads them back so NavigationBar receives them in the order given here.
     */
    public ScreenContentLambda(ActionCallback third, ActionCallback first, ActionCallback second, int changedBits) {
        this.kind = 20;
        this.third = third;
        this.first = first;
        this.second = second;
        this.changedBits = changedBits;
    }

    /**
     * Builds a kind 2 object; case 2 reads third, second, first, so the callbacks reach the target
     * in the order given here, followed by changedBits.
     */
    public ScreenContentLambda(ActionCallback third, ValueCallback second, ValueCallback first, int changedBits) {
        this.kind = 2;
        this.third = third;
        this.second = second;
        this.first = first;
        this.changedBits = changedBits;
    }

    /**
     * General form for any kind: non-null values must have runtime types matching the casts of the
     * chosen case, or invoke throws ClassCastException. For example kind 8 needs a
     * ScoringMapFooterState, a ComposeModifier and an ActionCallback in that order.
     */
    public ScreenContentLambda(Object first, Object second, Object third, int changedBits, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedBits = changedBits;
    }

    // Overload taking the third value before the second one
    public ScreenContentLambda(Object first, Object third, Object second, int changedBits, int kind, boolean reordered) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
        this.changedBits = changedBits;
    }

    /**
     * Builds a kind 7 object; case 7 passes first, third, second, so StatsGridContent receives the
     * stats and the two callbacks in the order given here.
     */
    public ScreenContentLambda(PlayerStats first, ActionCallback third, ActionCallback second, int changedBits) {
        this.kind = 7;
        this.first = first;
        this.third = third;
        this.second = second;
        this.changedBits = changedBits;
    }

    @Override // TwoArgAction
    public final Object invoke(Object composerArg, Object changedArg) {
        // Read once before the switch and then cast by each case to the type that case expects.
        Object thirdValue = this.third;
        switch (this.kind) {
            // Kind 0: state, ValueCallback and ActionCallback come from first, second and third
            // and are passed in that order.
            case 0:
                ActivityCardState activityCardState = (ActivityCardState) this.first;
                ValueCallback valueCallback = (ValueCallback) this.second;
                ActionCallback actionCallback = (ActionCallback) thirdValue;
                ((Integer) changedArg).getClass();
                int changed = this.changedBits;
                // changed | 1 forces bit 0 on before ChangedFlags.update; a captured value of 6
                // becomes 7, and 7 stays 7.
                AvatarRow.ActivityCardSection(activityCardState, valueCallback, actionCallback, (UiComposer) composerArg, ChangedFlags.update(changed | 1));
                return kotlin.Unit.INSTANCE;
            // Kind 1: the modifier stored in third is passed second and the ValueCallback in
            // second goes last, so the general constructor must get (state, callback, modifier).
            case 1:
                ActivityCardState activityCardState2 = (ActivityCardState) this.first;
                ComposeModifier composeModifier = (ComposeModifier) thirdValue;
                ValueCallback valueCallback2 = (ValueCallback) this.second;
                ((Integer) changedArg).getClass();
                int changed2 = this.changedBits;
                AvatarRow.ActivityCardSummary(activityCardState2, composeModifier, valueCallback2, (UiComposer) composerArg, ChangedFlags.update(changed2 | 1));
                return kotlin.Unit.INSTANCE;
            case 2:
                // Kinds 2 to 5 skip the bit 0 step: changedBits goes through as is, the second
                // argument is unboxed and passed as an extra int, and whatever the target returns
                // is returned from invoke instead of Unit.
                return HelpCenterSearchTopBarKt.a((ActionCallback) thirdValue, (ValueCallback) this.second, (ValueCallback) this.first, this.changedBits, (UiComposer) composerArg, ((Integer) changedArg).intValue());
            case 3:
                // Kind 3: first is the ArticleSearchState, the ActionCallback in third is passed
                // second, and the ValueCallback in second goes last.
                return IntercomArticleSearchScreenKt.a((ArticleSearchState) this.first, (ActionCallback) thirdValue, (ValueCallback) this.second, this.changedBits, (UiComposer) composerArg, ((Integer) changedArg).intValue());
            case 4:
                // Kind 4: first is a String and second a List, both passed in place, with the
                // ActionCallback in third passed last.
                return FooterNoticeKt.a((String) this.first, (List) this.second, (ActionCallback) thirdValue, this.changedBits, (UiComposer) composerArg, ((Integer) changedArg).intValue());
            case 5:
                // Kind 5: first is a List, the Answer in third is passed second, and the
                // ValueCallback in second goes last.
                return EmojiQuestionKt.a((List) this.first, (Answer) thirdValue, (ValueCallback) this.second, this.changedBits, (UiComposer) composerArg, ((Integer) changedArg).intValue());
            // Kind 6: state, ValueCallback and ActionCallback are read from first, second and
            // third and passed in stored order.
            case 6:
                ScoringMapSectionState scoringMapSectionState = (ScoringMapSectionState) this.first;
                ValueCallback valueCallback3 = (ValueCallback) this.second;
                ActionCallback actionCallback2 = (ActionCallback) thirdValue;
                ((Integer) changedArg).intValue();
                int changed3 = this.changedBits;
                ComposeUtils.StatusIconRow(scoringMapSectionState, valueCallback3, actionCallback2, (UiComposer) composerArg, ChangedFlags.update(changed3 | 1));
                return kotlin.Unit.INSTANCE;
            case 7:
                ActionCallback actionCallback3 = (ActionCallback) thirdValue;
                ((Integer) changedArg).getClass();
                int changed4 = this.changedBits;
                SharedUtils.StatsGridContent((PlayerStats) this.first, actionCallback3, (ActionCallback) this.second, (UiComposer) composerArg, ChangedFlags.update(changed4 | 1));
                return kotlin.Unit.INSTANCE;
            // Kind 8: the ActionCallback in third is passed second and the ComposeModifier in
            // second goes last.
            case 8:
                ScoringMapFooterState scoringMapFooterState = (ScoringMapFooterState) this.first;
                ActionCallback actionCallback4 = (ActionCallback) thirdValue;
                ComposeModifier composeModifier2 = (ComposeModifier) this.second;
                ((Integer) changedArg).getClass();
                int changed5 = this.changedBits;
                ComposeHelpersKt.AddThrowSection(scoringMapFooterState, actionCallback4, composeModifier2, (UiComposer) composerArg, ChangedFlags.update(changed5 | 1));
                return kotlin.Unit.INSTANCE;
            // Kind 9 uses the same layout as kind 8 with a VellaTecState in first.
            case 9:
                VellaTecState vellaTecState = (VellaTecState) this.first;
                ActionCallback actionCallback5 = (ActionCallback) thirdValue;
                ComposeModifier composeModifier3 = (ComposeModifier) this.second;
                ((Integer) changedArg).getClass();
                int changed6 = this.changedBits;
                ComposeUiKt.IconTextRow(vellaTecState, actionCallback5, composeModifier3, (UiComposer) composerArg, ChangedFlags.update(changed6 | 1));
                return kotlin.Unit.INSTANCE;
            // Kind 10: the ActionCallback in third goes second and the one in second goes last, so
            // swapping the two stored callbacks passes the casts but swaps their roles.
            case 10:
                HoleThrowList holeThrowList = (HoleThrowList) this.first;
                ActionCallback actionCallback6 = (ActionCallback) thirdValue;
                ActionCallback actionCallback7 = (ActionCallback) this.second;
                ((Integer) changedArg).intValue();
                int changed7 = this.changedBits;
                AndroidExtKt.MultiplePermissions(holeThrowList, actionCallback6, actionCallback7, (UiComposer) composerArg, ChangedFlags.update(changed7 | 1));
                return kotlin.Unit.INSTANCE;
            // Kind 11: first holds a String; the two callbacks are ordered as in kind 10.
            case 11:
                String permission = (String) this.first;
                ActionCallback actionCallback8 = (ActionCallback) thirdValue;
                ActionCallback actionCallback9 = (ActionCallback) this.second;
                ((Integer) changedArg).intValue();
                int changed8 = this.changedBits;
                AndroidExtKt.SinglePermission(permission, actionCallback8, actionCallback9, (UiComposer) composerArg, ChangedFlags.update(changed8 | 1));
                return kotlin.Unit.INSTANCE;
            // Kind 12: values go in stored order, state, ValueCallback, ComposeModifier.
            case 12:
                ReviewPagePlayerRowHeaderState reviewPagePlayerRowHeaderState = (ReviewPagePlayerRowHeaderState) this.first;
                ValueCallback valueCallback4 = (ValueCallback) this.second;
                ComposeModifier composeModifier4 = (ComposeModifier) thirdValue;
                ((Integer) changedArg).getClass();
                int changed9 = this.changedBits;
                UiHelpers.ScoringSection(reviewPagePlayerRowHeaderState, valueCallback4, composeModifier4, (UiComposer) composerArg, ChangedFlags.update(changed9 | 1));
                return kotlin.Unit.INSTANCE;
            // Kind 13: second and third are both ValueCallbacks passed in stored order, so mixing
            // them up would not fail the casts but would swap their roles.
            case 13:
                ScheduleDayItemState scheduleDayItemState = (ScheduleDayItemState) this.first;
                ValueCallback valueCallback5 = (ValueCallback) this.second;
                ValueCallback valueCallback6 = (ValueCallback) thirdValue;
                ((Integer) changedArg).intValue();
                int changed10 = this.changedBits;
                ComposeUtils.DirectionsAndLeaderboardButtons(scheduleDayItemState, valueCallback5, valueCallback6, (UiComposer) composerArg, ChangedFlags.update(changed10 | 1));
                return kotlin.Unit.INSTANCE;
            // Kind 14: the ActionCallback from third goes second and the ComposeModifier from
            // second goes last; kinds 8, 9, 15, 17, 22 and 24 share this layout with their own
            // state types.
            case 14:
                ProTourBannerState renleTraBannerState = (ProTourBannerState) this.first;
                ActionCallback actionCallback10 = (ActionCallback) thirdValue;
                ComposeModifier composeModifier5 = (ComposeModifier) this.second;
                ((Integer) changedArg).getClass();
                int changed11 = this.changedBits;
                Logger2.RenleTraBanner(renleTraBannerState, actionCallback10, composeModifier5, (UiComposer) composerArg, ChangedFlags.update(changed11 | 1));
                return kotlin.Unit.INSTANCE;
            case 15:
                LocalNotificationBannerState localNotificationBannerState = (LocalNotificationBannerState) this.first;
                ActionCallback actionCallback11 = (ActionCallback) thirdValue;
                ComposeModifier composeModifier6 = (ComposeModifier) this.second;
                ((Integer) changedArg).getClass();
                int changed12 = this.changedBits;
                LocalNotificationBannerKt.LocalNotificationBanner(localNotificationBannerState, actionCallback11, composeModifier6, (UiComposer) composerArg, ChangedFlags.update(changed12 | 1));
                return kotlin.Unit.INSTANCE;
            // Kind 16 keeps stored order, state, ValueCallback, ComposeModifier; kinds 12, 18, 23,
            // 28 and the default case share this layout.
            case 16:
                NotCheckedIn notCheckedIn = (NotCheckedIn) this.first;
                ValueCallback valueCallback7 = (ValueCallback) this.second;
                ComposeModifier composeModifier7 = (ComposeModifier) thirdValue;
                ((Integer) changedArg).getClass();
                int changed13 = this.changedBits;
                Logger2.NotCheckedInContent(notCheckedIn, valueCallback7, composeModifier7, (UiComposer) composerArg, ChangedFlags.update(changed13 | 1));
                return kotlin.Unit.INSTANCE;
            case 17:
                EventReentryState eventReentryState = (EventReentryState) this.first;
                ActionCallback actionCallback12 = (ActionCallback) thirdValue;
                ComposeModifier composeModifier8 = (ComposeModifier) this.second;
                ((Integer) changedArg).getClass();
                int changed14 = this.changedBits;
                ScreenComposables.ReenterPrompt(eventReentryState, actionCallback12, composeModifier8, (UiComposer) composerArg, ChangedFlags.update(changed14 | 1));
                return kotlin.Unit.INSTANCE;
            case 18:
                // Kind 18 calls renderSection on app.tz.UiHelpers, a different class from the
                // imported app.util3.UiHelpers used by kind 12.
                app.round.state.CurrentRound currentRound = (app.round.state.CurrentRound) this.first;
                ValueCallback valueCallback8 = (ValueCallback) this.second;
                ComposeModifier composeModifier9 = (ComposeModifier) thirdValue;
                ((Integer) changedArg).getClass();
                int changed15 = this.changedBits;
                app.tz.UiHelpers.renderSection(currentRound, valueCallback8, composeModifier9, (UiComposer) composerArg, ChangedFlags.update(changed15 | 1));
                return kotlin.Unit.INSTANCE;
            // Kind 19: the ActionCallback in third goes second and the one in second goes last, as
            // in kind 10.
            case 19:
                EventScoreConfirmationBottomSheetState eventScoreConfirmationBottomSheetState = (EventScoreConfirmationBottomSheetState) this.first;
                ActionCallback actionCallback13 = (ActionCallback) thirdValue;
                ActionCallback actionCallback14 = (ActionCallback) this.second;
                ((Integer) changedArg).intValue();
                int changed16 = this.changedBits;
                ScreenHelpers.FinalizeBottomSheet(eventScoreConfirmationBottomSheetState, actionCallback13, actionCallback14, (UiComposer) composerArg, ChangedFlags.update(changed16 | 1));
                return kotlin.Unit.INSTANCE;
            case 20:
                ActionCallback actionCallback15 = (ActionCallback) thirdValue;
                ActionCallback actionCallback16 = (ActionCallback) this.first;
                ((Integer) changedArg).intValue();
                int changed17 = this.changedBits;
                NavigationScreens.NavigationBar(actionCallback15, actionCallback16, (ActionCallback) this.second, (UiComposer) composerArg, ChangedFlags.update(changed17 | 1));
                return kotlin.Unit.INSTANCE;
            // Kind 21: the third value is itself a TwoArgAction and is handed to ShowContentSheet
            // after the ValueCallback from second.
            case 21:
                ObdeNexSelectionBottomSheetState obdeNexSelectionBottomSheetState = (ObdeNexSelectionBottomSheetState) this.first;
                ValueCallback valueCallback9 = (ValueCallback) this.second;
                TwoArgAction twoArgAction = (TwoArgAction) thirdValue;
                ((Integer) changedArg).intValue();
                int changed18 = this.changedBits;
                ComposeHelpers.ShowContentSheet(obdeNexSelectionBottomSheetState, valueCallback9, twoArgAction, (UiComposer) composerArg, ChangedFlags.update(changed18 | 1));
                return kotlin.Unit.INSTANCE;
            case 22:
                ReturningOnboardingScreenState returningOnboardingScreenState = (ReturningOnboardingScreenState) this.first;
                ActionCallback actionCallback17 = (ActionCallback) thirdValue;
                ComposeModifier composeModifier10 = (ComposeModifier) this.second;
                ((Integer) changedArg).getClass();
                int changed19 = this.changedBits;
                ReturningOnboardingComposablesKt.ReturningOnboardingContent(returningOnboardingScreenState, actionCallback17, composeModifier10, (UiComposer) composerArg, ChangedFlags.update(changed19 | 1));
                return kotlin.Unit.INSTANCE;
            case 23:
                ChipState chipState = (ChipState) this.first;
                ValueCallback valueCallback10 = (ValueCallback) this.second;
                ComposeModifier composeModifier11 = (ComposeModifier) thirdValue;
                ((Integer) changedArg).getClass();
                int changed20 = this.changedBits;
                ComposeHelpersKt.DashedSelectableCard(chipState, valueCallback10, composeModifier11, (UiComposer) composerArg, ChangedFlags.update(changed20 | 1));
                return kotlin.Unit.INSTANCE;
            case 24:
                ProfileScreenState profileScreenState = (ProfileScreenState) this.first;
                ActionCallback actionCallback18 = (ActionCallback) thirdValue;
                ComposeModifier composeModifier12 = (ComposeModifier) this.second;
                ((Integer) changedArg).getClass();
                int changed21 = this.changedBits;
                AccountEditScreensKt.InfoRowItem(profileScreenState, actionCallback18, composeModifier12, (UiComposer) composerArg, ChangedFlags.update(changed21 | 1));
                return kotlin.Unit.INSTANCE;
            // Kind 25: the ActionCallback from third goes second and the ValueCallback from second
            // goes last.
            case 25:
                CommunityPostSettingsDropdownMenuState communityPostSettingsDropdownMenuState = (CommunityPostSettingsDropdownMenuState) this.first;
                ActionCallback actionCallback19 = (ActionCallback) thirdValue;
                ValueCallback valueCallback11 = (ValueCallback) this.second;
                ((Integer) changedArg).intValue();
                int changed22 = this.changedBits;
                CommunityHelpersKt.DismissableRow(communityPostSettingsDropdownMenuState, actionCallback19, valueCallback11, (UiComposer) composerArg, ChangedFlags.update(changed22 | 1));
                return kotlin.Unit.INSTANCE;
            // Kinds 26 and 27 take a view model from third and pass it last, after the args from
            // first and the ValueCallback from second.
            case 26:
                ReportPostBottomSheetArgs reportPostBottomSheetArgs = (ReportPostBottomSheetArgs) this.first;
                ValueCallback valueCallback12 = (ValueCallback) this.second;
                ReportPostBottomSheetViewModel reportPostBottomSheetViewModel = (ReportPostBottomSheetViewModel) thirdValue;
                ((Integer) changedArg).getClass();
                int changed23 = this.changedBits;
                ReportPostBottomSheetKt.ReportPostBottomSheet(reportPostBottomSheetArgs, valueCallback12, reportPostBottomSheetViewModel, (UiComposer) composerArg, ChangedFlags.update(changed23 | 1));
                return kotlin.Unit.INSTANCE;
            case 27:
                ReportProfileBottomSheetArgs reportProfileBottomSheetArgs = (ReportProfileBottomSheetArgs) this.first;
                ValueCallback valueCallback13 = (ValueCallback) this.second;
                ReportProfileBottomSheetViewModel reportProfileBottomSheetViewModel = (ReportProfileBottomSheetViewModel) thirdValue;
                ((Integer) changedArg).getClass();
                int changed24 = this.changedBits;
                ReportProfileBottomSheetKt.ReportProfileBottomSheet(reportProfileBottomSheetArgs, valueCallback13, reportProfileBottomSheetViewModel, (UiComposer) composerArg, ChangedFlags.update(changed24 | 1));
                return kotlin.Unit.INSTANCE;
            // Kind 28 and the default case both call into CourseComposablesKt and differ only in
            // the state type read from first.
            case 28:
                CourseListIndicatorState courseListIndicatorState = (CourseListIndicatorState) this.first;
                ValueCallback valueCallback14 = (ValueCallback) this.second;
                ComposeModifier composeModifier13 = (ComposeModifier) thirdValue;
                ((Integer) changedArg).getClass();
                int changed25 = this.changedBits;
                CourseComposablesKt.showDifficultyIndicator(courseListIndicatorState, valueCallback14, composeModifier13, (UiComposer) composerArg, ChangedFlags.update(changed25 | 1));
                return kotlin.Unit.INSTANCE;
            // Any kind outside 0 to 28 lands here, so an unexpected kind shows up as a
            // ClassCastException when first is not a CourseImageBaseState.
            default:
                CourseImageBaseState courseImageBaseState = (CourseImageBaseState) this.first;
                ValueCallback valueCallback15 = (ValueCallback) this.second;
                ComposeModifier composeModifier14 = (ComposeModifier) thirdValue;
                ((Integer) changedArg).getClass();
                int changed26 = this.changedBits;
                CourseComposablesKt.showPhotoItem(courseImageBaseState, valueCallback15, composeModifier14, (UiComposer) composerArg, ChangedFlags.update(changed26 | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
