/*
 * Bundles two untyped payloads and two ints so that a composable call can be replayed later as a
 * two-argument action taking a Composer and an Integer. The invoke method switches on kind, casts
 * primary and secondary to the types that kind expects and calls the matching composable. Kinds 0
 * to 7 and the default draw app screens, compute their own changed mask and return Unit. Kinds 8
 * to 20 forward the Composer and Integer unchanged to Intercom functions and return their result.
 * The typed constructors fix kind to 0, 1, 4 or 19, while the five-argument constructor leaves the
 * pairing of kind and payload types to the caller.
 */
package app.settings.list;

import app.callbacks.ActionCallback;
import app.callbacks.TwoArgAction;
import app.callbacks.ValueCallback;
import app.avatar.AvatarComposables;
import app.course.state2.CourseComposablesKt;
import app.lambda.LoadingTextState;
import app.map.overlay.DistanceIndicatorState;
import app.scorecard.ActivityModeLabelState;
import app.scorecard.ScorecardListEventLabelState;
import app.scorecard.ScorecardListItems;
import app.scorecard.details.ScorecardBasicDetailsState;
import app.ui.ComposeScreens;
import app.ui.state.PlayerComposables;
import app.ui.state.VerticalPlayerDetailsState;
import compose.runtime.Composer;
import compose.runtime.ComposerKt;
import compose.ui.ComposeModifier;
import course.layout.state.CourseLayoutViews;
import com.fenvilin.android.ui.home.HomeSummaryComponentsKt;
import io.intercom.android.sdk.blocks.lib.models.BlockAttachment;
import io.intercom.android.sdk.m5.components.TicketHeaderKt;
import io.intercom.android.sdk.m5.components.TicketStatusHeaderArgs;
import io.intercom.android.sdk.m5.conversation.states.ExpandedTeamPresenceState;
import io.intercom.android.sdk.m5.conversation.ui.components.row.AskedAboutRowKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.ExpandedTeamPresenceLayoutKt;
import io.intercom.android.sdk.m5.helpcenter.states.CollectionDetailsUiState;
import io.intercom.android.sdk.m5.helpcenter.ui.components.CollectionSummaryComponentKt;
import io.intercom.android.sdk.m5.home.states.HomeUiState;
import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderKt;
import io.intercom.android.sdk.m5.notification.InAppNotificationCardKt;
import io.intercom.android.sdk.models.Conversation;
import io.intercom.android.sdk.models.EmptyState;
import io.intercom.android.sdk.models.Part;
import io.intercom.android.sdk.survey.SurveyState;
import io.intercom.android.sdk.survey.block.AttachmentBlockKt;
import io.intercom.android.sdk.survey.ui.components.ErrorComponentKt;
import io.intercom.android.sdk.survey.ui.components.LoadingComponentKt;
import io.intercom.android.sdk.tickets.TicketTimelineCardKt;
import io.intercom.android.sdk.tickets.TicketTimelineCardState;
import io.intercom.android.sdk.tickets.list.ui.TicketsEmptyScreenKt;
import io.intercom.android.sdk.ui.preview.ui.PreviewBottomBarKt;
import io.intercom.android.sdk.ui.preview.ui.PreviewUriKt;
import kotlin.Unit;

import android.net.Uri;

import java.util.List;

