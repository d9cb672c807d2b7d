/*
 * Hosts the records leaderboard. RecordsLeaderboardScreenContent draws the body inside
 * AppScaffold, under a FenviLinTopAppBar. The view model's event channel drives navigation. An
 * upgrade event opens the upgrade screen, with the leaderboard banner as its analytics source. The
 * create-account and log-in events open the intro with the source each event carries; the two
 * differ only in the first flag.
 */
package app.compose.screens

import accountleaderboard.AccountLeaderboardCreateAccount
import accountleaderboard.AccountLeaderboardLogIn
import accountleaderboard.AccountLeaderboardUpgrade
import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeActivities
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.screens.leaderboard.records.RecordsLeaderboardLambda1
import com.fenvilin.android.screens.leaderboard.records.RecordsLeaderboardScreenContent
import com.fenvilin.android.screens.leaderboard.records.RecordsLeaderboardViewModel
import com.fenvilin.android.ui.app_bar.FenviLinTopAppBar
import com.fenvilin.android.utils.ObserveAsEvents
import kotlinx.coroutines.flow.receiveAsFlow
import scaffold.AppScaffold

/** The players' records board (ComposeScreens.Leaderboard.Records) of [RecordsLeaderboardViewModel]. */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.RecordsScreen(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: RecordsLeaderboardViewModel = hiltViewModel(),
) {
    // The when covers the three account prompts. An event of any other type does nothing.
    ObserveAsEvents(viewModel.events.channel.receiveAsFlow()) { event ->
        when (event) {
            // The upgrade event is a single object matched by equality and carries no source, so
            // the banner source is fixed here.
            AccountLeaderboardUpgrade -> navController.navigate(ComposeScreens.Upgrade(analyticsSource = MixpanelEventSource.LEADERBOARD_ACCOUNT_LEADERBOARD_BANNER))
            is AccountLeaderboardCreateAccount -> navController.navigate(ComposeActivities.Intro(true, false, false, event.analyticsSource))
            is AccountLeaderboardLogIn -> navController.navigate(ComposeActivities.Intro(false, false, false, event.analyticsSource))
        }
    }
    // Keyed on the view model, the content object is built once and kept across recompositions.
    val content = remember(viewModel) { RecordsLeaderboardScreenContent(viewModel) }
    // The scaffold's padding values go straight to ScreenContent as its only argument.
    AppScaffold(modifier, topBar = { FenviLinTopAppBar(activity, navController, title = { RecordsLeaderboardLambda1() }) }) { content.ScreenContent(it) }
}
