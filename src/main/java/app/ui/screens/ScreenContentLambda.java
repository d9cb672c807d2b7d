/*
 * Captures the arguments of one of twenty-one composable functions, plus a change mask, in final
 * fields so the call can run later through invoke with a Composer. A constructor fills seven
 * untyped Object slots and the int tag; invoke switches on the tag, casts each slot to the type
 * the chosen function expects and calls it. Slot names say nothing reliable about their contents,
 * because what each slot holds depends only on the tag. Any constructor and the case it feeds must
 * therefore agree slot by slot. All fields are final, so an instance repeats the same call each
 * time.
 */
package app.ui.screens;

import analytics.AccountViewModel;

import actions.BadgeActions;

import android.app.Activity;

import androidx.compose.material3.t0_2;

import badges.BadgeCountState;

import app.course.state2.BeforeYouGoComposables;
import app.course.state2.BeforeYouGoItemState;

import com.fenvilin.android.activities.upgrade.UpgradeViewModel;
import com.fenvilin.android.screens.account.login.LoginViewModel;
import com.fenvilin.android.screens.course.review.CourseReviewsContentKt;
import com.fenvilin.android.screens.profile.ProfileScreenContentKt;
import com.fenvilin.android.screens.profile.ProfileViewModel;
import com.fenvilin.android.ui.dialogs.players.add.AddPlayerDialogKt;
import com.fenvilin.android.ui.sheets.community.report_post.ReportPostBottomSheetKt;
import com.fenvilin.android.ui.sheets.community.report_profile.ReportProfileBottomSheetKt;

import app.compose.screens2.CommunityComponentsKt;
import app.compose.screens2.ConnectionRowsKt;

import com.fenvilin.android.ui.community.connections.CommunityConnectionRowState;

import details.DetailsSections;

import app.scoring.dialogs.DeleteScorecardDialogState;

import app.encoding.AbstractValueEncoder;

import app.checkin.EventSearchDateFilterState;

import app.ui.compose5.ComposeScreensKt;

import app.scoring.map.ScoringMapComposables;
import app.scoring.map.ScoringMapThrowFooterState;

import navigation.serializers.ProfileGraph;

import holes.HoleThrowList;

import app.net.multipart.ComposeUiKt;

import models.ScreenViewModel;

import panels.UiHelpers;

import playersheet.SelectPlayerSheetState;

import reportpost.ReportPostBottomSheetState;

import app.ui.labels.ReportProfileBottomSheetState;

import com.fenvilin.android.screens.course.review.CourseReviewsScreenState;

import app.round.state.StartRound;

import app.scoring.state.ScoringMapState;

import screens.ScreenContents;

import app.stores.filters.SearchFieldAndFiltersState;

import sheets.FilterSheetState;

import ui.ComposeScreens;

import community2.CommunityProfileUnfollowBottomSheetState;

import upgrade.UpgradeScaffolding;

import app.ui.helpers.UiUtils;

import widgets.AvatarComposables;

// Composable lambda shared by several screens; violationMessage selects which content is invoked.
public final class ScreenContentLambda implements Si.n_2 {
    /**
     * Tags 0 to 19 each have their own case in invoke; 20 and every other value, negatives
     * included, fall to the default case.
     */
    public final int violationMessage;
    /**
     * content is the first argument passed in every case except 7 and 11. It is usually the
     * screen's state object, such as a HoleThrowList for tag 3.
     */
    public final Object content;
    /**
     * Read as Si.a_2 in all cases but three: as Si.k_2 in cases 10 and 15 and as ProfileGraph in
     * case 17.
     */
    public final Object currentSessionId;
    public final Object onboardingFlow;
    public final Object onboardingViewModel;
    /**
     * Holds the Activity for cases 0, 10, 11 and 17; the other cases read it as an Si type.
     */
    public final Object extra;
    /**
     * Read as n0.o_2 everywhere except cases 2, 3, 6 and 9, which cast it to an Si type.
     */
    public final Object trailing;
    /**
     * Holds a view model in cases 0, 1, 7, 10, 11 and 17, each cast to that screen's own view
     * model class, and an Si type in the rest.
     */
    public final Object host;
    /**
     * Stored as given; invoke sends changedFlags | 1 through b0.b_2.s, so a stored 4 goes out as 5
     * and a stored 5 stays 5.
     */
    public final int changedFlags;

