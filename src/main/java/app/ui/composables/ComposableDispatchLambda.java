/*
 * Re-invokes one of thirty branches, picked by caseIndex, with up to three stored arguments and
 * two stored int flag words. It does this through a raw Function2 whose final fields let it be
 * invoked repeatedly. The constructors differ mainly in which parameter lands in which of
 * firstArg, secondArg and thirdArg, so where a value is stored depends on the overload the caller
 * reaches. Branches 0 to 11 pass the Composer with a flag word built by
 * ComposerKt.updateChangedFlags and return Unit. Branch 12 onward and the default forward both
 * stored ints plus the incoming changed int and return the target's result.
 */
package app.ui.composables;

import app.scorecard.details.ScorecardTitleAndDescriptionState;

import app.scorecard.ui3.ScoringModeToggleRowState;

import app.helpers2.AppUtils;

import app.ui.compose4.TypefaceFactory;

import app.ui.compose.FeedUiKt;

import app.ui.screens5.UiHelpers;

import app.ui3.AppHelpers;

import app.scorecard.ScorecardListItems;

import app.scorecard.ScorecardListItemState;

import app.ui.compose6.TabRowState;

import app.context.NavigationScreens;

import app.context.ComposeHelpersKt;

import app.dialog2.OkayDialogState;

import course.review.CourseRatingStarRowState;

import app.leaderboard.CourseEventRowState;

import app.scorecard.rating.RatingViewsKt;

import app.scorecard.rating.RoundRatingPillboxState;

import app.scorecard.rows.ScoresSectionState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import runtime.ComposerKt;

import modifier.ComposeModifier;

import navigation.NavigationState;

import analytics.MixpanelEvent;

import logging.MixpanelLog;

import avatars.AvatarRow;

import ticket.TicketHeaderData;

import style.AvatarStyle;

import io.intercom.android.sdk.blocks.lib.models.Block;
import io.intercom.android.sdk.helpcenter.search.ArticleSearchResultRow;
import io.intercom.android.sdk.identity.AppConfig;
import io.intercom.android.sdk.m5.components.ConversationEndedCardKt;
import io.intercom.android.sdk.m5.components.HomeCardScaffoldKt;
import io.intercom.android.sdk.m5.components.TicketHeaderKt;
import io.intercom.android.sdk.m5.components.avatar.AvatarIconKt;
import io.intercom.android.sdk.m5.components.avatar.AvatarWrapper;
import io.intercom.android.sdk.m5.conversation.states.ComposerState;
import io.intercom.android.sdk.m5.conversation.states.ConversationUiState;
import io.intercom.android.sdk.m5.conversation.states.ExpandedTeamPresenceState;
import io.intercom.android.sdk.m5.conversation.ui.ConversationErrorScreenKt;
import io.intercom.android.sdk.m5.conversation.ui.components.InlineSourcesSheetContentKt;
import io.intercom.android.sdk.m5.conversation.ui.components.TeammateSheetContentKt;
import io.intercom.android.sdk.m5.conversation.ui.components.UploadSizeLimitDialogKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.EventRowKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.FinStreamingRowKt;
import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel;
import io.intercom.android.sdk.m5.helpcenter.states.CollectionDetailsRow;
import io.intercom.android.sdk.m5.helpcenter.states.CollectionRowData;
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterScreenKt;
import io.intercom.android.sdk.m5.helpcenter.ui.components.ArticleResultRowComponentKt;
import io.intercom.android.sdk.m5.helpcenter.ui.components.ArticleRowComponentKt;
import io.intercom.android.sdk.m5.helpcenter.ui.components.CollectionRowComponentKt;
import io.intercom.android.sdk.m5.home.states.HomeUiState;
import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderKt;
import io.intercom.android.sdk.m5.notification.ChatFullNotificationKt;
import io.intercom.android.sdk.m5.notification.InAppNotificationCardKt;
import io.intercom.android.sdk.models.Conversation;
import io.intercom.android.sdk.models.StreamingPart;
import io.intercom.android.sdk.survey.block.CodeBlockKt;

import java.util.List;

import kotlin.Unit;

