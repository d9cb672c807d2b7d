/*
 * Holds two untyped values and a flag word. When invoked through TwoArgAction, it casts them to
 * the types that one of twenty-one calls expects, chosen by renderId. The first constructor takes
 * any id; the second fixes the id at 12 and puts its modifier and content where case 12 reads
 * them. Cases 0 to 5, 14 to 19 and the default pass changedFlags with its lowest bit set through
 * b0.b_2.s and return Unit.INSTANCE. Cases 6 to 13 pass changedFlags unchanged, plus the unboxed
 * flags, and return whatever the callee returns.
 */
package app.upgrade.state;

import android.content.Context;

import io.intercom.android.sdk.identity.AppConfig;
import io.intercom.android.sdk.m5.ConfigurableIntercomThemeKt;
import io.intercom.android.sdk.m5.components.FooterNoticeKt;
import io.intercom.android.sdk.m5.home.data.HomeCards;
import io.intercom.android.sdk.m5.home.ui.components.NewConversationCardKt;
import io.intercom.android.sdk.m5.home.ui.components.SpacesCardKt;
import io.intercom.android.sdk.m5.home.ui.components.TicketLinksCardKt;
import io.intercom.android.sdk.m5.notification.ChatFullNotificationKt;
import io.intercom.android.sdk.models.Conversation;
import io.intercom.android.sdk.models.OpenMessengerResponse;
import io.intercom.android.sdk.post.PostActivityV2Kt;
import io.intercom.android.sdk.survey.ui.questiontype.files.FileUploadProgressComponentKt;

import java.util.List;

import kotlin.Unit;

import app.course.state2.DifficultyListRowState;
import app.course.state2.CourseComposablesKt;
import app.tz.UiHelpers;
import app.context.AppHelpers;
import app.scorecard.rows.ScoresRowState;
import app.event.EventDetailsDocumentsItemState;
import app.activity.ActivityCardState;
import app.actions.ComposeUtils;
import app.stores.filters.SharedUtils;
import app.event.details.EventDetailsLinkItemState;
import app.registration.OpenState;
import app.eventsearch2.EventSearchEventRowState;
import filter.MultiSelectFilterGroupState;
import app.compose.screens2.CommunityComponentsKt;
import app.compose.screens2.ComposeScreensKt;
import app.avatar.AvatarRow;
import app.callbacks.PendingCallback;
import app.components.StateComponents;
import app.courses.CourseSelectorState;
import app.eventflow.EventFlow;
import app.functions.ActionCallback;
import app.functions.ComposableFunction3;
import app.functions.TwoArgAction;
import app.functions.ValueCallback;
import app.modifier.ComposeModifier;
import app.navigation.NavigationState;
import app.notifications.NotificationPermsStepState;

public final class ComposableRenderer implements TwoArgAction {

    /**
     * Values 0 to 19 pick their own case; anything else, including negatives, reaches the default
     * branch.
     */
    public final int renderId;
    /**
     * Typed only as Object, so a value that does not match the case chosen by renderId fails with
     * ClassCastException when invoke runs, not when the renderer is built. Every branch passes it
     * as the callee's first argument except case 12, where it goes second.
     */
    public final Object renderArgs;
    /**
     * Passed as the callee's second argument except in case 12. Case 19 needs it to be an r3.D_2
     * and the default needs a ComposeModifier.
     */
    public final Object renderScope;
    /**
     * Cases 6 to 13 read it as is; the rest OR in 1 first, so a stored 4 reaches the former as 4
     * and the latter as 5 before b0.b_2.s.
     */
    public final int changedFlags;

    /**
     * changedFlags comes first here, ahead of renderId, whereas the other constructor takes it
     * last.
     */
    public ComposableRenderer(int changedFlags, int renderId, Object renderArgs, Object renderScope) {
        this.renderId = renderId;
        this.renderArgs = renderArgs;
        this.renderScope = renderScope;
        this.changedFlags = changedFlags;
    }

