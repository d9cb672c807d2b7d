/*
 * Captures the arguments of one of many Compose screens, rows and cards and replays that call when
 * invoked as a Function2 with a ComposeSession. The selector, set by the constructor, picks the
 * composable. The four Object fields state, action, handler and extra carry its arguments, and
 * each branch casts them to the types that composable expects, so the field a value lands in must
 * match its branch. Most branches pass ChangedFlags.update(changed | 1) and return Unit. Selectors
 * 10 and 11 instead forward changed and the Integer second argument to Intercom recompose helpers
 * and return their result.
 */
package app.scorecard.ui3;

import androidx.compose.animation.SharedTransitionScope;

import badges.BadgeActions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import cards.CardComposablesKt;

import com.fenvilin.android.activities.login.IntroActivity;
import com.fenvilin.android.activities.main.MainActivity;
import com.fenvilin.android.activities.scorecard_setup.ScorecardSetupActivity;
import com.fenvilin.android.activities.tour.RenleTraActivity;
import com.fenvilin.android.navigation.ComposeScreens$WebView;
import com.fenvilin.android.screens.intro.IntroScreenKt;
import com.fenvilin.android.ui.community.connections.CommunityConnectionRowState$LoaderType;
import com.fenvilin.android.ui.scorecard.creation.finalize.FinalizePlayerComposablesKt;
import com.fenvilin.android.ui.scorecard.rating.chart.RatingChartSectionKt;

import courses.CourseSectionState;

import discrows.DiscRowComposablesKt;

import discs.DiscRowState;

import entries.EntryListState;

import entrylists.EntryListComposablesKt;

import eventcards.EventCardComposablesKt;

import events.EventCardState;

import filters.PlayerFilterOption;

import formfields.FormFields;

import formoptions.FormOptionsComposablesKt;

import forms.FormFieldState;
import forms.FormHeaderState;
import forms.FormMemberState;
import forms.FormOptionsState;

import holes.HoleCardComposablesKt;
import holes.HoleCardState;

import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel;
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterCollectionsScreenKt;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.files.FileUploadErrorComponentKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;

import layout.ContentPadding;

import leagueheaders.LeagueHeaderComposablesKt;

import leaguerows.LeagueRowComposablesKt;

import leagues.LeagueHeaderState;
import leagues.LeagueRowState;

import androidx.compose.ui.Modifier;

import navigation.RouteController;

import players.PlayerSectionState;

import progress.ProgressRowState;

import ratings.RatingChartState;

import roundrows.RoundRowComposablesKt;

import rounds.RoundRowState;

import app.compose.screens2.ConnectionRowsKt;
import rows.ProgressRowsKt;
import rows.TourRowsKt;

import runtime.ChangedFlags;
import runtime.ComposeSession;

import sections.FilterSectionKt;
import sections.SectionComposablesKt;

import settings.SettingsSectionState;

import stats.StatsCardState;

import summary.SummaryComposablesKt;

import tourcards.TourCardComposablesKt;

import tours.TourCardState;
import tours.TourRowState;

public final class ScreenContentLambda implements Function2 {
    /**
     * Values 0 to 28 pick a named branch in invoke; any other value falls to the default branch,
     * which renders ProgressRow.
     */
    public final int selector;
    public final Object action;
    public final Object state;
    public final Object handler;
    public final Object extra;
    /**
     * Flag bits captured at construction; most branches set bit 0 before calling update, so a
     * captured 6 becomes 6 | 1 = 7, and an odd value is left unchanged.
     */
    public final int changed;

    /**
     * The selector is always 9. The intro screen branch casts action, state and extra to
     * Function0 and handler to Function1, which matches these parameter types.
     */
    public ScreenContentLambda(Function0 action, Function0 state, Function1 handler, Function0 extra, int changed) {
        selector = 9;
        this.action = action;
        this.state = state;
        this.handler = handler;
        this.extra = extra;
        this.changed = changed;
    }