public final class ScreenLambda implements TwoArgAction {
    public final int kind;
    /**
     * Its role depends on kind. It is a plain argument in cases 1, 4 and 8 to 20 and the first
     * argument in case 0. In cases 2, 3, 5, 6, 7 and the default it is the source of the changed
     * mask.
     */
    public final int index;
    /**
     * In case 0 this becomes the changed mask. In cases 2, 3, 5, 6, 7 and the default it is passed
     * as the trailing argument after the mask, and elsewhere it is a plain argument.
     */
    public final int changed;
    /**
     * These untyped payloads are cast in invoke to the types the current kind expects; a wrong
     * pairing fails with ClassCastException only when invoke runs, not at construction.
     */
    public final Object primary;
    public final Object secondary;
    /**
     * Sets kind 1; the layout view becomes primary and the Boolean secondary, which matches the
     * casts in case 1.
     */
    public ScreenLambda(int index, int _c, CourseLayoutViews screen, Boolean isF, int unused) {
        this.kind = 1;
        this.index = index;
        this.changed = _c;
        this.primary = screen;
        this.secondary = isF;
    }
    public ScreenLambda(int index, int _c, ActionCallback back, ActionCallback up) {
        this.kind = 0;
        this.index = index;
        this.primary = back;
        this.secondary = up;
        this.changed = _c;
    }
    /**
     * Sets kind 19 and stores the list as primary and the callback as secondary. That is the
     * reverse of the parameter order, because case 19 reads them that way.
     */
    public ScreenLambda(int index, int _c, ValueCallback _cb, List files) {
        this.kind = 19;
        this.primary = files;
        this.index = index;
        this.secondary = _cb;
        this.changed = _c;
    }
    /**
     * Sets kind 4; the trailing int is ignored.
     */
    public ScreenLambda(LoadingTextState text, int _arg, int _c, ComposeModifier mod, int unused) {
        this.kind = 4;
        this.primary = text;
        this.index = _arg;
        this.changed = _c;
        this.secondary = mod;
    }
    /**
     * Callers must choose primary and secondary to match the casts of the chosen kind; nothing
     * checks the pairing here.
     */
    public ScreenLambda(Object primary, Object secondary, int index, int changed, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.index = index;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // kind selects which composable this lambda renders
        switch (kind) {
            case 0:
                ActionCallback __back = (ActionCallback) primary;
                ActionCallback __up = (ActionCallback) secondary;
                Composer c = (Composer) obj;
                ((Integer) obj2).intValue();
                // The Integer is unboxed only so that a null fails here. The mask comes from
                // changed, so changed 0 gives 1 and changed 4 gives 5.
                int $force = ComposerKt.updateChangedFlags(changed | 1);
                HomeSummaryComponentsKt.MonthlyStatsHeader(index, __back, __up, c, $force);
                return Unit.INSTANCE;
            case 1:
                CourseLayoutViews obj_1 = (CourseLayoutViews) primary;
                Boolean isF_1 = (Boolean) secondary;
                Composer c_1 = (Composer) obj;
                ((Integer) obj2).getClass();
                // DifficultyBadge takes both index and changed as data arguments, so the mask is
                // built from the constant 1.
                int $force_1 = ComposerKt.updateChangedFlags(1);
                CourseLayoutViews.DifficultyBadge(index, changed, obj_1, isF_1, c_1, $force_1);
                return Unit.INSTANCE;
            case 2:
                DistanceIndicatorState distanceIndicatorKmMeasurement = (DistanceIndicatorState) primary;
                ComposeModifier modifier = (ComposeModifier) secondary;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Here index carries the mask and changed is passed as the last argument; index 4
                // gives 4 | 1 = 5. Cases 3, 5, 6, 7 and the default follow the same pattern.
                int $changed = ComposerKt.updateChangedFlags(index | 1);
                ComposeScreens.IconTextRow(distanceIndicatorKmMeasurement, modifier, composer, $changed, changed);
                return Unit.INSTANCE;
            case 3:
                VerticalPlayerDetailsState verticalPlayerDetailsState = (VerticalPlayerDetailsState) primary;
                ComposeModifier modifier2 = (ComposeModifier) secondary;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int $changed2 = ComposerKt.updateChangedFlags(index | 1);
                PlayerComposables.PlayerDetails(verticalPlayerDetailsState, modifier2, composer2, $changed2, changed);
                return Unit.INSTANCE;
            case 4:
                LoadingTextState __text = (LoadingTextState) primary;
                ComposeModifier mod = (ComposeModifier) secondary;
                Composer c_2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // As in case 1, index and changed are ordinary arguments and the mask comes from
                // 1.
                int $force_2 = ComposerKt.updateChangedFlags(1);
                AvatarComposables.LoadingText(__text, index, changed, mod, c_2, $force_2);
                return Unit.INSTANCE;
            case 5:
                ScorecardBasicDetailsState scorecardBasicDetailsState = (ScorecardBasicDetailsState) primary;
                ComposeModifier modifier3 = (ComposeModifier) secondary;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int $changed3 = ComposerKt.updateChangedFlags(index | 1);
                com.google.android.gms.internal.play_billing.l_2.j(scorecardBasicDetailsState, modifier3, composer3, $changed3, changed);
                return Unit.INSTANCE;
            case 6:
                ActivityModeLabelState activityModeLabelState = (ActivityModeLabelState) primary;
                ComposeModifier modifier4 = (ComposeModifier) secondary;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int $changed4 = ComposerKt.updateChangedFlags(index | 1);
                ScorecardListItems.SyncIndicator(activityModeLabelState, modifier4, composer4, $changed4, changed);
                return Unit.INSTANCE;
            case 7:
                ScorecardListEventLabelState eventLabel = (ScorecardListEventLabelState) primary;
                ComposeModifier modifier5 = (ComposeModifier) secondary;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                int $changed5 = ComposerKt.updateChangedFlags(index | 1);
                ScorecardListItems.StatusRow(eventLabel, modifier5, composer5, $changed5, changed);
                return Unit.INSTANCE;
            case 8:
                // Kinds 8 to 20 pass the Composer and Integer through unchanged and return the
                // callee's result. The payload order varies: the modifier sits in primary for
                // kinds 8, 9, 12, 14 and 20, and in secondary for the rest except 19.
                return TicketHeaderKt.a((ComposeModifier) primary, (TicketStatusHeaderArgs) secondary, index, changed, (Composer) obj, (Integer) obj2);
            case 9:
                return AskedAboutRowKt.a((ComposeModifier) primary, (Part) secondary, index, changed, (Composer) obj, (Integer) obj2);
            case 10:
                return ExpandedTeamPresenceLayoutKt.a((ExpandedTeamPresenceState) primary, (ComposeModifier) secondary, index, changed, (Composer) obj, (Integer) obj2);
            case 11:
                return CollectionSummaryComponentKt.b((CollectionDetailsUiState.Content) primary, (ComposeModifier) secondary, index, changed, (Composer) obj, (Integer) obj2);
            case 12:
                return HomeHeaderKt.d((ComposeModifier) primary, (HomeUiState.Content.ContentHeader) secondary, index, changed, (Composer) obj, (Integer) obj2);
            case 13:
                return InAppNotificationCardKt.a((Conversation) primary, (ComposeModifier) secondary, index, changed, (Composer) obj, (Integer) obj2);
            case 14:
                return AttachmentBlockKt.c((ComposeModifier) primary, (BlockAttachment) secondary, index, changed, (Composer) obj, (Integer) obj2);
            case 15:
                return ErrorComponentKt.a((SurveyState.Error) primary, (ComposeModifier) secondary, index, changed, (Composer) obj, (Integer) obj2);
            case 16:
                return LoadingComponentKt.a((SurveyState.Loading) primary, (ComposeModifier) secondary, index, changed, (Composer) obj, (Integer) obj2);
            case 17:
                return TicketTimelineCardKt.a((TicketTimelineCardState) primary, (ComposeModifier) secondary, index, changed, (Composer) obj, (Integer) obj2);
            case 18:
                return TicketsEmptyScreenKt.b((EmptyState) primary, (ComposeModifier) secondary, index, changed, (Composer) obj, (Integer) obj2);
            case 19:
                // This call takes the list first and the callback after index, and neither slot
                // holds a modifier.
                return PreviewBottomBarKt.c((List) primary, index, (ValueCallback) secondary, changed, (Composer) obj, (Integer) obj2);
            case 20:
                return PreviewUriKt.a((ComposeModifier) primary, (Uri) secondary, index, changed, (Composer) obj, (Integer) obj2);
            default:
                // Reached for kind 21 and any other unlisted value, so a kind outside 0 to 20
                // requires primary to be a CourseComposablesKt instance.
                CourseComposablesKt sr = (CourseComposablesKt) primary;
                ComposeModifier modifier6 = (ComposeModifier) secondary;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                int $changed6 = ComposerKt.updateChangedFlags(index | 1);
                CourseComposablesKt.showScoreRange(sr, modifier6, composer6, $changed6, changed);
                return Unit.INSTANCE;
        }
    }
}
