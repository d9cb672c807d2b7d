package com.fenvilin.android.screens.home

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.base.ScreenState
import com.regasoftware.fenvilin.R
import events.EventChannel
import homecontent.HomeContentState
import homecontent.OpenScreenEvent
import kotlinx.coroutines.flow.receiveAsFlow
import scorecards.ActiveScorecardCardState

/**
 * The Home tab's first screen (MainActivityCallback's HomeGraph start), in the form its destination
 * calls it: the home view model's state through [BaseScreen], with the header, status line and
 * the active scorecards, or the get-started prompt while there are none.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.HomeScreen(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: HomeViewModel = hiltViewModel<HomeViewModel>(),
) {
    HomeNavigationHandler(viewModel.navigationEvents, navController)
    val state by viewModel.feedState.observeAsState(ScreenState.Loading)
    BaseScreen<HomeContentState>(
        state = state,
        modifier = modifier,
        onLocalNotificationBannerDismissed = { viewModel.setBanner(null) },
        onOkayDialogDismissed = {
            viewModel.dialogState = null
            viewModel.pushUiState()
        },
        onYesNoDialogSelection = { _, _ ->
            viewModel.sheetState = null
            viewModel.pushUiState()
        },
        onYesNoDialogDismissed = {
            viewModel.sheetState = null
            viewModel.pushUiState()
        },
    ) { content ->
        HomeContent(content, onScorecardClicked = viewModel::openScorecard, onStreakClicked = { navController.navigate(ComposeScreens.Streak) })
    }
}

/** Opens the screens the view model asks for (an active scorecard's [OpenScreenEvent]). */
@Composable
fun HomeNavigationHandler(events: EventChannel<Any>, navController: NavController) {
    LaunchedEffect(events) {
        events.channel.receiveAsFlow().collect { event ->
            if (event is OpenScreenEvent) navController.navigate(event.screen)
        }
    }
}

@Composable
fun HomeContent(state: HomeContentState, onScorecardClicked: (Int) -> Unit, modifier: Modifier = Modifier, onStreakClicked: () -> Unit = {}) {
    LazyColumn(
        modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        item {
            Column(Modifier.padding(horizontal = 16.dp, vertical = 12.dp)) {
                Text(state.headerState.nickname, style = MaterialTheme.typography.titleLarge)
                if (state.headerState.isActiveStreak) {
                    Text(stringResource(R.string.leaderboard_streak_label, state.headerState.streakCount), Modifier.clickable(onClick = onStreakClicked))
                }
                state.headerState.bannerState?.let { Text(it.message) }
                state.statusMessage?.let { Text(it) }
            }
        }
        if (state.activeScorecards.isEmpty()) {
            item { HomeGetStarted(Modifier.padding(24.dp)) }
        }
        items(state.activeScorecards, key = { it.scorecardId }) { card ->
            ActiveScorecardCard(card, { onScorecardClicked(card.scorecardId) }, Modifier.padding(horizontal = 12.dp))
        }
    }
}

@Composable
fun ActiveScorecardCard(state: ActiveScorecardCardState, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Card(modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Column(Modifier.padding(16.dp)) {
            Text(state.title, style = MaterialTheme.typography.titleMedium)
            Text(state.durationText, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/** Shown while there is no active scorecard: how to start a round. */
@Composable
fun HomeGetStarted(modifier: Modifier = Modifier) {
    Column(modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            stringResource(R.string.home_get_started_title),
            style = MaterialTheme.typography.titleLarge,
            textAlign = TextAlign.Center,
        )
        Text(
            stringResource(R.string.home_get_started_body, stringResource(R.string.menu_item_name)),
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Center,
        )
    }
}