    /**
     * Its argument types fit branches such as 3, 5 and 17, where action is read as a Function0 and
     * handler as a Function1. The selector is stored without any check.
     */
    public ScreenContentLambda(Object state, Function0 action, Function handler, Object extra, int changed, int selector) {
        this.selector = selector;
        this.state = state;
        this.action = action;
        this.handler = handler;
        this.extra = extra;
        this.changed = changed;
    }

    /**
     * Matches the layout read by selectors 20 to 22: extra is a Function1, handler a
     * Function2 and action a Modifier.
     */
    public ScreenContentLambda(Object state, Function1 extra, Function2 handler, Modifier action, int changed, int selector) {
        this.selector = selector;
        this.state = state;
        this.extra = extra;
        this.handler = handler;
        this.action = action;
        this.changed = changed;
    }

    /**
     * Here the third argument goes to action, while the all-Object overload below stores its third
     * argument in extra. Overload choice follows the static argument types, so casting an
     * Function0 to Object at the call site moves it to a different field.
     */
    public ScreenContentLambda(Object state, Object handler, Function0 action, Object extra, int changed, int selector) {
        this.selector = selector;
        this.state = state;
        this.handler = handler;
        this.action = action;
        this.extra = extra;
        this.changed = changed;
    }

    /**
     * Its layout fits branches such as 13 to 16, whose captured values are activities,
     * controllers, scopes and screens rather than callbacks, read from state, handler, extra and
     * action.
     */
    public ScreenContentLambda(Object state, Object handler, Object extra, Object action, int changed, int selector) {
        this.selector = selector;
        this.state = state;
        this.handler = handler;
        this.extra = extra;
        this.action = action;
        this.changed = changed;
    }

