/*
 * Hosts the longest throws leaderboard. The view model's event channel routes sign-up and log-in
 * requests to the intro screens, each with the event's analytics source. The board body comes from
 * a lambda built once per view model and drawn inside AppScaffold with the scaffold's padding.
 */
package app.stores.filters

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.fenvilin.android.screens.leaderboard.throwss.LeaderboardTitleLambda
import com.fenvilin.android.screens.leaderboard.throwss.LongestThrowsLeaderboardScreenLambda
import com.fenvilin.android.screens.leaderboard.throwss.LongestThrowsLeaderboardViewModel
import scaffold.AppScaffold
import com.fenvilin.android.utils.ObserveAsEvents
import kotlinx.coroutines.flow.receiveAsFlow
import leaderboard.longestthrows.ToCreateAccount
import leaderboard.longestthrows.ToLogIn
import navhelpers.showIntroWithSource
import navhelpers.showIntroWithoutFlag

/** The longest throws board (ComposeScreens.Leaderboard.LongestThrows) of [LongestThrowsLeaderboardViewModel]. */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.LeaderboardThrowsRoute(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: LongestThrowsLeaderboardViewModel = hiltViewModel(),
) {
    // The account sheet's buttons: the intro at its create-account form or at the log-in.
    ObserveAsEvents(remember(viewModel) { viewModel.eventChannel.channel.receiveAsFlow() }) { event ->
        if (event is ToCreateAccount) showIntroWithSource(navController, event.analyticsSource)
        // The two checks are independent ifs rather than else-if. An event matching neither type
        // is received and ignored.
        if (event is ToLogIn) showIntroWithoutFlag(navController, event.analyticsSource)
    }
    // Remembered per view model, so recomposition reuses the same content lambda instead of
    // building a new one.
    val content = remember(viewModel) { LongestThrowsLeaderboardScreenLambda(viewModel, 1) }
    // content receives the scaffold's inner padding as its only argument.
    AppScaffold(modifier, topBar = { LeaderboardTitleLambda() }) { content(it) }
}