    /**
     * The caller picks the tag, and only currentSessionId is typed, so nothing here checks the
     * other six slots. A value that the selected case cannot cast fails with ClassCastException
     * when invoke runs, not at construction. changedFlags and the tag come first here, unlike
     * every other constructor.
     */
    public ScreenContentLambda(int changedFlags, int violationMessage, Si.a_2 currentSessionId, Object content, Object onboardingFlow, Object onboardingViewModel, Object extra, Object trailing, Object host) {
        this.violationMessage = violationMessage;
        this.content = content;
        this.currentSessionId = currentSessionId;
        this.onboardingFlow = onboardingFlow;
        this.onboardingViewModel = onboardingViewModel;
        this.extra = extra;
        this.trailing = trailing;
        this.host = host;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes tag 5 and takes its parameters in exactly the order case 5 passes them to
     * PlayerSelectionContent. Each fixed-tag constructor does the same for its own case, so
     * reading the call beside the signature shows which slot holds what.
     */
    public ScreenContentLambda(SelectPlayerSheetState content, t0_2 onboardingFlow, Si.k_2 onboardingViewModel, Si.k_2 extra, Si.a_2 currentSessionId, Si.a_2 host, n0.o_2 trailing, int changedFlags) {
        this.violationMessage = 5;
        this.content = content;
        this.onboardingFlow = onboardingFlow;
        this.onboardingViewModel = onboardingViewModel;
        this.extra = extra;
        this.currentSessionId = currentSessionId;
        this.host = host;
        this.trailing = trailing;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes tag 7. Here currentSessionId, not content, is the first argument of AddPlayerDialog,
     * and host holds the AccountViewModel.
     */
    public ScreenContentLambda(Si.a_2 currentSessionId, Si.a_2 content, Si.a_2 onboardingFlow, Si.k_2 onboardingViewModel, Si.a_2 extra, n0.o_2 trailing, AccountViewModel host, int changedFlags) {
        this.violationMessage = 7;
        this.currentSessionId = currentSessionId;
        this.content = content;
        this.onboardingFlow = onboardingFlow;
        this.onboardingViewModel = onboardingViewModel;
        this.extra = extra;
        this.trailing = trailing;
        this.host = host;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes tag 9; six of the seven slots are Si.k_2 values, and currentSessionId, passed last, is
     * the only Si.a_2.
     */
    public ScreenContentLambda(SearchFieldAndFiltersState content, Si.k_2 onboardingFlow, Si.k_2 onboardingViewModel, Si.k_2 extra, Si.k_2 trailing, Si.k_2 host, Si.a_2 currentSessionId, int changedFlags) {
        this.violationMessage = 9;
        this.content = content;
        this.onboardingFlow = onboardingFlow;
        this.onboardingViewModel = onboardingViewModel;
        this.extra = extra;
        this.trailing = trailing;
        this.host = host;
        this.currentSessionId = currentSessionId;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes tag 11, whose call starts with the Activity held in extra and reads content as an
     * Si.k_2.
     */
    public ScreenContentLambda(Activity extra, Si.a_2 currentSessionId, Si.k_2 content, Si.a_2 onboardingFlow, Si.k_2 onboardingViewModel, n0.o_2 trailing, UpgradeViewModel host, int changedFlags) {
        this.violationMessage = 11;
        this.extra = extra;
        this.currentSessionId = currentSessionId;
        this.content = content;
        this.onboardingFlow = onboardingFlow;
        this.onboardingViewModel = onboardingViewModel;
        this.trailing = trailing;
        this.host = host;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes tag 1; extra comes third and onboardingFlow fourth, the same order in which
     * ScreenContent receives them.
     */
    public ScreenContentLambda(androidx.compose.animation.q content, Si.a_2 currentSessionId, Si.a_2 extra, r3.D_2 onboardingFlow, BadgeActions onboardingViewModel, n0.o_2 trailing, ScreenViewModel host, int changedFlags) {
        this.violationMessage = 1;
        this.content = content;
        this.currentSessionId = currentSessionId;
        this.extra = extra;
        this.onboardingFlow = onboardingFlow;
        this.onboardingViewModel = onboardingViewModel;
        this.trailing = trailing;
        this.host = host;
        this.changedFlags = changedFlags;
    }

    /**
     * The caller chooses the tag. Only cases 0, 10 and 17 read content as
     * androidx.compose.animation.q and extra as Activity together. currentSessionId is Object
     * because those cases cast it differently: Si.a_2, Si.k_2 and ProfileGraph. The parameter
     * order matches cases 10 and 17.
     */
    public ScreenContentLambda(androidx.compose.animation.q content, Activity extra, r3.D_2 onboardingFlow, Object currentSessionId, BadgeActions onboardingViewModel, n0.o_2 trailing, d2.U host, int changedFlags, int violationMessage) {
        this.violationMessage = violationMessage;
        this.content = content;
        this.extra = extra;
        this.onboardingFlow = onboardingFlow;
        this.currentSessionId = currentSessionId;
        this.onboardingViewModel = onboardingViewModel;
        this.trailing = trailing;
        this.host = host;
        this.changedFlags = changedFlags;
    }

    /**
     * The caller chooses the tag. The parameter order matches cases 18 and 19, which both read
     * four Si.k_2 slots, currentSessionId as Si.a_2 and trailing as n0.o_2.
     */
    public ScreenContentLambda(Object content, Si.k_2 onboardingFlow, Si.k_2 onboardingViewModel, Si.k_2 extra, Si.k_2 host, Si.a_2 currentSessionId, n0.o_2 trailing, int changedFlags, int violationMessage) {
        this.violationMessage = violationMessage;
        this.content = content;
        this.onboardingFlow = onboardingFlow;
        this.onboardingViewModel = onboardingViewModel;
        this.extra = extra;
        this.host = host;
        this.currentSessionId = currentSessionId;
        this.trailing = trailing;
        this.changedFlags = changedFlags;
    }

    /**
     * The caller chooses the tag, and the parameter order matches cases 4, 12, 13 and 14.
     * onboardingFlow is Object because case 13 reads it as BadgeCountState while the others read
     * it as Si.k_2.
     */
    public ScreenContentLambda(Object content, Object onboardingFlow, Si.a_2 currentSessionId, kotlin.d_2 onboardingViewModel, kotlin.d_2 extra, kotlin.d_2 host, n0.o_2 trailing, int changedFlags, int violationMessage) {
        this.violationMessage = violationMessage;
        this.content = content;
        this.onboardingFlow = onboardingFlow;
        this.currentSessionId = currentSessionId;
        this.onboardingViewModel = onboardingViewModel;
        this.extra = extra;
        this.host = host;
        this.trailing = trailing;
        this.changedFlags = changedFlags;
    }

    /**
     * The caller chooses the tag. The parameter order matches cases 8, 15 and 16 and the default
     * case, so an instance built here with a tag outside 0–19 renders contact icons.
     */
    public ScreenContentLambda(Object content, kotlin.d_2 currentSessionId, kotlin.d_2 onboardingFlow, kotlin.d_2 onboardingViewModel, kotlin.d_2 extra, kotlin.d_2 host, n0.o_2 trailing, int changedFlags, int violationMessage) {
        this.violationMessage = violationMessage;
        this.content = content;
        this.currentSessionId = currentSessionId;
        this.onboardingFlow = onboardingFlow;
        this.onboardingViewModel = onboardingViewModel;
        this.extra = extra;
        this.host = host;
        this.trailing = trailing;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes tag 3; onboardingFlow carries a boxed Double and extra an Si.n_2, both cast and passed
     * straight to HoleThrowContent.
     */
    public ScreenContentLambda(HoleThrowList content, Double onboardingFlow, Si.k_2 onboardingViewModel, Si.a_2 currentSessionId, Si.n_2 extra, Si.p_2 trailing, Si.a_2 host, int changedFlags) {
        this.violationMessage = 3;
        this.content = content;
        this.onboardingFlow = onboardingFlow;
        this.onboardingViewModel = onboardingViewModel;
        this.currentSessionId = currentSessionId;
        this.extra = extra;
        this.trailing = trailing;
        this.host = host;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Each case casts the slots to the callee's parameter types and forwards the given
        // Composer and the adjusted mask. The changed argument of invoke is never read, so the
        // mask always comes from construction. A slot of the wrong type throws ClassCastException
        // at that case's cast.
        switch (this.violationMessage) {
            case 0:
                // Cases 10 and 17 share these slot types, but LoginScreen takes currentSessionId
                // second and extra fifth, so slots map by name, not by position.
                ComposeScreens.LoginScreen((androidx.compose.animation.q) this.content, (Si.a_2) this.currentSessionId, (r3.D_2) this.onboardingFlow, (BadgeActions) this.onboardingViewModel, (Activity) this.extra, (n0.o_2) this.trailing, (LoginViewModel) this.host, (androidx.compose.runtime.Composer) composer, b0.b_2.s(this.changedFlags | 1));
                break;
            case 1:
                ScreenContents.ScreenContent((androidx.compose.animation.q) this.content, (Si.a_2) this.currentSessionId, (Si.a_2) this.extra, (r3.D_2) this.onboardingFlow, (BadgeActions) this.onboardingViewModel, (n0.o_2) this.trailing, (ScreenViewModel) this.host, (androidx.compose.runtime.Composer) composer, b0.b_2.s(this.changedFlags | 1));
                break;
            case 2:
                // Reads trailing as Si.k_2 and host as Si.n_2, unlike the n0.o_2 trailing that
                // most cases use.
                ComposeScreensKt.FilterBottomSheet((EventSearchDateFilterState) this.content, (Si.a_2) this.currentSessionId, (Si.a_2) this.onboardingFlow, (Si.a_2) this.onboardingViewModel, (Si.k_2) this.extra, (Si.k_2) this.trailing, (Si.n_2) this.host, (androidx.compose.runtime.Composer) composer, b0.b_2.s(this.changedFlags | 1));
                break;
            case 3:
                AvatarComposables.HoleThrowContent((HoleThrowList) this.content, (Double) this.onboardingFlow, (Si.k_2) this.onboardingViewModel, (Si.a_2) this.currentSessionId, (Si.n_2) this.extra, (Si.p_2) this.trailing, (Si.a_2) this.host, (androidx.compose.runtime.Composer) composer, b0.b_2.s(this.changedFlags | 1));
                break;
            case 4:
                UiHelpers.FilterPanel((FilterSheetState) this.content, (Si.k_2) this.onboardingFlow, (Si.a_2) this.currentSessionId, (Si.k_2) this.onboardingViewModel, (Si.a_2) this.extra, (Si.a_2) this.host, (n0.o_2) this.trailing, (androidx.compose.runtime.Composer) composer, b0.b_2.s(this.changedFlags | 1));
                break;
            case 5:
                ComposeScreens.PlayerSelectionContent((SelectPlayerSheetState) this.content, (t0_2) this.onboardingFlow, (Si.k_2) this.onboardingViewModel, (Si.k_2) this.extra, (Si.a_2) this.currentSessionId, (Si.a_2) this.host, (n0.o_2) this.trailing, (androidx.compose.runtime.Composer) composer, b0.b_2.s(this.changedFlags | 1));
                break;
            case 6:
                CourseReviewsContentKt.CourseReviewsContent((CourseReviewsScreenState) this.content, (Si.a_2) this.currentSessionId, (Si.n_2) this.onboardingFlow, (Si.p_2) this.onboardingViewModel, (Si.k_2) this.extra, (Si.a_2) this.trailing, (Si.a_2) this.host, (androidx.compose.runtime.Composer) composer, b0.b_2.s(this.changedFlags | 1));
                break;
            case 7:
                // Reads currentSessionId before content; both are Si.a_2 here.
                AddPlayerDialogKt.AddPlayerDialog((Si.a_2) this.currentSessionId, (Si.a_2) this.content, (Si.a_2) this.onboardingFlow, (Si.k_2) this.onboardingViewModel, (Si.a_2) this.extra, (n0.o_2) this.trailing, (AccountViewModel) this.host, (androidx.compose.runtime.Composer) composer, b0.b_2.s(this.changedFlags | 1));
                break;
            case 8:
                AbstractValueEncoder.DeleteRoundDialog((DeleteScorecardDialogState) this.content, (Si.a_2) this.currentSessionId, (Si.a_2) this.onboardingFlow, (Si.a_2) this.onboardingViewModel, (Si.a_2) this.extra, (Si.k_2) this.host, (n0.o_2) this.trailing, (androidx.compose.runtime.Composer) composer, b0.b_2.s(this.changedFlags | 1));
                break;
            case 9:
                UiUtils.SearchFieldAndFilters((SearchFieldAndFiltersState) this.content, (Si.k_2) this.onboardingFlow, (Si.k_2) this.onboardingViewModel, (Si.k_2) this.extra, (Si.k_2) this.trailing, (Si.k_2) this.host, (Si.a_2) this.currentSessionId, (androidx.compose.runtime.Composer) composer, b0.b_2.s(this.changedFlags | 1));
                break;
            case 10:
                // Cases 10 and 11 both call into UpgradeScaffolding but place the Activity
                // differently: second argument here, first in UpgradeScreen.
                UpgradeScaffolding.UpgradeScaffold((androidx.compose.animation.q) this.content, (Activity) this.extra, (r3.D_2) this.onboardingFlow, (Si.k_2) this.currentSessionId, (BadgeActions) this.onboardingViewModel, (n0.o_2) this.trailing, (UpgradeViewModel) this.host, (androidx.compose.runtime.Composer) composer, b0.b_2.s(this.changedFlags | 1));
                break;
            case 11:
                UpgradeScaffolding.UpgradeScreen((Activity) this.extra, (Si.a_2) this.currentSessionId, (Si.k_2) this.content, (Si.a_2) this.onboardingFlow, (Si.k_2) this.onboardingViewModel, (n0.o_2) this.trailing, (UpgradeViewModel) this.host, (androidx.compose.runtime.Composer) composer, b0.b_2.s(this.changedFlags | 1));
                break;
            case 12:
                ComposeUiKt.CourseMapContent((ScoringMapState) this.content, (Si.k_2) this.onboardingFlow, (Si.a_2) this.currentSessionId, (Si.n_2) this.onboardingViewModel, (Si.k_2) this.extra, (Si.k_2) this.host, (n0.o_2) this.trailing, (androidx.compose.runtime.Composer) composer, b0.b_2.s(this.changedFlags | 1));
                break;
            case 13:
                ScoringMapComposables.ThrowFooter((ScoringMapThrowFooterState) this.content, (BadgeCountState) this.onboardingFlow, (Si.a_2) this.currentSessionId, (Si.k_2) this.onboardingViewModel, (Si.a_2) this.extra, (Si.a_2) this.host, (n0.o_2) this.trailing, (androidx.compose.runtime.Composer) composer, b0.b_2.s(this.changedFlags | 1));
                break;
            case 14:
                DetailsSections.renderDetailsSection((StartRound) this.content, (Si.k_2) this.onboardingFlow, (Si.a_2) this.currentSessionId, (Si.k_2) this.onboardingViewModel, (Si.n_2) this.extra, (Si.k_2) this.host, (n0.o_2) this.trailing, (androidx.compose.runtime.Composer) composer, b0.b_2.s(this.changedFlags | 1));
                break;
            case 15:
                CommunityComponentsKt.ConnectionRow((CommunityConnectionRowState) this.content, (Si.k_2) this.currentSessionId, (Si.k_2) this.onboardingFlow, (Si.k_2) this.onboardingViewModel, (Si.k_2) this.extra, (Si.k_2) this.host, (n0.o_2) this.trailing, (androidx.compose.runtime.Composer) composer, b0.b_2.s(this.changedFlags | 1));
                break;
            case 16:
                ConnectionRowsKt.ConnectionMenu((CommunityProfileUnfollowBottomSheetState) this.content, (Si.a_2) this.currentSessionId, (Si.a_2) this.onboardingFlow, (Si.a_2) this.onboardingViewModel, (Si.a_2) this.extra, (Si.a_2) this.host, (n0.o_2) this.trailing, (androidx.compose.runtime.Composer) composer, b0.b_2.s(this.changedFlags | 1));
                break;
            case 17:
                // currentSessionId holds a ProfileGraph here, the only case that casts it to a
                // non-Si type.
                ProfileScreenContentKt.ProfileScreen((androidx.compose.animation.q) this.content, (Activity) this.extra, (r3.D_2) this.onboardingFlow, (ProfileGraph) this.currentSessionId, (BadgeActions) this.onboardingViewModel, (n0.o_2) this.trailing, (ProfileViewModel) this.host, (androidx.compose.runtime.Composer) composer, b0.b_2.s(this.changedFlags | 1));
                break;
            case 18:
                ReportPostBottomSheetKt.ReportPostBottomSheetView((ReportPostBottomSheetState) this.content, (Si.k_2) this.onboardingFlow, (Si.k_2) this.onboardingViewModel, (Si.k_2) this.extra, (Si.k_2) this.host, (Si.a_2) this.currentSessionId, (n0.o_2) this.trailing, (androidx.compose.runtime.Composer) composer, b0.b_2.s(this.changedFlags | 1));
                break;
            case 19:
                ReportProfileBottomSheetKt.ReportProfileBottomSheetView((ReportProfileBottomSheetState) this.content, (Si.k_2) this.onboardingFlow, (Si.k_2) this.onboardingViewModel, (Si.k_2) this.extra, (Si.k_2) this.host, (Si.a_2) this.currentSessionId, (n0.o_2) this.trailing, (androidx.compose.runtime.Composer) composer, b0.b_2.s(this.changedFlags | 1));
                break;
            default:
                // Catches tag 20 and every unlisted value. Any tag outside 0–19 lands here and
                // casts the slots as BeforeYouGoItemState and Si.a_2 values.
                BeforeYouGoComposables.renderContactIcons((BeforeYouGoItemState) this.content, (Si.a_2) this.currentSessionId, (Si.a_2) this.onboardingFlow, (Si.a_2) this.onboardingViewModel, (Si.a_2) this.extra, (Si.a_2) this.host, (n0.o_2) this.trailing, (androidx.compose.runtime.Composer) composer, b0.b_2.s(this.changedFlags | 1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