    // Shortcut for the post screen content (render id 12).
    public ComposableRenderer(ComposeModifier modifier, ComposableFunction3 content, int changedFlags) {
        // The modifier goes into renderScope and the content into renderArgs, the slots case 12
        // reads, so PostActivityV2Kt.a receives the modifier first.
        this.renderId = 12;
        this.renderScope = modifier;
        this.renderArgs = content;
        this.changedFlags = changedFlags;
    }

/**
 * In every branch composerArg must be a b0.h_2 and flagsArg a non-null Integer. Otherwise a
 * ClassCastException or NullPointerException is thrown before the callee runs.
 */
@Override
public Object invoke(Object composerArg, Object flagsArg) {
    // Each render id calls a different composable with the two stored arguments.
    switch (renderId) {

        // The local names are swapped relative to the fields. The variable called renderScope
        // holds renderArgs, an UpgradeDetailsState, and args holds the ComposeModifier from
        // renderScope.
        case 0: {
            var renderScope = (UpgradeDetailsState) this.renderArgs;
            var args = (ComposeModifier) this.renderScope;
            var composer = (b0.h_2) composerArg;
            ((Integer) flagsArg).getClass();
            UiHelpers.renderTextPair(renderScope, args, composer,
                    b0.b_2.s(changedFlags | 1));
            return Unit.INSTANCE;
        }

        // Calling getClass() or intValue() on flagsArg has the same effect in these branches: the
        // value is thrown away and only the Integer cast and null check remain.
        case 1: {
            var args = (UpgradePlanState) this.renderArgs;
            var scope = (ActionCallback) this.renderScope;
            var composer = (b0.h_2) composerArg;
            ((Integer) flagsArg).getClass();
            AppHelpers.UpgradeToPro(args, scope, composer,
                    b0.b_2.s(changedFlags | 1));
            return Unit.INSTANCE;
        }

        case 2: {
            var rows = (ScoresRowState) this.renderArgs;
            var renderScope = (NavigationState) this.renderScope;
            var renderComposer = (b0.h_2) composerArg;
            ((Integer) flagsArg).intValue();
            UiHelpers.renderRowsTable(rows, renderScope, renderComposer,
                    b0.b_2.s(changedFlags | 1));
            return Unit.INSTANCE;
        }

        // arrayOfCourseInfos holds a single CourseSelectorState, not an array.
        case 3: {
            var arrayOfCourseInfos = (CourseSelectorState) this.renderArgs;
            var renderScope = (ValueCallback) this.renderScope;
            var renderComposer = (b0.h_2) composerArg;
            ((Integer) flagsArg).intValue();
            ComposeUtils.CourseSelector(arrayOfCourseInfos, renderScope, renderComposer,
                    b0.b_2.s(changedFlags | 1));
            return Unit.INSTANCE;
        }

        case 4: {
            var args = (EventDetailsDocumentsItemState) this.renderArgs;
            var renderScope = (ValueCallback) this.renderScope;
            var composer = (b0.h_2) composerArg;
            ((Integer) flagsArg).intValue();
            AppHelpers.DownloadSection(args, renderScope, composer,
                    b0.b_2.s(changedFlags | 1));
            return Unit.INSTANCE;
        }

        case 5: {
            var state = (ActivityCardState) this.renderArgs;
            var callback = (ValueCallback) this.renderScope;
            var composer = (b0.h_2) composerArg;
            ((Integer) flagsArg).getClass();
            AvatarRow.AvatarRowContent(state, callback, composer,
                    b0.b_2.s(changedFlags | 1));
            return Unit.INSTANCE;
        }

        // From here through case 13 the flags argument is unboxed and passed as the last argument.
        // changedFlags goes in unchanged before the composer, and the callee's return value is
        // returned instead of Unit.INSTANCE.
        case 6: {
            var renderScope = (AppConfig) this.renderArgs;
            var args = (TwoArgAction) this.renderScope;
            var renderComposer = (b0.h_2) composerArg;
            final int flags = ((Integer) flagsArg).intValue();
            return ConfigurableIntercomThemeKt.a(renderScope, args, changedFlags,
                    renderComposer, flags);
        }

        // The raw List cast checks only the outer type; the element types are not checked here.
        case 7: {
            var args = (String) this.renderArgs;
            var renderScope = (List) this.renderScope;
            var renderComposer = (b0.h_2) composerArg;
            final int flags = ((Integer) flagsArg).intValue();
            return FooterNoticeKt.b(args, renderScope, changedFlags, renderComposer, flags);
        }

        case 8: {
            var homeCard = (OpenMessengerResponse.NewConversationData.HomeCard) this.renderArgs;
            var onNewConversationClick = (ActionCallback) this.renderScope;
            var renderComposer = (b0.h_2) composerArg;
            final int flags = ((Integer) flagsArg).intValue();
            return NewConversationCardKt.b(homeCard, onNewConversationClick, changedFlags,
                    renderComposer, flags);
        }

        case 9: {
            var args = (HomeCards.HomeSpacesData) this.renderArgs;
            var renderScope = (ValueCallback) this.renderScope;
            var composer = (b0.h_2) composerArg;
            final int flags = ((Integer) flagsArg).intValue();
            return SpacesCardKt.a(args, renderScope, changedFlags, composer, flags);
        }

        case 10: {
            var ticketLinksData = (HomeCards.HomeTicketLinksData) this.renderArgs;
            var onNavigate = (ValueCallback) this.renderScope;
            var renderComposer = (b0.h_2) composerArg;
            final int flags = ((Integer) flagsArg).intValue();
            return TicketLinksCardKt.a(ticketLinksData, onNavigate, changedFlags, renderComposer,
                    flags);
        }

        // The only branch whose second value must be an Android Context.
        case 11: {
            var base = (Conversation) this.renderArgs;
            var renderScope = (Context) this.renderScope;
            var renderComposer = (b0.h_2) composerArg;
            final int flags = ((Integer) flagsArg).intValue();
            return ChatFullNotificationKt.e(base, renderScope, changedFlags,
                    renderComposer, flags);
        }

        // Unlike every other branch, renderScope is passed before renderArgs.
        case 12: {
            var renderScope = (ComposeModifier) this.renderScope;
            var props = (ComposableFunction3) this.renderArgs;
            var renderComposer = (b0.h_2) composerArg;
            final int flags = ((Integer) flagsArg).intValue();
            return PostActivityV2Kt.a(renderScope, props, changedFlags,
                    renderComposer, flags);
        }

        case 13: {
            var questionId = (String) this.renderArgs;
            var presenter = (ActionCallback) this.renderScope;
            var composer = (b0.h_2) composerArg;
            final int flags = ((Integer) flagsArg).intValue();
            return FileUploadProgressComponentKt.b(questionId, presenter,
                    changedFlags, composer, flags);
        }

        // Back to the shape of cases 0 to 5: flags discarded, changedFlags with 1 ORed in,
        // Unit.INSTANCE returned.
        case 14: {
            var args = (EventDetailsLinkItemState) this.renderArgs;
            var scope = (ValueCallback) this.renderScope;
            var composer = (b0.h_2) composerArg;
            ((Integer) flagsArg).intValue();
            SharedUtils.InfoFooterWithLink(args, scope, composer,
                    b0.b_2.s(changedFlags | 1));
            return Unit.INSTANCE;
        }

        case 15: {
            var openState = (OpenState) this.renderArgs;
            var callback = (ActionCallback) this.renderScope;
            var composer = (b0.h_2) composerArg;
            ((Integer) flagsArg).intValue();
            PendingCallback.OpenStateSection(openState, callback, composer,
                    b0.b_2.s(changedFlags | 1));
            return Unit.INSTANCE;
        }

        case 16: {
            var state = (NotificationPermsStepState) this.renderArgs;
            var renderScope = (ComposeModifier) this.renderScope;
            var composer = (b0.h_2) composerArg;
            ((Integer) flagsArg).getClass();
            StateComponents.StateList(state, renderScope, composer,
                    b0.b_2.s(changedFlags | 1));
            return Unit.INSTANCE;
        }

        case 17: {
            var row = (EventSearchEventRowState) this.renderArgs;
            var renderScope = (ValueCallback) this.renderScope;
            var renderComposer = (b0.h_2) composerArg;
            ((Integer) flagsArg).getClass();
            StateComponents.ItemDetails(row, renderScope, renderComposer,
                    b0.b_2.s(changedFlags | 1));
            return Unit.INSTANCE;
        }

        case 18: {
            var renderScope = (MultiSelectFilterGroupState) this.renderArgs;
            var callback = (ValueCallback) this.renderScope;
            var composer = (b0.h_2) composerArg;
            ((Integer) flagsArg).intValue();
            CommunityComponentsKt.ChipRow(renderScope, callback, composer,
                    b0.b_2.s(changedFlags | 1));
            return Unit.INSTANCE;
        }

        // renderArgs must be an EventFlow and renderScope an r3.D_2.
        case 19: {
            var registration = (EventFlow) this.renderArgs;
            var presenter = (r3.D_2) this.renderScope;
            var composer = (b0.h_2) composerArg;
            ((Integer) flagsArg).getClass();
            ComposeScreensKt.SelectableListContent(registration, presenter, composer,
                    b0.b_2.s(changedFlags | 1));
            return Unit.INSTANCE;
        }

        // Any renderId outside 0 to 19 lands here. An unexpected id therefore surfaces as a
        // ClassCastException unless renderArgs happens to be a DifficultyListRowState and
        // renderScope a ComposeModifier. The local called composer holds the modifier, not the
        // composer.
        default: {
            var renderScope = (DifficultyListRowState) this.renderArgs;
            var composer = (ComposeModifier) this.renderScope;
            var renderComposer = (b0.h_2) composerArg;
            ((Integer) flagsArg).getClass();
            CourseComposablesKt.showStatsRow(renderScope, composer, renderComposer,
                    b0.b_2.s(changedFlags | 1));
            return Unit.INSTANCE;
        }
    }
}

}