/**
 * Every branch casts the first invoke argument to Composer and unboxes changed, so a changed that
 * is not an Integer throws ClassCastException, and a null one throws NullPointerException, before
 * the target runs.
 */
public final class ComposableDispatchLambda implements Function2 {
    // Selects which composable invoke() calls again.
    public final int caseIndex;

    /**
     * The main value in most branches, usually a state or data object. It holds a String in
     * branches 13, 14, 18, 19, 20 and 28, a List in 17 and 21, a HelpCenterViewModel in 22, and
     * the Block the default branch needs.
     */
    public final Object secondArg;
    /**
     * Usually a callback, a Function0, Function1 or Function2 depending on the branch. It holds a
     * NavigationState in 11, a TicketHeaderData in 14, an AvatarStyle in 15, a List in 17, an
     * ExpandedTeamPresenceState in 18, an AvatarWrapper in 20, a StreamingPart in 21, an AppConfig
     * in 27 and a String in 28.
     */
    public final Object firstArg;
    /**
     * A ComposeModifier in most branches, but a String in 19 and 28 and a List in 22.
     */
    public final Object thirdArg;
    /**
     * In branches 0 to 9 and 11 it is ORed with 1 and run through ComposerKt.updateChangedFlags;
     * in branch 10 and from 12 on it is passed unchanged.
     */
    public final int changedFlags;
    /**
     * Passed unchanged in every branch except 10, where it is the value ORed with 1 and run
     * through ComposerKt.updateChangedFlags.
     */
    public final int extraFlags;

    /**
     * Fixes caseIndex at 10. The first int becomes changedFlags, which branch 10 hands over raw,
     * and the second becomes extraFlags, which branch 10 ORs with 1: arguments (4, 2, ...) pass 4
     * to HoleProgressHeader and updateChangedFlags(3).
     */
    public ComposableDispatchLambda(int changedFlags, int extraFlags, Function0 firstArg, Function0 secondArg, ComposeModifier thirdArg) {
        this.caseIndex = 10;
        this.changedFlags = changedFlags;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.extraFlags = extraFlags;
    }

