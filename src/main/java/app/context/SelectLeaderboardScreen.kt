/*
 * Builds the leaderboard picker from SelectLeaderboardViewModel's state LiveData, and draws
 * nothing below the top bar until it emits. Player record rows come first and course layout rows
 * after them, each row followed by a fixed item. Every row click passes its type, course id and
 * layout id to one LeaderboardSelectNavigator, remembered per navController and view model. The
 * top bar and the fixed items come from the SelectLeaderboardLambda objects.
 */
package app.context

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.leaderboard3.LeaderboardSelectNavigator
import com.fenvilin.android.screens.leaderboard.select.SelectLeaderboardLambda1
import com.fenvilin.android.screens.leaderboard.select.SelectLeaderboardLambda2
import com.fenvilin.android.screens.leaderboard.select.SelectLeaderboardLambda3
import com.fenvilin.android.screens.leaderboard.select.SelectLeaderboardLambda4
import com.fenvilin.android.screens.leaderboard.select.SelectLeaderboardLambda5
import com.fenvilin.android.screens.leaderboard.select.SelectLeaderboardLambda6
import com.fenvilin.android.screens.leaderboard.select.SelectLeaderboardViewModel
import leaderboard.ui.SelectLeaderboardRowState
import leaderboard.ui.leaderboardRow
import scaffold.AppScaffold

/**
 * The leaderboard picker (ComposeScreens.Leaderboard.Select): the global boards, then one row per
 * played layout; a row opens its board through [LeaderboardSelectNavigator].
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
internal fun SharedTransitionScope.SelectLeaderboardScreen(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: SelectLeaderboardViewModel = hiltViewModel(),
) {
    // No initial value is given, so state is null until the LiveData emits, and the let below
    // skips the list.
    val state by viewModel.state.observeAsState()
    // Rebuilt only when the NavController or view model changes, so every row shares one
    // navigator.
    val onSelect = remember(navController, viewModel) { LeaderboardSelectNavigator(navController, viewModel) }
    AppScaffold(modifier, topBar = SelectLeaderboardLambda1.content) { padding ->
        state?.let { screenState ->
            LazyColumn(Modifier.padding(padding)) {
                // Always the first item, even when both lists are empty.
                item(content = SelectLeaderboardLambda2.content)
                screenState.playerRecordStates.forEach { row ->
                    item { leaderboardRow(row as SelectLeaderboardRowState) { type, courseId, layoutId -> onSelect.invoke(type, courseId, layoutId) } }
                    item(content = SelectLeaderboardLambda3.content)
                }
                // Always placed between the record rows and the layout rows.
                item(content = SelectLeaderboardLambda4.content)
                // With no layouts, one SelectLeaderboardLambda6 item stands in their place. For
                // example, two records and no layouts give seven items: Lambda2, two row and
                // Lambda3 pairs, Lambda4, then Lambda6.
                if (screenState.courseLayoutStates.isEmpty()) item(content = SelectLeaderboardLambda6.content)
                screenState.courseLayoutStates.forEach { row ->
                    item { leaderboardRow(row as SelectLeaderboardRowState) { type, courseId, layoutId -> onSelect.invoke(type, courseId, layoutId) } }
                    // Follows every layout row, including the last.
                    item(content = SelectLeaderboardLambda5.content)
                }
            }
        }
    }
}
