package app.leaderboard3;

import com.fenvilin.android.data.leaderboard.PlayerRecordType;
import com.fenvilin.android.navigation.ComposeScreens$Leaderboard$Layout;
import com.fenvilin.android.navigation.ComposeScreens$Leaderboard$LongestThrows;
import com.fenvilin.android.navigation.ComposeScreens$Leaderboard$Records;
import com.fenvilin.android.navigation.ComposeScreens$Leaderboard$Select;
import com.fenvilin.android.screens.leaderboard.select.SelectLeaderboardViewModel;
import com.fenvilin.android.ui.leaderboards.LeaderboardPlayerFilterState$Type;
import functions.ComposableFunction3;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import navigation.NavController;

public final class LeaderboardSelectNavigator implements ComposableFunction3 {

    public final NavController navigator;
    public final SelectLeaderboardViewModel selectViewModel;

    public LeaderboardSelectNavigator(NavController nav, SelectLeaderboardViewModel selectViewModel) {
        this.navigator = nav;
        this.selectViewModel = selectViewModel;
    }

    @Override
    public final Object invoke(Object typeArg, Object courseIdArg, Object layoutIdArg) {
        ComposeScreens$Leaderboard$Select screenArgs = this.selectViewModel.screenArgs;
        PlayerRecordType playerRecordType = (PlayerRecordType) typeArg;
        Integer courseId = (Integer) courseIdArg;
        Integer layoutId = (Integer) layoutIdArg;
        if (courseId != null && layoutId != null) {
            // Both ids are unboxed here; the analytics source comes from the select screen's
            // arguments.
            NavController.navigate(this.navigator, new ComposeScreens$Leaderboard$Layout(courseId.intValue(), layoutId.intValue(), null, null, screenArgs.getAnalyticsSource(), 12, null), null, 6);
        } else if (playerRecordType != null) {
            switch (playerRecordType) {
                case PLAYER_RECORDS:
                    NavController.navigate(this.navigator, new ComposeScreens$Leaderboard$Records(screenArgs.getAnalyticsSource(), LeaderboardPlayerFilterState$Type.EVERYONE, null, 4, null), null, 6);
                    break;
                case LONGEST_THROWS:
                    NavController.navigate(this.navigator, ComposeScreens$Leaderboard$LongestThrows.INSTANCE, null, 6);
                    break;
                // Any record type besides the two handled throws, so a new enum constant needs its
                // own branch.
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        return Unit.INSTANCE;
    }
}