    /**
     * General constructor. Values are stored as secondArg, firstArg, thirdArg in that order, so
     * the first value lands in secondArg. When the first argument's static type is
     * ComposeModifier, Java picks the more specific overload below instead, which stores it in
     * thirdArg.
     */
    public ComposableDispatchLambda(Object secondArg, Object firstArg, Object thirdArg, int changedFlags, int extraFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    /**
     * Stores its second parameter in thirdArg and its kotlin.d_2 parameter in firstArg. Java
     * prefers this overload over the general one when the third argument's static type is
     * kotlin.d_2, which changes where the second value is stored.
     */
    public ComposableDispatchLambda(Object secondArg, Object thirdArg, kotlin.d_2 firstArg, int changedFlags, int extraFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    /**
     * Fixes caseIndex at 12, whose branch reads exactly these three types: the modifier from
     * thirdArg, the callback from firstArg and ConversationEnded from secondArg.
     */
    public ComposableDispatchLambda(ComposeModifier thirdArg, Function0 firstArg, ComposerState.ConversationEnded secondArg, int changedFlags, int extraFlags) {
        this.caseIndex = 12;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    /**
     * Puts the modifier in thirdArg and the next two values in secondArg, then firstArg. This
     * matches the layout read by branches 13, 14, 15, 18, 20, 24 and 26.
     */
    public ComposableDispatchLambda(ComposeModifier thirdArg, Object secondArg, Object firstArg, int changedFlags, int extraFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Nothing checks caseIndex against the stored values before this point; the branch's casts
        // are the only check, so a mismatch throws ClassCastException on the first invoke rather
        // than at construction.
        switch (caseIndex) {
            case 0:
                CourseBadgeItemState state0 = (CourseBadgeItemState) this.secondArg;
                Function0 callback0 = (Function0) this.firstArg;
                ComposeModifier modifier0 = (ComposeModifier) this.thirdArg;
                Composer comp0 = (Composer) composer;
                ((Integer) changed).intValue();
                // updateChangedFlags gets changedFlags with its lowest bit set, so 0 becomes 1 and
                // 5 stays 5, and extraFlags follows it unchanged. Branches 1 to 9 and 11 pass
                // their flags the same way.
                CourseDetailsPresenter.ClickableCourseBadgeItem(state0, callback0, modifier0, comp0, ComposerKt.updateChangedFlags(this.changedFlags | 1), this.extraFlags);
                return Unit.INSTANCE;
            case 1:
                MixpanelEvent event = (MixpanelEvent) this.secondArg;
                ComposeModifier modifier1 = (ComposeModifier) this.thirdArg;
                Function0 callback1 = (Function0) this.firstArg;
                Composer comp1 = (Composer) composer;
                ((Integer) changed).intValue();
                // The target takes the modifier before the callback, the reverse of branch 0,
                // although the same fields are read.
                MixpanelLog.MixpanelEventRow(event, modifier1, callback1, comp1, ComposerKt.updateChangedFlags(this.changedFlags | 1), this.extraFlags);
                return Unit.INSTANCE;
            case 2:
                OkayDialogState state1 = (OkayDialogState) this.secondArg;
                Function0 callback2 = (Function0) this.firstArg;
                ComposeModifier modifier2 = (ComposeModifier) this.thirdArg;
                Composer comp2 = (Composer) composer;
                ((Integer) changed).intValue();
                TypefaceFactory.OkayDialog(state1, callback2, modifier2, comp2, ComposerKt.updateChangedFlags(this.changedFlags | 1), this.extraFlags);
                return Unit.INSTANCE;
            case 3:
                CourseRatingStarRowState state2 = (CourseRatingStarRowState) this.secondArg;
                // firstArg must hold a two-argument Function2 here, not the Function0 that
                // branches 0 to 2 and 4 expect.
                Function2 action0 = (Function2) this.firstArg;
                ComposeModifier modifier3 = (ComposeModifier) this.thirdArg;
                Composer comp3 = (Composer) composer;
                ((Integer) changed).intValue();
                FeedUiKt.RatingBar(state2, action0, modifier3, comp3, ComposerKt.updateChangedFlags(this.changedFlags | 1), this.extraFlags);
                return Unit.INSTANCE;
            case 4:
                ScorecardTitleAndDescriptionState state3 = (ScorecardTitleAndDescriptionState) this.secondArg;
                Function0 callback3 = (Function0) this.firstArg;
                ComposeModifier modifier4 = (ComposeModifier) this.thirdArg;
                Composer comp4 = (Composer) composer;
                ((Integer) changed).intValue();
                UiHelpers.ScorecardTitleAndDescription(state3, callback3, modifier4, comp4, ComposerKt.updateChangedFlags(this.changedFlags | 1), this.extraFlags);
                return Unit.INSTANCE;
            case 5:
                ScoringModeToggleRowState state4 = (ScoringModeToggleRowState) this.secondArg;
                // Branches 5 to 9 read a Function1 from firstArg, so the stored callback must take
                // one argument.
                Function1 callback4 = (Function1) this.firstArg;
                ComposeModifier modifier5 = (ComposeModifier) this.thirdArg;
                Composer comp5 = (Composer) composer;
                ((Integer) changed).intValue();
                AppHelpers.ScoringModeToggleRow(state4, callback4, modifier5, comp5, ComposerKt.updateChangedFlags(this.changedFlags | 1), this.extraFlags);
                return Unit.INSTANCE;
            case 6:
                ScorecardListItemState state5 = (ScorecardListItemState) this.secondArg;
                Function1 callback5 = (Function1) this.firstArg;
                ComposeModifier modifier6 = (ComposeModifier) this.thirdArg;
                Composer comp6 = (Composer) composer;
                ((Integer) changed).intValue();
                ScorecardListItems.ScorecardListItem(state5, callback5, modifier6, comp6, ComposerKt.updateChangedFlags(this.changedFlags | 1), this.extraFlags);
                return Unit.INSTANCE;
            case 7:
                TabRowState state6 = (TabRowState) this.secondArg;
                Function1 callback6 = (Function1) this.firstArg;
                ComposeModifier modifier7 = (ComposeModifier) this.thirdArg;
                Composer comp7 = (Composer) composer;
                ((Integer) changed).intValue();
                NavigationScreens.TabRow(state6, callback6, modifier7, comp7, ComposerKt.updateChangedFlags(this.changedFlags | 1), this.extraFlags);
                return Unit.INSTANCE;
            case 8:
                CourseEventRowState state7 = (CourseEventRowState) this.secondArg;
                Function1 callback7 = (Function1) this.firstArg;
                ComposeModifier modifier8 = (ComposeModifier) this.thirdArg;
                Composer comp8 = (Composer) composer;
                ((Integer) changed).intValue();
                AvatarRow.CourseEventRow(state7, callback7, modifier8, comp8, ComposerKt.updateChangedFlags(this.changedFlags | 1), this.extraFlags);
                return Unit.INSTANCE;
            case 9:
                RoundRatingPillboxState state8 = (RoundRatingPillboxState) this.secondArg;
                Function1 callback8 = (Function1) this.firstArg;
                ComposeModifier modifier9 = (ComposeModifier) this.thirdArg;
                Composer comp9 = (Composer) composer;
                ((Integer) changed).intValue();
                RatingViewsKt.RoundRatingPillbox(state8, callback8, modifier9, comp9, ComposerKt.updateChangedFlags(this.changedFlags | 1), this.extraFlags);
                return Unit.INSTANCE;
            case 10:
                Function0 callback9 = (Function0) this.firstArg;
                // The only branch from 0 to 11 where secondArg holds a callback rather than a
                // state; it is passed after firstArg's callback.
                Function0 callback10 = (Function0) this.secondArg;
                ComposeModifier modifier10 = (ComposeModifier) this.thirdArg;
                Composer comp10 = (Composer) composer;
                ((Integer) changed).intValue();
                // The int roles are swapped relative to the other Unit branches: changedFlags
                // leads the argument list ahead of both callbacks.
                AppUtils.HoleProgressHeader(this.changedFlags, callback9, callback10, modifier10, comp10, ComposerKt.updateChangedFlags(this.extraFlags | 1));
                return Unit.INSTANCE;
            case 11:
                ScoresSectionState state9 = (ScoresSectionState) this.secondArg;
                // firstArg holds a NavigationState rather than a callback in this branch.
                NavigationState state10 = (NavigationState) this.firstArg;
                ComposeModifier modifier11 = (ComposeModifier) this.thirdArg;
                Composer comp11 = (Composer) composer;
                ((Integer) changed).intValue();
                ComposeHelpersKt.ScorecardList(state9, state10, modifier11, comp11, ComposerKt.updateChangedFlags(this.changedFlags | 1), this.extraFlags);
                return Unit.INSTANCE;
            case 12:
                ComposeModifier modifier12 = (ComposeModifier) this.thirdArg;
                Function0 callback11 = (Function0) this.firstArg;
                ComposerState.ConversationEnded ended = (ComposerState.ConversationEnded) this.secondArg;
                Composer comp12 = (Composer) composer;
                int int0 = ((Integer) changed).intValue();
                // From here on, the target gets both stored ints raw, followed by the Composer and
                // the incoming changed int, and its return value is passed back instead of Unit.
                return ConversationEndedCardKt.c(modifier12, callback11, ended, this.changedFlags, this.extraFlags, comp12, int0);
            case 13:
                ComposeModifier modifier13 = (ComposeModifier) this.thirdArg;
                String string0 = (String) this.secondArg;
                // firstArg must be a Function2 here; it follows the modifier and the String in the
                // call.
                Function2 action1 = (Function2) this.firstArg;
                Composer comp13 = (Composer) composer;
                int int1 = ((Integer) changed).intValue();
                return HomeCardScaffoldKt.a(modifier13, string0, action1, this.changedFlags, this.extraFlags, comp13, int1);
            case 14:
                ComposeModifier modifier14 = (ComposeModifier) this.thirdArg;
                String string1 = (String) this.secondArg;
                TicketHeaderData data0 = (TicketHeaderData) this.firstArg;
                Composer comp14 = (Composer) composer;
                int int2 = ((Integer) changed).intValue();
                return TicketHeaderKt.d(modifier14, string1, data0, this.changedFlags, this.extraFlags, comp14, int2);
            case 15:
                ComposeModifier modifier15 = (ComposeModifier) this.thirdArg;
                AvatarWrapper avatarWrapper0 = (AvatarWrapper) this.secondArg;
                // secondArg's AvatarWrapper is passed before firstArg's AvatarStyle.
                AvatarStyle avatarStyle0 = (AvatarStyle) this.firstArg;
                Composer comp15 = (Composer) composer;
                int int3 = ((Integer) changed).intValue();
                return AvatarIconKt.m(modifier15, avatarWrapper0, avatarStyle0, this.changedFlags, this.extraFlags, comp15, int3);
            case 16:
                ConversationUiState.Error error0 = (ConversationUiState.Error) this.secondArg;
                Function0 callback12 = (Function0) this.firstArg;
                ComposeModifier modifier16 = (ComposeModifier) this.thirdArg;
                Composer comp16 = (Composer) composer;
                int int4 = ((Integer) changed).intValue();
                return ConversationErrorScreenKt.b(error0, callback12, modifier16, this.changedFlags, this.extraFlags, comp16, int4);
            case 17:
                List list0 = (List) this.secondArg;
                // Both Lists are raw; nothing in this class checks their element types.
                List list1 = (List) this.firstArg;
                ComposeModifier modifier17 = (ComposeModifier) this.thirdArg;
                Composer comp17 = (Composer) composer;
                int int5 = ((Integer) changed).intValue();
                return InlineSourcesSheetContentKt.a(list0, list1, modifier17, this.changedFlags, this.extraFlags, comp17, int5);
            case 18:
                ComposeModifier modifier18 = (ComposeModifier) this.thirdArg;
                String string2 = (String) this.secondArg;
                ExpandedTeamPresenceState teamPresenceState0 = (ExpandedTeamPresenceState) this.firstArg;
                Composer comp18 = (Composer) composer;
                int int6 = ((Integer) changed).intValue();
                return TeammateSheetContentKt.b(modifier18, string2, teamPresenceState0, this.changedFlags, this.extraFlags, comp18, int6);
            case 19:
                String string3 = (String) this.secondArg;
                // There is no modifier in this branch: thirdArg carries a second String, passed
                // after secondArg's.
                String string4 = (String) this.thirdArg;
                Function0 callback13 = (Function0) this.firstArg;
                Composer comp19 = (Composer) composer;
                int int7 = ((Integer) changed).intValue();
                return UploadSizeLimitDialogKt.a(string3, string4, callback13, this.changedFlags, this.extraFlags, comp19, int7);
            case 20:
                ComposeModifier modifier19 = (ComposeModifier) this.thirdArg;
                String string5 = (String) this.secondArg;
                AvatarWrapper avatarWrapper1 = (AvatarWrapper) this.firstArg;
                Composer comp20 = (Composer) composer;
                int int8 = ((Integer) changed).intValue();
                return EventRowKt.b(modifier19, string5, avatarWrapper1, this.changedFlags, this.extraFlags, comp20, int8);
            case 21:
                List list2 = (List) this.secondArg;
                // secondArg's List comes first in the call, then firstArg's StreamingPart, then
                // the modifier.
                StreamingPart part0 = (StreamingPart) this.firstArg;
                ComposeModifier modifier20 = (ComposeModifier) this.thirdArg;
                Composer comp21 = (Composer) composer;
                int int9 = ((Integer) changed).intValue();
                return FinStreamingRowKt.d(list2, part0, modifier20, this.changedFlags, this.extraFlags, comp21, int9);
            case 22:
                HelpCenterViewModel viewModel0 = (HelpCenterViewModel) this.secondArg;
                // thirdArg carries a List here, not a modifier, and it is passed between the view
                // model and the callback.
                List list3 = (List) this.thirdArg;
                Function0 callback14 = (Function0) this.firstArg;
                Composer comp22 = (Composer) composer;
                int int10 = ((Integer) changed).intValue();
                return HelpCenterScreenKt.a(viewModel0, list3, callback14, this.changedFlags, this.extraFlags, comp22, int10);
            case 23:
                ArticleSearchResultRow.ArticleResultRow row0 = (ArticleSearchResultRow.ArticleResultRow) this.secondArg;
                // Branches 23 to 25 each read a Function1 from firstArg, but the modifier comes
                // first in the call only in 24.
                Function1 callback15 = (Function1) this.firstArg;
                ComposeModifier modifier21 = (ComposeModifier) this.thirdArg;
                Composer comp23 = (Composer) composer;
                int int11 = ((Integer) changed).intValue();
                return ArticleResultRowComponentKt.b(row0, callback15, modifier21, this.changedFlags, this.extraFlags, comp23, int11);
            case 24:
                ComposeModifier modifier22 = (ComposeModifier) this.thirdArg;
                CollectionDetailsRow.ArticleRow articleRow0 = (CollectionDetailsRow.ArticleRow) this.secondArg;
                Function1 callback16 = (Function1) this.firstArg;
                Composer comp24 = (Composer) composer;
                int int12 = ((Integer) changed).intValue();
                return ArticleRowComponentKt.d(modifier22, articleRow0, callback16, this.changedFlags, this.extraFlags, comp24, int12);
            case 25:
                CollectionRowData collectionRowData0 = (CollectionRowData) this.secondArg;
                Function1 callback17 = (Function1) this.firstArg;
                ComposeModifier modifier23 = (ComposeModifier) this.thirdArg;
                Composer comp25 = (Composer) composer;
                int int13 = ((Integer) changed).intValue();
                return CollectionRowComponentKt.c(collectionRowData0, callback17, modifier23, this.changedFlags, this.extraFlags, comp25, int13);
            case 26:
                ComposeModifier modifier24 = (ComposeModifier) this.thirdArg;
                HomeUiState.Error.ErrorHeader header0 = (HomeUiState.Error.ErrorHeader) this.secondArg;
                Function0 callback18 = (Function0) this.firstArg;
                Composer comp26 = (Composer) composer;
                int int14 = ((Integer) changed).intValue();
                return HomeHeaderKt.c(modifier24, header0, callback18, this.changedFlags, this.extraFlags, comp26, int14);
            case 27:
                Conversation conversation0 = (Conversation) this.secondArg;
                // firstArg holds an AppConfig here, passed between the Conversation and the
                // modifier.
                AppConfig appConfig0 = (AppConfig) this.firstArg;
                ComposeModifier modifier25 = (ComposeModifier) this.thirdArg;
                Composer comp27 = (Composer) composer;
                int int15 = ((Integer) changed).intValue();
                return ChatFullNotificationKt.f(conversation0, appConfig0, modifier25, this.changedFlags, this.extraFlags, comp27, int15);
            case 28:
                // All three fields hold Strings, passed in the order secondArg, firstArg,
                // thirdArg.
                String string6 = (String) this.secondArg;
                String string7 = (String) this.firstArg;
                String string8 = (String) this.thirdArg;
                Composer comp28 = (Composer) composer;
                int int16 = ((Integer) changed).intValue();
                return InAppNotificationCardKt.d(string6, string7, string8, this.changedFlags, this.extraFlags, comp28, int16);
            // Any caseIndex outside 0 to 28, negative values included, ends up here. It needs a
            // Block in secondArg, a Function1 in firstArg and a modifier in thirdArg.
            default:
                Block block0 = (Block) this.secondArg;
                ComposeModifier modifier26 = (ComposeModifier) this.thirdArg;
                // The target gets the modifier before the callback, and its result is returned as
                // is, as in every branch from 12 onward.
                Function1 callback19 = (Function1) this.firstArg;
                Composer comp29 = (Composer) composer;
                int int17 = ((Integer) changed).intValue();
                return CodeBlockKt.c(block0, modifier26, callback19, this.changedFlags, this.extraFlags, comp29, int17);
        }
    }
}