    // Each selector re-invokes one composable with the captured arguments.
    @Override
    public final Object invoke(Object first, Object second) {
        // Every field is copied to a local once. Each branch then casts the locals, and a
        // ClassCastException follows if a field holds a type its branch does not expect.
        int selector = this.selector;
        // Every branch returns this Unit except 10 and 11, which return the result of the helper
        // they call.
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        Object extra = this.extra;
        Object handler = this.handler;
        Object action = this.action;
        Object state = this.state;
        switch (selector) {
            // FinalizeScreen takes handler before action, and both handler and extra are read as
            // Function2.
            case 0:
                {
                    FinalizeScreenState screenState = (FinalizeScreenState) state;
                    Function2 handlerCallback = (Function2) handler;
                    Function0 actionCallback = (Function0) action;
                    Function2 extraCallback = (Function2) extra;
                    // In every branch the first invoke argument is the ComposeSession; only
                    // branches 10 and 11 read the second.
                    ComposeSession session = (ComposeSession) first;
                    FinalizePlayerComposablesKt.FinalizeScreen(screenState, handlerCallback, actionCallback, extraCallback, session, ChangedFlags.update(changed | 1));
                    return unit;
                }
            // Summary branch: action is passed before handler, both as Function0, and extra
            // carries the Modifier.
            case 1:
                {
                    ScorecardSummaryState summaryState = (ScorecardSummaryState) state;
                    Function0 actionCallback = (Function0) action;
                    Function0 handlerCallback = (Function0) handler;
                    Modifier modifier = (Modifier) extra;
                    ComposeSession session = (ComposeSession) first;
                    SummaryComposablesKt.ScorecardSummary(summaryState, actionCallback, handlerCallback, modifier, session, ChangedFlags.update(changed | 1));
                    return unit;
                }
            // Here state holds the Modifier and handler the EntryListState, so the Modifier is the
            // first argument. extra and action are both Function1 and are passed in that order.
            case 2:
                {
                    Modifier modifier = (Modifier) state;
                    EntryListState listState = (EntryListState) handler;
                    Function1 extraCallback = (Function1) extra;
                    Function1 actionCallback = (Function1) action;
                    ComposeSession session = (ComposeSession) first;
                    EntryListComposablesKt.EntryList(modifier, listState, extraCallback, actionCallback, session, ChangedFlags.update(changed | 1));
                    return unit;
                }
            // action is a Function0 and handler a Function1; storing them the other way round
            // would fail the casts below.
            case 3:
                {
                    HoleCardState cardState = (HoleCardState) state;
                    Function0 actionCallback = (Function0) action;
                    Function1 handlerCallback = (Function1) handler;
                    Modifier modifier = (Modifier) extra;
                    ComposeSession session = (ComposeSession) first;
                    HoleCardComposablesKt.HoleCard(cardState, actionCallback, handlerCallback, modifier, session, ChangedFlags.update(changed | 1));
                    return unit;
                }
            // All three callbacks are Function1 and are passed as handler, extra, action. A mix-up
            // between them still passes the casts but reaches the wrong parameter.
            case 4:
                {
                    RoundRowState rowState = (RoundRowState) state;
                    Function1 handlerCallback = (Function1) handler;
                    Function1 extraCallback = (Function1) extra;
                    Function1 actionCallback = (Function1) action;
                    ComposeSession session = (ComposeSession) first;
                    RoundRowComposablesKt.RoundRow(rowState, handlerCallback, extraCallback, actionCallback, session, ChangedFlags.update(changed | 1));
                    return unit;
                }
            // handler, a Function1, is passed before action, a Function0; extra carries the
            // Modifier.
            case 5:
                {
                    SettingsSectionState sectionState = (SettingsSectionState) state;
                    Function1 handlerCallback = (Function1) handler;
                    Function0 actionCallback = (Function0) action;
                    Modifier modifier = (Modifier) extra;
                    ComposeSession session = (ComposeSession) first;
                    SectionComposablesKt.SettingsSection(sectionState, handlerCallback, actionCallback, modifier, session, ChangedFlags.update(changed | 1));
                    return unit;
                }
            // StatsCard gets action then handler, both Function0, and the Modifier from extra.
            case 6:
                {
                    StatsCardState cardState = (StatsCardState) state;
                    Function0 actionCallback = (Function0) action;
                    Function0 handlerCallback = (Function0) handler;
                    Modifier modifier = (Modifier) extra;
                    ComposeSession session = (ComposeSession) first;
                    CardComposablesKt.StatsCard(cardState, actionCallback, handlerCallback, modifier, session, ChangedFlags.update(changed | 1));
                    return unit;
                }
            // Unlike most branches the Modifier sits in action, while handler and extra are
            // Function1 and are passed in that order.
            case 7:
                {
                    RatingChartState chartState = (RatingChartState) state;
                    Function1 handlerCallback = (Function1) handler;
                    Function1 extraCallback = (Function1) extra;
                    Modifier modifier = (Modifier) action;
                    ComposeSession session = (ComposeSession) first;
                    RatingChartSectionKt.RatingChartSection(chartState, handlerCallback, extraCallback, modifier, session, ChangedFlags.update(changed | 1));
                    return unit;
                }
            // PlayerSection takes the same layout as branch 6: two Function0 callbacks, then the
            // Modifier from extra.
            case 8:
                {
                    PlayerSectionState sectionState = (PlayerSectionState) state;
                    Function0 actionCallback = (Function0) action;
                    Function0 handlerCallback = (Function0) handler;
                    Modifier modifier = (Modifier) extra;
                    ComposeSession session = (ComposeSession) first;
                    SectionComposablesKt.PlayerSection(sectionState, actionCallback, handlerCallback, modifier, session, ChangedFlags.update(changed | 1));
                    return unit;
                }
            // The only branch that reads state as a callback; all four fields are lambdas, passed
            // as action, state, handler, extra.
            case 9:
                {
                    Function0 actionCallback = (Function0) action;
                    Function0 stateCallback = (Function0) state;
                    Function1 handlerCallback = (Function1) handler;
                    Function0 extraCallback = (Function0) extra;
                    ComposeSession session = (ComposeSession) first;
                    IntroScreenKt.IntroScreen(actionCallback, stateCallback, handlerCallback, extraCallback, session, ChangedFlags.update(changed | 1));
                    return unit;
                }
            // second is unboxed from an Integer, so a null second throws NullPointerException. The
            // stored changed is passed unmodified alongside it, and the helper's return value is
            // returned in place of Unit.
            case 10:
                {
                    HelpCenterViewModel model = (HelpCenterViewModel) state;
                    List list = (List) handler;
                    Function1 extraCallback = (Function1) extra;
                    Function1 actionCallback = (Function1) action;
                    ComposeSession session = (ComposeSession) first;
                    int intValue = (Integer) second;
                    return HelpCenterCollectionsScreenKt.recomposeHelpCenterCollectionsScreen(model, list, extraCallback, actionCallback, this.changed, session, intValue);
                }
            // Same shape as 10: state holds the text and handler the upload error, both callbacks
            // are Function0, and second must be a non-null Integer.
            case 11:
                {
                    String text = (String) state;
                    Answer.MediaAnswer.FileUploadError uploadError = (Answer.MediaAnswer.FileUploadError) handler;
                    Function0 actionCallback = (Function0) action;
                    Function0 extraCallback = (Function0) extra;
                    ComposeSession session = (ComposeSession) first;
                    int intValue = (Integer) second;
                    return FileUploadErrorComponentKt.recomposeFileUploadErrorComponent(text, uploadError, actionCallback, extraCallback, this.changed, session, intValue);
                }
            // EventCard gets three Function0 callbacks in the order action, handler, extra.
            case 12:
                {
                    EventCardState cardState = (EventCardState) state;
                    Function0 actionCallback = (Function0) action;
                    Function0 handlerCallback = (Function0) handler;
                    Function0 extraCallback = (Function0) extra;
                    ComposeSession session = (ComposeSession) first;
                    EventCardComposablesKt.EventCard(cardState, actionCallback, handlerCallback, extraCallback, session, ChangedFlags.update(changed | 1));
                    return unit;
                }
            // Calls a member of the captured activity instead of a top-level composable; handler,
            // extra and action carry the route controller, form fields and transition scope.
            case 13:
                {
                    IntroActivity activity = (IntroActivity) state;
                    RouteController routeController = (RouteController) handler;
                    FormFields formFields = (FormFields) extra;
                    SharedTransitionScope transitionScope = (SharedTransitionScope) action;
                    ComposeSession session = (ComposeSession) first;
                    activity.IntroNavHost(routeController, formFields, transitionScope, session, ChangedFlags.update(changed | 1));
                    return unit;
                }
            // Branches 14 to 16 differ only in the activity class that state is cast to; each
            // passes handler, extra and action as the scope, web view screen and badge actions.
            case 14:
                {
                    MainActivity activity = (MainActivity) state;
                    SharedTransitionScope transitionScope = (SharedTransitionScope) handler;
                    ComposeScreens$WebView view = (ComposeScreens$WebView) extra;
                    BadgeActions badgeActions = (BadgeActions) action;
                    ComposeSession session = (ComposeSession) first;
                    activity.WebViewScreen(transitionScope, view, badgeActions, session, ChangedFlags.update(changed | 1));
                    return unit;
                }
            // Same call as 14, with state cast to ScorecardSetupActivity.
            case 15:
                {
                    ScorecardSetupActivity activity = (ScorecardSetupActivity) state;
                    SharedTransitionScope transitionScope = (SharedTransitionScope) handler;
                    ComposeScreens$WebView view = (ComposeScreens$WebView) extra;
                    BadgeActions badgeActions = (BadgeActions) action;
                    ComposeSession session = (ComposeSession) first;
                    activity.WebViewScreen(transitionScope, view, badgeActions, session, ChangedFlags.update(changed | 1));
                    return unit;
                }
            // Same call as 14, with state cast to RenleTraActivity.
            case 16:
                {
                    RenleTraActivity activity = (RenleTraActivity) state;
                    SharedTransitionScope transitionScope = (SharedTransitionScope) handler;
                    ComposeScreens$WebView view = (ComposeScreens$WebView) extra;
                    BadgeActions badgeActions = (BadgeActions) action;
                    ComposeSession session = (ComposeSession) first;
                    activity.WebViewScreen(transitionScope, view, badgeActions, session, ChangedFlags.update(changed | 1));
                    return unit;
                }
            // CourseSection uses the layout of branch 3: a Function0 in action, a Function1 in
            // handler and the Modifier in extra.
            case 17:
                {
                    CourseSectionState sectionState = (CourseSectionState) state;
                    Function0 actionCallback = (Function0) action;
                    Function1 handlerCallback = (Function1) handler;
                    Modifier modifier = (Modifier) extra;
                    ComposeSession session = (ComposeSession) first;
                    SectionComposablesKt.CourseSection(sectionState, actionCallback, handlerCallback, modifier, session, ChangedFlags.update(changed | 1));
                    return unit;
                }
            // DiscRow uses the layout of branch 6: action then handler, both Function0, then the
            // Modifier.
            case 18:
                {
                    DiscRowState rowState = (DiscRowState) state;
                    Function0 actionCallback = (Function0) action;
                    Function0 handlerCallback = (Function0) handler;
                    Modifier modifier = (Modifier) extra;
                    ComposeSession session = (ComposeSession) first;
                    DiscRowComposablesKt.DiscRow(rowState, actionCallback, handlerCallback, modifier, session, ChangedFlags.update(changed | 1));
                    return unit;
                }
            // handler and extra are Function1 and are passed in that order; action is a Function0
            // passed last.
            case 19:
                {
                    FormHeaderState headerState = (FormHeaderState) state;
                    Function1 handlerCallback = (Function1) handler;
                    Function1 extraCallback = (Function1) extra;
                    Function0 actionCallback = (Function0) action;
                    ComposeSession session = (ComposeSession) first;
                    CardComposablesKt.FormHeaderCard(headerState, handlerCallback, extraCallback, actionCallback, session, ChangedFlags.update(changed | 1));
                    return unit;
                }
            // FormOptions receives extra before handler, the reverse of most branches.
            case 20:
                {
                    FormOptionsState optionsState = (FormOptionsState) state;
                    Function1 extraCallback = (Function1) extra;
                    Function2 handlerCallback = (Function2) handler;
                    // Selectors 20 to 22 share this layout, which the Modifier-typed
                    // constructor produces.
                    Modifier modifier = (Modifier) action;
                    ComposeSession session = (ComposeSession) first;
                    FormOptionsComposablesKt.FormOptions(optionsState, extraCallback, handlerCallback, modifier, session, ChangedFlags.update(changed | 1));
                    return unit;
                }
            // Calls FormFields.FormField through the class name, with arguments laid out exactly
            // as in branch 20.
            case 21:
                {
                    FormFieldState fieldState = (FormFieldState) state;
                    Function1 extraCallback = (Function1) extra;
                    Function2 handlerCallback = (Function2) handler;
                    Modifier modifier = (Modifier) action;
                    ComposeSession session = (ComposeSession) first;
                    FormFields.FormField(fieldState, extraCallback, handlerCallback, modifier, session, ChangedFlags.update(changed | 1));
                    return unit;
                }
            // FormMember takes the same layout as branches 20 and 21, with a FormMemberState in
            // state.
            case 22:
                {
                    FormMemberState memberState = (FormMemberState) state;
                    Function1 extraCallback = (Function1) extra;
                    Function2 handlerCallback = (Function2) handler;
                    Modifier modifier = (Modifier) action;
                    ComposeSession session = (ComposeSession) first;
                    FormFields.FormMember(memberState, extraCallback, handlerCallback, modifier, session, ChangedFlags.update(changed | 1));
                    return unit;
                }
            // LeagueRow gets action (Function0), handler (Function1) and extra (Function0), in
            // that order.
            case 23:
                {
                    LeagueRowState rowState = (LeagueRowState) state;
                    Function0 actionCallback = (Function0) action;
                    Function1 handlerCallback = (Function1) handler;
                    Function0 extraCallback = (Function0) extra;
                    ComposeSession session = (ComposeSession) first;
                    LeagueRowComposablesKt.LeagueRow(rowState, actionCallback, handlerCallback, extraCallback, session, ChangedFlags.update(changed | 1));
                    return unit;
                }
            // LeagueHeader takes handler, a Function1, first, then action and extra as Function0.
            case 24:
                {
                    LeagueHeaderState headerState = (LeagueHeaderState) state;
                    Function1 handlerCallback = (Function1) handler;
                    Function0 actionCallback = (Function0) action;
                    Function0 extraCallback = (Function0) extra;
                    ComposeSession session = (ComposeSession) first;
                    LeagueHeaderComposablesKt.LeagueHeader(headerState, handlerCallback, actionCallback, extraCallback, session, ChangedFlags.update(changed | 1));
                    return unit;
                }
            // The only branch taking a ContentPadding, held in action and passed after the
            // Modifier from extra.
            case 25:
                {
                    PlayerFilterOption filterOption = (PlayerFilterOption) state;
                    Function1 handlerCallback = (Function1) handler;
                    Modifier modifier = (Modifier) extra;
                    ContentPadding padding = (ContentPadding) action;
                    ComposeSession session = (ComposeSession) first;
                    FilterSectionKt.PlayerFilterSection(filterOption, handlerCallback, modifier, padding, session, ChangedFlags.update(changed | 1));
                    return unit;
                }
            // state holds the connection loader type; action and handler are Function0, and extra
            // is the Modifier.
            case 26:
                {
                    CommunityConnectionRowState$LoaderType type = (CommunityConnectionRowState$LoaderType) state;
                    Function0 actionCallback = (Function0) action;
                    Function0 handlerCallback = (Function0) handler;
                    Modifier modifier = (Modifier) extra;
                    ComposeSession session = (ComposeSession) first;
                    ConnectionRowsKt.ConnectionLoaderRow(type, actionCallback, handlerCallback, modifier, session, ChangedFlags.update(changed | 1));
                    return unit;
                }
            // TourCard gets three Function0 callbacks in the order action, handler, extra.
            case 27:
                {
                    TourCardState cardState = (TourCardState) state;
                    Function0 actionCallback = (Function0) action;
                    Function0 handlerCallback = (Function0) handler;
                    Function0 extraCallback = (Function0) extra;
                    ComposeSession session = (ComposeSession) first;
                    TourCardComposablesKt.TourCard(cardState, actionCallback, handlerCallback, extraCallback, session, ChangedFlags.update(changed | 1));
                    return unit;
                }
            // TourRow uses the layout of branch 6, with a TourRowState in state.
            case 28:
                {
                    TourRowState rowState = (TourRowState) state;
                    Function0 actionCallback = (Function0) action;
                    Function0 handlerCallback = (Function0) handler;
                    Modifier modifier = (Modifier) extra;
                    ComposeSession session = (ComposeSession) first;
                    TourRowsKt.TourRow(rowState, actionCallback, handlerCallback, modifier, session, ChangedFlags.update(changed | 1));
                    return unit;
                }
            // Any selector outside 0 to 28 lands here, negative values included, and renders
            // ProgressRow; a state that is not a ProgressRowState throws ClassCastException.
            default:
                {
                    ProgressRowState rowState = (ProgressRowState) state;
                    Function0 actionCallback = (Function0) action;
                    Function1 handlerCallback = (Function1) handler;
                    Modifier modifier = (Modifier) extra;
                    ComposeSession session = (ComposeSession) first;
                    ProgressRowsKt.ProgressRow(rowState, actionCallback, handlerCallback, modifier, session, ChangedFlags.update(changed | 1));
                    return unit;
                }
        }
    }
}
