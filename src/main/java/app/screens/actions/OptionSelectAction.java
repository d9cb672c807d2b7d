/*
 * Passes one fixed value, picked by caseIndex, to onSelected each time invoke runs, then returns
 * Unit. One class serves many option rows: each index maps to a particular enum constant or boxed
 * value, and both the index and the callback are fixed at construction. The type of the argument
 * depends on the index, so a callback must accept whatever its paired index sends.
 */
package app.screens.actions;

import Si.a_2;
import Si.k_2;

import com.fenvilin.android.data.course.conditions.CourseConditions;
import com.fenvilin.android.networking.api.feed.models.ReportPostRequest$Reason;
import com.fenvilin.android.networking.api.feed.models.ReportProfileRequest$Reason;
import com.fenvilin.android.screens.event.search.EventSearchScreenState$SearchState;
import com.fenvilin.android.screens.more.MoreDrawerState$MoreListRowType;
import com.fenvilin.android.ui.dialogs.sharing.AchievementShareDialogState$Selection;
import com.fenvilin.android.ui.scorecard.personalize.ShareWithCommunityToggleState$ToggleSelection;
import com.fenvilin.android.ui.scorecard.rating.chart.RatingChartSectionState$RatingType;
import com.fenvilin.android.ui.segment.BiSegmentedIconControlState;

import kotlin.Unit;

public final class OptionSelectAction implements a_2 {
    /**
     * Indexes 0 to 27 each select a constant; any other value, including a negative one, falls to
     * the default branch.
     */
    public final int caseIndex;
    /**
     * Called once per invoke with the selected value; whatever it returns is ignored.
     */
    public final k_2 onSelected;

    public OptionSelectAction(k_2 onSelected, int caseIndex) {
        this.caseIndex = caseIndex;
        this.onSelected = onSelected;
    }

    @Override
    public final Object invoke() {
        // Index groups: 0–2 are the share dialog selections SHARE, SAVE and CANCEL; 3 is the
        // ONLY_ME toggle; 4–5 are rating types; 6 and 7 both send SearchState.LIST; 8 is the
        // HELP_FAQ drawer row; 9–10 are segmented options ONE and TWO; 12–17 are post report
        // reasons; 19–21 are course statuses; 23–26 are profile report reasons; 11, 18, 22 and 27
        // all send Boolean.FALSE.
        switch (caseIndex) {
            case 0:
                onSelected.invoke(AchievementShareDialogState$Selection.SHARE);
                break;
            case 1:
                onSelected.invoke(AchievementShareDialogState$Selection.SAVE);
                break;
            case 2:
                onSelected.invoke(AchievementShareDialogState$Selection.CANCEL);
                break;
            case 3:
                onSelected.invoke(ShareWithCommunityToggleState$ToggleSelection.ONLY_ME);
                break;
            case 4:
                onSelected.invoke(RatingChartSectionState$RatingType.EVERYDAY);
                break;
            case 5:
                onSelected.invoke(RatingChartSectionState$RatingType.COMPETITION);
                break;
            case 6:
                onSelected.invoke(EventSearchScreenState$SearchState.LIST);
                break;
            case 7:
                onSelected.invoke(EventSearchScreenState$SearchState.LIST);
                break;
            case 8:
                onSelected.invoke(MoreDrawerState$MoreListRowType.HELP_FAQ);
                break;
            case 9:
                onSelected.invoke(BiSegmentedIconControlState.Option.ONE);
                break;
            case 10:
                onSelected.invoke(BiSegmentedIconControlState.Option.TWO);
                break;
            case 11:
                onSelected.invoke(Boolean.FALSE);
                break;
            case 12:
                onSelected.invoke(ReportPostRequest$Reason.SPAM);
                break;
            case 13:
                onSelected.invoke(ReportPostRequest$Reason.HARMFUL_CONTENT);
                break;
            case 14:
                onSelected.invoke(ReportPostRequest$Reason.PRIVACY_ISSUE);
                break;
            case 15:
                onSelected.invoke(ReportPostRequest$Reason.INAPPROPRIATE_IMAGES);
                break;
            case 16:
                onSelected.invoke(ReportPostRequest$Reason.HARASSMENT);
                break;
            case 17:
                onSelected.invoke(ReportPostRequest$Reason.OTHER);
                break;
            case 18:
                onSelected.invoke(Boolean.FALSE);
                break;
            case 19:
                onSelected.invoke(CourseConditions.Status.CAUTION);
                break;
            case 20:
                onSelected.invoke(CourseConditions.Status.FAIR);
                break;
            case 21:
                onSelected.invoke(CourseConditions.Status.GOOD);
                break;
            case 22:
                onSelected.invoke(Boolean.FALSE);
                break;
            case 23:
                onSelected.invoke(ReportProfileRequest$Reason.SPAM);
                break;
            case 24:
                onSelected.invoke(ReportProfileRequest$Reason.INAPPROPRIATE_PROFILE_PHOTO);
                break;
            case 25:
                onSelected.invoke(ReportProfileRequest$Reason.IMPERSONATING_SOMEONE_ELSE);
                break;
            case 26:
                onSelected.invoke(ReportProfileRequest$Reason.OTHER);
                break;
            case 27:
                onSelected.invoke(Boolean.FALSE);
                break;
            default:
                // An out-of-range index still reaches the callback, passing a boxed Integer -1
                // instead of an enum or Boolean; no exception is thrown.
                Integer num = -1;
                onSelected.invoke(num);
                break;
        }
        // Every branch, default included, ends here, so invoke returns Unit after exactly one
        // callback call.
        return Unit.INSTANCE;
    }
}
