/*
 * Re-invokes one of twenty-one branches from a single raw Function2. caseIndex picks the branch
 * and contentArg carries that branch's one stored argument. A constructor fixes caseIndex,
 * contentArg and changedFlags, which are all final, so one instance can be invoked any number of
 * times with the same result path. Most branches cast the first invoke argument to Composer, cast
 * changed to Integer only to check its type, call their target with changedFlags ORed with 1, and
 * return Unit. Branches 9 to 15 instead forward the incoming int and return the target's result,
 * and branch 8 compares two Entry values.
 */
package app.ui.composables;

import com.fenvilin.android.data.course.Course;
import com.fenvilin.udiscwearlibrary.Entry;
import com.fenvilin.udiscwearlibrary.ScorecardMessage;

import io.intercom.android.sdk.helpcenter.articles.ArticleViewState;
import io.intercom.android.sdk.m5.components.ErrorState;
import io.intercom.android.sdk.m5.components.IntercomPrimaryButton;
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterLoadingScreen;
import io.intercom.android.sdk.m5.helpcenter.ui.components.TeamPresenceComponent;
import io.intercom.android.sdk.m5.helpcenter.ui.components.TeamPresenceComponentKt;
import io.intercom.android.sdk.m5.home.data.HomeCards;
import io.intercom.android.sdk.m5.home.ui.components.ExternalLinkCardKt;
import io.intercom.android.sdk.m5.inbox.ui.InboxScreenKt;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.files.FileActionSheetKt;

import app.course.display.CustomCourseNameState;
import app.course.display.RealCourseNameState;
import app.profile.ProfileAcesSectionState;
import app.profile.ProfileFullStatsRowState;
import app.profile.ProfileRoundsSummaryRowState;
import app.scorecard.details.PlayerRowState;
import app.rating.chart.RatingChangeState;
import app.compose.items.EmptyStateItem;
import app.stores.filters.ComposeHelpersKt;
import app.stores.filters.SharedUtils;
import app.resources.ComposeUiHelpers;
import app.ui.compose4.TypefaceFactory;
import app.ui.ComposeScreens;
import app.ui.form.FormComponents;
import app.course.accessibility.AccessibilityComposables;
import app.helpers2.AppHelpersKt;
import ui.scorecard.ScorecardComposablesKt;
import ui.textfield.OutlinedTextFieldState;
import stats.ScoreStatsState;
import database.DatabaseHolder;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

import kotlin.Unit;

/**
 * Implemented as a raw Function2, so both invoke parameters arrive as Object and every branch
 * casts them; a wrong type surfaces only when invoke runs, as a ClassCastException.
 */
public final class ComposableCardLambda implements Function2 {
    // Selects which composable invoke() calls again.
    public final int caseIndex;
    /**
     * The single value handed to the target; it must be an instance of the type the chosen branch
     * casts it to, for example a PlayerRowState when caseIndex is 6, or invoke throws
     * ClassCastException. A null passes any of these casts and reaches the target as null.
     */
    public final Object contentArg;
    /**
     * Used three ways: most branches OR it with 1 before ComposerKt.updateChangedFlags, branches 6
     * and 9 to 15 pass it unchanged as a separate argument, and branch 8 passes it to the entry
     * comparison.
     */
    public final int changedFlags;

