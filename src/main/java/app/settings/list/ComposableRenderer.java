/*
 * Renders one of 30 composables, picked by an index, from two captured objects and a stored int.
 * Each constructor stores the index, the objects as first and second, and the int as changed.
 * invoke, given a composer and a number, casts first and second to the types its branch expects
 * and calls that composable. Most branches pass flags from updateChangedFlags(changed | 1), while
 * branches 7, 8, 17, 24 and 27 pass changed as its own argument and derive the flags from 1 alone.
 * Each completed branch returns Unit.
 */
package app.settings.list;

import app.map.compose.CommunityScorecardMapScreenState;
import app.community.screens.ComposeScreensKt;
import app.components.MixpanelLog;
import course.map.state.CourseLayoutMapScreenState;
import course.selection.SelectCourseState;
import app.coursesearch.state.CourseSearchDetailedRatingsFilterState;
import app.coursesearch.state.CourseSearchFilterBarKt;
import app.coursesearch.state.CourseSearchFilterBarState;
import app.ui.compose.FeedUiKt;
import app.functions.ActionCallback;
import app.functions.TwoArgAction;
import app.functions.ValueCallback;
import app.helpers.UiHelpers;
import app.upgrade.state.FeatureHighlightState;
import app.icons.IconBoxStyle;
import app.labels.ContentLabelState;
import app.layout.BadgeCountState;
import app.layout.SectionScope;
import course.layout.state.CourseLayoutViews;
import course.layout.state.GlobalStatsAverageState;
import app.modifier.ComposeModifier;
import app.scorecard.editor.ScorecardPersonalizationScreenState;
import app.profile.ProfileRoundsSummaryRowState;
import app.ui.sheets.PurchaseResult;
import app.ratings.CourseRatingArgs;
import app.scorecard.ui3.PlayFormatSelectorKt;
import app.scorecard.ui3.PlayFormatSelectorState;
import app.scorecard.ui3.RoundTimeRowState;
import app.scorecard.ui3.SinglePlayerRowState;
import app.runtime.Composer;
import app.runtime.ComposerKt;
import app.course.display.FeedScorecardHeaderState;
import app.stores.filters.SharedUtils;
import app.course.state.StoreInfoCardState;
import app.screens.stores.StoresList;
import app.ui.compose2.ComposeSupport;
import app.screens.state.CourseTrafficBarChartState;
import app.screens.state.CourseTrafficChartDaySelectorState;
import app.screens.state.LivePlayerCountState;
import app.tz.ScreenHelpers;
import app.ui.compose4.TypefaceFactory;
import app.ui.screens3.ScreenComposablesKt;
import app.resources.ComposeUiHelpers;
import com.fenvilin.android.networking.api.events.models.EventPlayer$TeamRegistrant$User;
import com.fenvilin.android.screens.course.layouts.map.CourseLayoutMapViewModel;
import com.fenvilin.android.screens.scorecard.edit.ScorecardPersonalizationScreenKt;
import com.fenvilin.android.ui.course.stats.CourseLayoutStatsChartKt;
import com.fenvilin.android.ui.scorecard.creation.finalize.FinalizePlayerComposablesKt;
import com.fenvilin.android.ui.scorecard.creation.finalize.RoundRowsKt;
import com.fenvilin.android.ui.sheets.course.ratings.RatingBottomSheetsKt;
import com.fenvilin.android.ui.utils.DragDropState;
import kotlin.Unit;

public final class ComposableRenderer implements TwoArgAction {
    /**
     * OR-ing with 1 only sets the low bit: 6 becomes 7 and 7 stays 7.
     */
    public final int changed;
    /**
     * Must have the runtime type that the chosen branch casts it to, or invoke throws
     * ClassCastException; a null value passes the cast and reaches the composable.
     */
    public final Object first;
    /**
     * 0 to 28 select named composables; any other value, negatives included, falls to the default
     * renderInfoCard branch.
     */
    public final int index;
    /**
     * Cast per branch like first. Branches 3, 18 and 20 keep the modifier or callback in first and
     * the other value here, the reverse of most branches.
     */
    public final Object second;

