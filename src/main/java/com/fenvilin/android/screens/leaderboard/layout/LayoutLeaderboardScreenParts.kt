/*
 * Supplies the top app bar for the layout leaderboard screen. It observes the view model's course
 * layout and fills the shared FenviLinTopAppBar's title slot with two lines, the course name and
 * the layout name. It passes the scroll behavior through so the bar can react to the content's
 * scrolling.
 */
package com.fenvilin.android.screens.leaderboard.layout

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.navigation.NavController
import app.leaderboard2.LeaderboardEvent
import app.leaderboard2.ToCreateAccount
import app.leaderboard2.ToLogIn
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeActivities
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.ui.app_bar.FenviLinTopAppBar
import layoutleaderboard.ProBannerClicked

/** The layout leaderboard's bar: the course's name over the layout's, once the layout has loaded, and the way back. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LayoutLeaderboardTopBar(
    viewModel: LayoutLeaderboardViewModel,
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    scrollBehavior: TopAppBarScrollBehavior,
) {
    // This is null until the LiveData emits, and the title slot stays empty until then.
    val layout by viewModel.courseLayout.observeAsState()
    FenviLinTopAppBar(activity, navController, title = {
        layout?.let {
            Column {
                // A layout whose course is missing still gets the top line, but it shows an empty
                // string, so the layout name keeps its place as the second line.
                Text(it.course?.name ?: "", style = MaterialTheme.typography.titleMedium)
                // The layout name is always shown once the layout has loaded.
                Text(it.courseLayout.name, style = MaterialTheme.typography.bodySmall)
            }
        }
    }, scrollBehavior = scrollBehavior)
}