    /**
     * General constructor; the parameter order (flags, case, argument) differs from the field
     * order, and both leading parameters are int, so swapping them compiles and silently selects
     * the wrong branch.
     */
    public ComposableCardLambda(int changedFlags, int caseIndex, Object contentArg) {
        this.caseIndex = caseIndex;
        this.contentArg = contentArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes caseIndex at 1, the branch that casts contentArg to CustomCourseNameState, so this
     * overload always lands on a matching cast.
     */
    public ComposableCardLambda(CustomCourseNameState contentArg, int changedFlags) {
        this.caseIndex = 1;
        this.contentArg = contentArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes caseIndex at 6, the branch that casts contentArg to PlayerRowState.
     */
    public ComposableCardLambda(PlayerRowState contentArg, int changedFlags, int caseIndex) {
        this.caseIndex = 6;
        this.contentArg = contentArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes caseIndex at 16, the branch that casts contentArg to EmptyStateItem.
     */
    public ComposableCardLambda(EmptyStateItem contentArg, int changedFlags) {
        this.caseIndex = 16;
        this.contentArg = contentArg;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Each branch decides how to read the two invoke arguments, so the caller must pass types
        // that fit the stored caseIndex: a Composer and an Integer for every branch except 8,
        // which needs two Entry values.
        switch (caseIndex) {
            case 0:
                CourseBadgeItemState badgeState = (CourseBadgeItemState) this.contentArg;
                Composer comp0 = (Composer) composer;
                ((Integer) changed).intValue();
                // ORing with 1 sets the lowest bit and keeps the rest: changedFlags 6 becomes 7,
                // while 7 stays 7. The result passes through ComposerKt.updateChangedFlags, so the
                // target's flag word comes from the stored changedFlags, not from changed.
                CourseDetailsPresenter.CourseBadgeItem(badgeState, comp0, ComposerKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                CustomCourseNameState customState = (CustomCourseNameState) this.contentArg;
                Composer comp1 = (Composer) composer;
                ((Integer) changed).intValue();
                ComposeUiHelpers.CourseNameText(customState, comp1, ComposerKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                RealCourseNameState realState = (RealCourseNameState) this.contentArg;
                Composer comp2 = (Composer) composer;
                ((Integer) changed).intValue();
                ComposeUiHelpers.CourseBadge(realState, comp2, ComposerKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                ProfileAcesSectionState acesState = (ProfileAcesSectionState) this.contentArg;
                Composer comp3 = (Composer) composer;
                ((Integer) changed).intValue();
                TypefaceFactory.ProfileAcesSection(acesState, comp3, ComposerKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                ProfileFullStatsRowState fullStatsState = (ProfileFullStatsRowState) this.contentArg;
                Composer comp4 = (Composer) composer;
                ((Integer) changed).intValue();
                ComposeScreens.ProfileFullStatsRow(fullStatsState, comp4, ComposerKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 5:
                ProfileRoundsSummaryRowState roundsState = (ProfileRoundsSummaryRowState) this.contentArg;
                Composer comp5 = (Composer) composer;
                ((Integer) changed).intValue();
                com.google.android.gms.internal.play_billing.l_2.i(roundsState, comp5, ComposerKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 6:
                PlayerRowState playerState = (PlayerRowState) this.contentArg;
                Composer comp6 = (Composer) composer;
                ((Integer) changed).intValue();
                // Unlike the other Unit branches, changedFlags goes to showHoleRow as its own
                // argument ahead of the Composer, and the flag word passed last is built from the
                // constant 1 alone, so it is the same for every instance.
                ScorecardComposablesKt.showHoleRow(playerState, this.changedFlags, comp6, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                RatingChangeState ratingState = (RatingChangeState) this.contentArg;
                Composer comp7 = (Composer) composer;
                ((Integer) changed).intValue();
                AppHelpersKt.PlayerRatingBadge(ratingState, comp7, ComposerKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 8:
                // Not a Composer branch: both invoke arguments are Entry values here, and the
                // comparison result is returned as is instead of Unit, so the instance acts as a
                // two-argument comparison bound to one ScorecardMessage and changedFlags.
                ScorecardMessage message = (ScorecardMessage) this.contentArg;
                Entry left = (Entry) composer;
                Entry right = (Entry) changed;
                return ScorecardMessage.compareEntriesByHonors(message, this.changedFlags, left, right);
            case 9:
                IntercomPrimaryButton button = (IntercomPrimaryButton) this.contentArg;
                Composer comp9 = (Composer) composer;
                // The incoming int is kept and forwarded after the raw changedFlags, with no OR,
                // and whatever the target returns becomes invoke's result; branches 10 to 15
                // follow the same pattern.
                int int0 = ((Integer) changed).intValue();
                return IntercomPrimaryButton.e(button, this.changedFlags, comp9, int0);
            case 10:
                HelpCenterLoadingScreen loadingScreen = (HelpCenterLoadingScreen) this.contentArg;
                Composer comp10 = (Composer) composer;
                int int1 = ((Integer) changed).intValue();
                return HelpCenterLoadingScreen.d(loadingScreen, this.changedFlags, comp10, int1);
            case 11:
                TeamPresenceComponent teamPresence = (TeamPresenceComponent) this.contentArg;
                Composer comp11 = (Composer) composer;
                int int2 = ((Integer) changed).intValue();
                return TeamPresenceComponent.d(teamPresence, this.changedFlags, comp11, int2);
            case 12:
                ArticleViewState.TeamPresenceState presenceState = (ArticleViewState.TeamPresenceState) this.contentArg;
                Composer comp12 = (Composer) composer;
                int int3 = ((Integer) changed).intValue();
                return TeamPresenceComponentKt.g(presenceState, this.changedFlags, comp12, int3);
            case 13:
                HomeCards.HomeExternalLinkData linkData = (HomeCards.HomeExternalLinkData) this.contentArg;
                Composer comp13 = (Composer) composer;
                int int4 = ((Integer) changed).intValue();
                return ExternalLinkCardKt.b(linkData, this.changedFlags, comp13, int4);
            case 14:
                ErrorState errorState = (ErrorState) this.contentArg;
                Composer comp14 = (Composer) composer;
                int int5 = ((Integer) changed).intValue();
                return InboxScreenKt.d(errorState, this.changedFlags, comp14, int5);
            case 15:
                Answer.MediaAnswer.FileUploadStatus uploadStatus = (Answer.MediaAnswer.FileUploadStatus) this.contentArg;
                Composer comp15 = (Composer) composer;
                int int6 = ((Integer) changed).intValue();
                return FileActionSheetKt.f(uploadStatus, this.changedFlags, comp15, int6);
            case 16:
                EmptyStateItem emptyItem = (EmptyStateItem) this.contentArg;
                Composer comp16 = (Composer) composer;
                ((Integer) changed).intValue();
                SharedUtils.EmptyStateView(emptyItem, comp16, ComposerKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 17:
                ScoreStatsState statsState = (ScoreStatsState) this.contentArg;
                Composer comp17 = (Composer) composer;
                ((Integer) changed).intValue();
                ComposeHelpersKt.ScoreStatsSection(statsState, comp17, ComposerKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 18:
                DatabaseHolder holder = (DatabaseHolder) this.contentArg;
                Composer comp18 = (Composer) composer;
                ((Integer) changed).intValue();
                com.google.maps.android.compose.clustering.a_2.b(holder, comp18, ComposerKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 19:
                OutlinedTextFieldState fieldState = (OutlinedTextFieldState) this.contentArg;
                Composer comp19 = (Composer) composer;
                ((Integer) changed).intValue();
                FormComponents.OutlinedTextField(fieldState, comp19, ComposerKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                // Covers caseIndex 20 and every value not matched above, negative ones included,
                // so an out-of-range index reaches this branch and fails at the
                // Course.Accessibility cast unless contentArg is one.
                Course.Accessibility accessibility = (Course.Accessibility) this.contentArg;
                Composer comp20 = (Composer) composer;
                ((Integer) changed).intValue();
                AccessibilityComposables.AccessibilityRow(accessibility, comp20, ComposerKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
