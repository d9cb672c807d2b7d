/*
 * Turns a leaderboard selection into navigation, passing on the analytics source from the view
 * model's screen arguments. A complete course and layout pair wins and opens that layout's
 * leaderboard. Otherwise, the record type picks the player records screen or the longest throws
 * screen. If either id is null and the type is null too, nothing happens.
 */
package app.leaderboard3;

import com.fenvilin.android.data.leaderboard.PlayerRecordType;
import com.fenvilin.android.screens.leaderboard.records.RecordTypeFilterState;
import com.fenvilin.android.navigation.ComposeScreens;
import com.fenvilin.android.screens.leaderboard.select.SelectLeaderboardViewModel;
import com.fenvilin.android.ui.leaderboards.LeaderboardPlayerFilterState;
import kotlin.jvm.functions.Function3;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import androidx.navigation.NavController;

public final class LeaderboardSelectNavigator implements Function3 {

    public final NavController navController;
    public final SelectLeaderboardViewModel selectViewModel;

    public LeaderboardSelectNavigator(NavController navController, SelectLeaderboardViewModel selectViewModel) {
        this.navController = navController;
        this.selectViewModel = selectViewModel;
    }

    @Override
    public final Object invoke(Object typeArg, Object courseIdArg, Object layoutIdArg) {
        // Screen arguments are read up front, because the layout branch and the records branch
        // both need the analytics source.
        ComposeScreens.Leaderboard.Select screenArgs = this.selectViewModel.getScreenArgs();
        PlayerRecordType playerRecordType = (PlayerRecordType) typeArg;
        Integer courseId = (Integer) courseIdArg;
        Integer layoutId = (Integer) layoutIdArg;
        // Both ids must be non-null; for example, course 12 with a null layout and LONGEST_THROWS
        // falls through and opens the longest throws screen.
        if (courseId != null && layoutId != null) {
            this.navController.navigate(new ComposeScreens.Leaderboard.Layout(courseId.intValue(), layoutId.intValue(), null, null, screenArgs.getAnalyticsSource()));
        } else if (playerRecordType != null) {
            switch (playerRecordType) {
                case PLAYER_RECORDS:
                    // Records opens with the everyone player filter and the courses record filter
                    // already set.
                    this.navController.navigate(new ComposeScreens.Leaderboard.Records(screenArgs.getAnalyticsSource(), LeaderboardPlayerFilterState.Type.EVERYONE, RecordTypeFilterState.Type.COURSES));
                    break;
                case LONGEST_THROWS:
                    this.navController.navigate(ComposeScreens.Leaderboard.LongestThrows.INSTANCE);
                    break;
                default:
                    // Any enum constant not listed here throws, so a new record type needs its own
                    // case.
                    throw new NoWhenBranchMatchedException();
            }
        }
        return Unit.INSTANCE;
    }
}