    /**
     * The first int is stored as changed and the second as index; swapping them renders a
     * different branch or fails on a cast.
     */
    public ComposableRenderer(int i, int i10, Object obj, Object obj2) {
        this.index = i10;
        this.first = obj;
        this.second = obj2;
        this.changed = i;
    }

    /**
     * Pins the index at 16: the callback goes into second and the state into first, the same slots
     * that branch 16 casts them back from.
     */
    public ComposableRenderer(ActionCallback second, BadgeCountState first, int changed) {
        this.index = 16;
        this.second = second;
        this.first = first;
        this.changed = changed;
    }

    /**
     * Pins the index at 24; the int stored as changed is later handed to UserRow as its second
     * argument instead of being folded into the flags.
     */
    public ComposableRenderer(EventPlayer$TeamRegistrant$User first, int changed, ComposeModifier second, int i) {
        this.index = 24;
        this.first = first;
        this.changed = changed;
        this.second = second;
    }

    /**
     * Here the fifth int picks the branch and the fourth becomes changed, with the modifier in
     * second. That suits the branches whose second value is a ComposeModifier: 6, 7, 8, 13, 17,
     * 24, 27 and the default.
     */
    public ComposableRenderer(Object obj, ComposeModifier composeModifier, int i, int i10, int i11) {
        this.index = i11;
        this.first = obj;
        this.second = composeModifier;
        this.changed = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be the composer. Every branch except 16 also casts obj2 to Number, so there a
        // null or non-numeric obj2 throws before rendering, while branch 16 never touches it.
        switch (this.index) {
            case 0:
                // Casts happen on every invoke, not at construction, so a first or second of the
                // wrong type only fails once the branch renders.
                MixpanelTracker mixpanelTracker = (MixpanelTracker) this.first;
                ActionCallback actionCallback = (ActionCallback) this.second;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // With changed = 0 this passes updateChangedFlags(1); with changed = 4 it passes
                // updateChangedFlags(5).
                ComposeUiHelpers.StreakCountText(mixpanelTracker, actionCallback, composer, ComposerKt.updateChangedFlags(this.changed | 1));
                break;
            case 1:
                CourseRatingArgs courseRatingArgs = (CourseRatingArgs) this.first;
                ActionCallback actionCallback2 = (ActionCallback) this.second;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Branches 0, 1, 9 and 22 pair their first value with an ActionCallback in second,
                // while others such as 2, 5 and 10 expect a ValueCallback, so the callback kind
                // must match the branch.
                RatingBottomSheetsKt.CourseRatingBottomSheet(courseRatingArgs, actionCallback2, composer2, ComposerKt.updateChangedFlags(this.changed | 1));
                break;
            case 2:
                FeedScorecardHeaderState feedScorecardHeaderState = (FeedScorecardHeaderState) this.first;
                ValueCallback valueCallback = (ValueCallback) this.second;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                // ScorecardHeader receives the header state and a ValueCallback; invoke does not
                // call the callback itself.
                UiHelpers.ScorecardHeader(feedScorecardHeaderState, valueCallback, composer3, ComposerKt.updateChangedFlags(this.changed | 1));
                break;
            case 3:
                ComposeModifier composeModifier = (ComposeModifier) this.first;
                androidx.compose.runtime.internal.a_2 composableLambda = (androidx.compose.runtime.internal.a_2) this.second;
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                com.patrykandpatrick.vico.compose.cartesian.c_2.b(composeModifier, composableLambda, composer4, ComposerKt.updateChangedFlags(this.changed | 1));
                break;
            case 4:
                // Both values must be Strings and reach TitledText in stored order, first then
                // second.
                String str = (String) this.first;
                String str2 = (String) this.second;
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                com.fenvilin.android.screens.profile.components.ComposeScreens.TitledText(str, str2, composer5, ComposerKt.updateChangedFlags(this.changed | 1));
                break;
            case 5:
                SelectCourseState selectCourseState = (SelectCourseState) this.first;
                ValueCallback valueCallback2 = (ValueCallback) this.second;
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                // first must be a SelectCourseState even though the composable sits in the profile
                // ComposeScreens holder.
                com.fenvilin.android.screens.profile.components.ComposeScreens.SelectorOptions(selectCourseState, valueCallback2, composer6, ComposerKt.updateChangedFlags(this.changed | 1));
                break;
            case 6:
                StoreInfoCardState storeInfoCardState = (StoreInfoCardState) this.first;
                ComposeModifier composeModifier2 = (ComposeModifier) this.second;
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                com.google.android.gms.internal.play_billing.l_2.o(storeInfoCardState, composeModifier2, composer7, ComposerKt.updateChangedFlags(this.changed | 1));
                break;
            case 7:
                CourseLayoutViews courseLayoutViews = (CourseLayoutViews) this.first;
                ComposeModifier composeModifier3 = (ComposeModifier) this.second;
                Composer composer8 = (Composer) obj;
                ((Number) obj2).intValue();
                // The flags come from the literal 1 and changed is appended unmodified as the
                // fifth argument, a layout shared with branches 8, 17 and 27.
                CourseLayoutViews.DifficultyLabel(courseLayoutViews, composeModifier3, composer8, ComposerKt.updateChangedFlags(1), this.changed);
                break;
            case 8:
                GlobalStatsAverageState globalStatsAverageState = (GlobalStatsAverageState) this.first;
                ComposeModifier composeModifier4 = (ComposeModifier) this.second;
                Composer composer9 = (Composer) obj;
                ((Number) obj2).intValue();
                // Same layout as branch 7 and the same CourseLayoutViews holder, but with a
                // GlobalStatsAverageState as first.
                CourseLayoutViews.LeaderboardRow(globalStatsAverageState, composeModifier4, composer9, ComposerKt.updateChangedFlags(1), this.changed);
                break;
            case 9:
                ScorecardPersonalizationScreenState scorecardPersonalizationScreenState = (ScorecardPersonalizationScreenState) this.first;
                ActionCallback actionCallback3 = (ActionCallback) this.second;
                Composer composer10 = (Composer) obj;
                ((Number) obj2).intValue();
                ScorecardPersonalizationScreenKt.PersonalizationDescription(scorecardPersonalizationScreenState, actionCallback3, composer10, ComposerKt.updateChangedFlags(this.changed | 1));
                break;
            case 10:
                CourseSearchDetailedRatingsFilterState courseSearchDetailedRatingsFilterState = (CourseSearchDetailedRatingsFilterState) this.first;
                ValueCallback valueCallback3 = (ValueCallback) this.second;
                Composer composer11 = (Composer) obj;
                ((Number) obj2).intValue();
                // Branches 10 and 11 both take a course-search state plus a ValueCallback and use
                // the standard changed | 1 flags.
                ComposeSupport.CategoryList(courseSearchDetailedRatingsFilterState, valueCallback3, composer11, ComposerKt.updateChangedFlags(this.changed | 1));
                break;
            case 11:
                CourseSearchFilterBarState courseSearchFilterBarState = (CourseSearchFilterBarState) this.first;
                ValueCallback valueCallback4 = (ValueCallback) this.second;
                Composer composer12 = (Composer) obj;
                ((Number) obj2).intValue();
                CourseSearchFilterBarKt.FilterButtons(courseSearchFilterBarState, valueCallback4, composer12, ComposerKt.updateChangedFlags(this.changed | 1));
                break;
            case 12:
                SectionScope sectionScope = (SectionScope) this.first;
                String str3 = (String) this.second;
                Composer composer13 = (Composer) obj;
                ((Number) obj2).intValue();
                // first is a SectionScope here rather than a state object, passed ahead of the
                // header string.
                CourseLayoutStatsChartKt.StatsSectionHeader(sectionScope, str3, composer13, ComposerKt.updateChangedFlags(this.changed | 1));
                break;
            case 13:
                CommunityScorecardMapScreenState communityScorecardMapScreenState = (CommunityScorecardMapScreenState) this.first;
                ComposeModifier composeModifier5 = (ComposeModifier) this.second;
                Composer composer14 = (Composer) obj;
                ((Number) obj2).intValue();
                // first is the community scorecard map state and second the modifier, passed in
                // that order.
                ComposeScreensKt.WeightedContent(communityScorecardMapScreenState, composeModifier5, composer14, ComposerKt.updateChangedFlags(this.changed | 1));
                break;
            case 14:
                CourseTrafficBarChartState courseTrafficBarChartState = (CourseTrafficBarChartState) this.first;
                ValueCallback valueCallback5 = (ValueCallback) this.second;
                Composer composer15 = (Composer) obj;
                ((Number) obj2).intValue();
                // Branches 14 and 15 take the two course traffic states, each with a ValueCallback
                // in second.
                MixpanelLog.TrafficBarChart(courseTrafficBarChartState, valueCallback5, composer15, ComposerKt.updateChangedFlags(this.changed | 1));
                break;
            case 15:
                CourseTrafficChartDaySelectorState courseTrafficChartDaySelectorState = (CourseTrafficChartDaySelectorState) this.first;
                ValueCallback valueCallback6 = (ValueCallback) this.second;
                Composer composer16 = (Composer) obj;
                ((Number) obj2).intValue();
                ComposeUiHelpers.TrafficDaySelector(courseTrafficChartDaySelectorState, valueCallback6, composer16, ComposerKt.updateChangedFlags(this.changed | 1));
                break;
            case 16:
                // This is the only branch without typed locals: it passes second (the callback)
                // before first (the badge state), matching the dedicated index-16 constructor.
                UiHelpers.NetworkErrorContent((ActionCallback) this.second, (BadgeCountState) this.first, (Composer) obj, ComposerKt.updateChangedFlags(this.changed | 1));
                break;
            case 17:
                LivePlayerCountState livePlayerCountState = (LivePlayerCountState) this.first;
                ComposeModifier composeModifier6 = (ComposeModifier) this.second;
                Composer composer17 = (Composer) obj;
                ((Number) obj2).intValue();
                // Another branch that appends changed after flags from 1, as in 7, 8 and 27.
                FeedUiKt.EmptyStateContent(livePlayerCountState, composeModifier6, composer17, ComposerKt.updateChangedFlags(1), this.changed);
                break;
            case 18:
                ComposeModifier composeModifier7 = (ComposeModifier) this.first;
                IconBoxStyle iconBoxStyle = (IconBoxStyle) this.second;
                Composer composer18 = (Composer) obj;
                ((Number) obj2).intValue();
                // first holds the modifier and second the IconBoxStyle, reversing the
                // state-then-modifier order used in branches such as 6 and 13.
                app.iconbox.UiHelpers.IconBox(composeModifier7, iconBoxStyle, composer18, ComposerKt.updateChangedFlags(this.changed | 1));
                break;
            case 19:
                CourseLayoutMapScreenState courseLayoutMapScreenState = (CourseLayoutMapScreenState) this.first;
                CourseLayoutMapViewModel courseLayoutMapViewModel = (CourseLayoutMapViewModel) this.second;
                Composer composer19 = (Composer) obj;
                ((Number) obj2).intValue();
                // second is a view model rather than a callback, passed straight through with the
                // screen state.
                ScreenComposablesKt.MapLayoutContent(courseLayoutMapScreenState, courseLayoutMapViewModel, composer19, ComposerKt.updateChangedFlags(this.changed | 1));
                break;
            case 20:
                ValueCallback valueCallback7 = (ValueCallback) this.first;
                ProfileRoundsSummaryRowState profileRoundsSummaryRowState = (ProfileRoundsSummaryRowState) this.second;
                Composer composer20 = (Composer) obj;
                ((Number) obj2).intValue();
                // first holds the callback and second the row state, so storing them in the usual
                // state-first order throws ClassCastException here.
                com.google.android.gms.internal.play_billing.l_2.a(valueCallback7, profileRoundsSummaryRowState, composer20, ComposerKt.updateChangedFlags(this.changed | 1));
                break;
            case 21:
                String str4 = (String) this.first;
                ValueCallback valueCallback8 = (ValueCallback) this.second;
                Composer composer21 = (Composer) obj;
                ((Number) obj2).intValue();
                // A plain String in first and a ValueCallback in second, passed to TitledDropdown.
                com.fenvilin.android.screens.profile_v2.components.ComposeScreens.TitledDropdown(str4, valueCallback8, composer21, ComposerKt.updateChangedFlags(this.changed | 1));
                break;
            case 22:
                PurchaseResult purchaseResult = (PurchaseResult) this.first;
                ActionCallback actionCallback4 = (ActionCallback) this.second;
                Composer composer22 = (Composer) obj;
                ((Number) obj2).intValue();
                // Takes a PurchaseResult plus an ActionCallback; like most branches, its flags use
                // changed | 1.
                TypefaceFactory.DismissableSheet(purchaseResult, actionCallback4, composer22, ComposerKt.updateChangedFlags(this.changed | 1));
                break;
            case 23:
                PlayFormatSelectorState playFormatSelectorState = (PlayFormatSelectorState) this.first;
                ValueCallback valueCallback9 = (ValueCallback) this.second;
                Composer composer23 = (Composer) obj;
                ((Number) obj2).intValue();
                // Flags follow the usual changed | 1 rule; with changed = 1 the argument stays 1.
                PlayFormatSelectorKt.PlayFormatSelector(playFormatSelectorState, valueCallback9, composer23, ComposerKt.updateChangedFlags(this.changed | 1));
                break;
            case 24:
                EventPlayer$TeamRegistrant$User eventPlayer$TeamRegistrant$User = (EventPlayer$TeamRegistrant$User) this.first;
                ComposeModifier composeModifier8 = (ComposeModifier) this.second;
                Composer composer24 = (Composer) obj;
                ((Number) obj2).intValue();
                // changed becomes the second argument of UserRow, between the user and the
                // modifier, and the flags come from 1 alone.
                FinalizePlayerComposablesKt.UserRow(eventPlayer$TeamRegistrant$User, this.changed, composeModifier8, composer24, ComposerKt.updateChangedFlags(1));
                break;
            case 25:
                RoundTimeRowState roundTimeRowState = (RoundTimeRowState) this.first;
                TwoArgAction twoArgAction = (TwoArgAction) this.second;
                Composer composer25 = (Composer) obj;
                ((Number) obj2).intValue();
                // second is itself a two-argument action, forwarded to TimeRow as is.
                RoundRowsKt.TimeRow(roundTimeRowState, twoArgAction, composer25, ComposerKt.updateChangedFlags(this.changed | 1));
                break;
            case 26:
                SinglePlayerRowState singlePlayerRowState = (SinglePlayerRowState) this.first;
                DragDropState dragDropState = (DragDropState) this.second;
                Composer composer26 = (Composer) obj;
                ((Number) obj2).intValue();
                // second carries a DragDropState that the row receives alongside its state.
                com.google.android.gms.internal.play_billing.l_2.e(singlePlayerRowState, dragDropState, composer26, ComposerKt.updateChangedFlags(this.changed | 1));
                break;
            case 27:
                ContentLabelState contentLabelState = (ContentLabelState) this.first;
                ComposeModifier composeModifier9 = (ComposeModifier) this.second;
                Composer composer27 = (Composer) obj;
                ((Number) obj2).intValue();
                // Shares the trailing-changed layout of branches 7, 8 and 17.
                ScreenHelpers.ContentLabel(contentLabelState, composeModifier9, composer27, ComposerKt.updateChangedFlags(1), this.changed);
                break;
            case 28:
                StoresList storesList = (StoresList) this.first;
                ValueCallback valueCallback10 = (ValueCallback) this.second;
                Composer composer28 = (Composer) obj;
                ((Number) obj2).intValue();
                // Takes a StoresList and a ValueCallback for the search results list.
                SharedUtils.SearchResultsList(storesList, valueCallback10, composer28, ComposerKt.updateChangedFlags(this.changed | 1));
                break;
            default:
                // Reached for 29 and for any index outside 0 to 28, so a stray index fails on this
                // cast unless first happens to be a FeatureHighlightState.
                FeatureHighlightState featureHighlightState = (FeatureHighlightState) this.first;
                ComposeModifier composeModifier10 = (ComposeModifier) this.second;
                Composer composer29 = (Composer) obj;
                ((Number) obj2).intValue();
                app.tz.UiHelpers.renderInfoCard(featureHighlightState, composeModifier10, composer29, ComposerKt.updateChangedFlags(this.changed | 1));
                break;
        }
        // All completed branches meet at this one return of Unit.
        return Unit.INSTANCE;
    }
}
