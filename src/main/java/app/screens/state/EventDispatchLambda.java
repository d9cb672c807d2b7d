/*
 * Zero-argument function that, when invoked, passes one fixed value to a stored one-argument
 * callback, chosen by the integer index given at construction. One class this way serves many UI
 * actions, such as day selection, dark-mode choice, matchup counters, stats filters, rating types,
 * sort order, event sources and scoring modes, each identified only by its index. The callback's
 * return value is discarded and Unit is always returned.
 */
package app.screens.state;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource;
import com.fenvilin.android.data.datastore.DataStoreRepository;
import com.fenvilin.android.data.scorecard.entry.ScoringMode;
import com.fenvilin.android.screens.profile.ratings.RatingsScreenState$SortType;
import com.fenvilin.android.ui.course.traffic.CourseTrafficChartDaySelectorState$Day;
import com.fenvilin.android.ui.player.MatchupHistoryCounterState;
import com.fenvilin.android.ui.profile.ProfileStatsFilterRowState$Option;
import com.fenvilin.android.ui.scorecard.rating.chart.RatingChartSectionState$RatingType;

import kotlin.Unit;

public final class EventDispatchLambda implements Function0 {
    /**
     * Chosen at construction and never changed, so each instance always sends the same value.
     */
    public final int optionIndex;
    public final Function1 callback;

    /**
     * The argument order is callback first, index second, while the fields are assigned the other
     * way round.
     */
    public EventDispatchLambda(Function1 valueCallback, int optionIndex) {
        this.optionIndex = optionIndex;
        this.callback = valueCallback;
    }

    @Override
    public final Object invoke() {
        // Indexes 1 to 7 map in order to MONDAY through SUNDAY, so index 3 sends WEDNESDAY. Some
        // values repeat: true for 8 and 27, SCORING for 24, 26 and 28. Any index not listed,
        // including negatives and 29 or more, falls to default and sends ACTIVITY.
        switch (optionIndex) {
            case 0:
                // The only case that sends a number; the boxed integer 7 goes to the callback.
                this.callback.invoke(7);
                break;
            case 1:
                this.callback.invoke(CourseTrafficChartDaySelectorState$Day.MONDAY);
                break;
            case 2:
                this.callback.invoke(CourseTrafficChartDaySelectorState$Day.TUESDAY);
                break;
            case 3:
                this.callback.invoke(CourseTrafficChartDaySelectorState$Day.WEDNESDAY);
                break;
            case 4:
                this.callback.invoke(CourseTrafficChartDaySelectorState$Day.THURSDAY);
                break;
            case 5:
                this.callback.invoke(CourseTrafficChartDaySelectorState$Day.FRIDAY);
                break;
            case 6:
                this.callback.invoke(CourseTrafficChartDaySelectorState$Day.SATURDAY);
                break;
            case 7:
                this.callback.invoke(CourseTrafficChartDaySelectorState$Day.SUNDAY);
                break;
            case 8:
                this.callback.invoke(true);
                break;
            case 9:
                this.callback.invoke(DataStoreRepository.DarkModeSelection.SYSTEM);
                break;
            case 10:
                this.callback.invoke(DataStoreRepository.DarkModeSelection.DARK);
                break;
            case 11:
                this.callback.invoke(DataStoreRepository.DarkModeSelection.LIGHT);
                break;
            case 12:
                this.callback.invoke(MatchupHistoryCounterState.Type.WINS);
                break;
            case 13:
                this.callback.invoke(MatchupHistoryCounterState.Type.TIES);
                break;
            case 14:
                this.callback.invoke(MatchupHistoryCounterState.Type.LOSSES);
                break;
            case 15:
                this.callback.invoke(MixpanelEventSource.PROFILE_PAGE_ROUNDS_LIST);
                break;
            case 16:
                this.callback.invoke(ProfileStatsFilterRowState$Option.LAST_4);
                break;
            case 17:
                this.callback.invoke(ProfileStatsFilterRowState$Option.LAST_10);
                break;
            case 18:
                this.callback.invoke(ProfileStatsFilterRowState$Option.ALL);
                break;
            case 19:
                this.callback.invoke(RatingChartSectionState$RatingType.EVERYDAY);
                break;
            case 20:
                this.callback.invoke(RatingChartSectionState$RatingType.COMPETITION);
                break;
            case 21:
                this.callback.invoke(RatingsScreenState$SortType.RECENT);
                break;
            case 22:
                this.callback.invoke(RatingsScreenState$SortType.HELPFUL);
                break;
            case 23:
                this.callback.invoke(MixpanelEventSource.SCORECARD_RECAP_MENU);
                break;
            case 24:
                this.callback.invoke(ScoringMode.SCORING);
                break;
            case 25:
                this.callback.invoke(ScoringMode.ACTIVITY);
                break;
            case 26:
                this.callback.invoke(ScoringMode.SCORING);
                break;
            case 27:
                this.callback.invoke(true);
                break;
            case 28:
                this.callback.invoke(ScoringMode.SCORING);
                break;
            default:
                this.callback.invoke(ScoringMode.ACTIVITY);
                break;
        }
        // The callback's result is ignored, so the caller always receives Unit.
        return Unit.INSTANCE;
    }
}
