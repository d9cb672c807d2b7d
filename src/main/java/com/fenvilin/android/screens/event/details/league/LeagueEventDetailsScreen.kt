package com.fenvilin.android.screens.event.details.league

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshContainer
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.config.FenviLinUrl
import com.fenvilin.android.ui.components.ScreenStateContainer
import com.fenvilin.android.ui.dialogs.FullNameRequiredDialog
import com.fenvilin.android.ui.dialogs.showDivisionPicker
import com.fenvilin.android.ui.dialogs.showErrorDialog
import com.fenvilin.android.utils.ext.urlLocale
import eventdetails.CreateScorecard
import eventdetails.LeagueEventDetailsState
import eventdetails.NavigateBack
import eventdetails.OpenFees
import eventdetails.OpenPlayers
import eventdetails.OpenScorecard
import eventdetails.OpenUrl
import eventdetails.RequireLogin

@Composable
fun EventDetailsScreen(viewModel: LeagueEventDetailsViewModel = hiltViewModel()) {
    val uiState = viewModel.uiState.value

    ScreenStateContainer(
        state = uiState,
        onErrorDismissed = {
            viewModel.errorMessage = null
            viewModel.updateUiState()
        },
        errorContent = {
            showErrorDialog(
                { viewModel.eventChannel.trySend(NavigateBack) },
                { viewModel.loadEvent() },
                { viewModel.eventChannel.trySend(NavigateBack) },
            )
        },
    ) { contentState: LeagueEventDetailsState ->
        contentState.divisions?.let { divisions ->
            showDivisionPicker(
                divisions,
                {
                    // Dismissing the picker also ends the pending check-in, and updateUiState must
                    // follow the flag writes or the picker stays on screen.
                    viewModel.isShowingDivisionPicker = false
                    viewModel.isCheckingIn = false
                    viewModel.updateUiState()
                },
                { division: String ->
                    viewModel.isShowingDivisionPicker = false
                    // The chosen division is stored and the state refreshed before checkIn runs,
                    // so the check-in goes ahead with that division rather than starting from null
                    // again.
                    viewModel.divisionCode = division
                    viewModel.updateUiState()
                    viewModel.checkIn(division)
                },
            )
        }
        // The name dialog stays up while the state reports needsFullName; dismissing it also ends
        // the pending check-in.
        if (contentState.needsFullName) {
            FullNameRequiredDialog(
                onDismiss = {
                    viewModel.isShowingFullNameDialog = false
                    viewModel.updateUiState()
                    viewModel.isCheckingIn = false
                    viewModel.updateUiState()
                },
                onUpdateName = { viewModel.onUpdateFullNameClicked(it) },
            )
        }
        LeagueEventDetailsView(
            contentState = contentState,
            onScorecardSelected = {
                viewModel.event.scorecardUrl?.let { scorecardUrl ->
                    viewModel.eventChannel.trySend(OpenScorecard(viewModel.event, scorecardUrl))
                }
            },
            onShareUrl = {
                viewModel.event.shareUrlPath?.let { shareUrlPath ->
                    val url = FenviLinUrl.localizedUrl(
                        shareUrlPath,
                        viewModel.contextProvider.context.urlLocale(),
                    )
                    // trySend does not suspend; if the channel cannot take the event, it is
                    // dropped and the result is ignored.
                    viewModel.eventChannel.trySend(
                        OpenUrl(
                            url,
                            viewModel.event.name,
                        ),
                    )
                }
            },
            onEventDetailsSelected = {
                viewModel.onEventDetailsSelected()
            },
            onPlayersSelected = {
                if (!viewModel.accountHandler.isLoggedIn) {
                    // Logged-out users get a login request tagged with where it came from instead
                    // of the player list.
                    viewModel.eventChannel.trySend(
                        RequireLogin(MixpanelEventSource.EVENT_VIEW_PLAYERS),
                    )
                } else {
                    viewModel.eventChannel.trySend(OpenPlayers(viewModel.event))
                }
            },
            onFeesSelected = { eventId: Int, divisionId: Int?, isBlueBook: Boolean ->
                viewModel.eventChannel.trySend(OpenFees(eventId, divisionId, isBlueBook))
            },
            onCheckIntoEvent = {
                viewModel.checkIn(null)
            },
            onCheckInToScorecard = {
                if (!viewModel.accountHandler.isLoggedIn) {
                    // As with players, creating a scorecard first asks a logged-out user to log
                    // in.
                    viewModel.eventChannel.trySend(
                        RequireLogin(MixpanelEventSource.EVENT_CREATE_SCORECARD),
                    )
                } else {
                    viewModel.eventChannel.trySend(CreateScorecard(viewModel.event))
                }
            },
            onViewPdgaEvent = {
                viewModel.eventChannel.trySend(
                    OpenUrl(
                        "https://www.pdga.com/tour/event/" + viewModel.event.pdgaEventId,
                        viewModel.event.name,
                    ),
                )
            },
            onSubEventSelected = { url ->
                viewModel.eventChannel.trySend(OpenUrl(url, viewModel.event.name))
            },
            onRefresh = { viewModel.loadEvent() },
        )
    }
}

/**
 * The pull-to-refresh API is experimental in Material 3 and needs this opt-in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LeagueEventDetailsView(
    contentState: LeagueEventDetailsState,
    onScorecardSelected: () -> Unit,
    onShareUrl: () -> Unit,
    onEventDetailsSelected: () -> Unit,
    onPlayersSelected: () -> Unit,
    onFeesSelected: (Int, Int?, Boolean) -> Unit,
    onCheckIntoEvent: () -> Unit,
    onCheckInToScorecard: () -> Unit,
    onViewPdgaEvent: () -> Unit,
    onSubEventSelected: (String) -> Unit,
    onRefresh: () -> Unit,
) {
    // Remembered so the pull position and refreshing flag survive recomposition.
    val pullToRefreshState = rememberPullToRefreshState()

    // Reloads once the pull gesture has switched the indicator into refreshing
    LaunchedEffect(pullToRefreshState.isRefreshing) {
        // The effect restarts on every change of isRefreshing, so this check keeps the reload from
        // also firing when refreshing turns back to false.
        if (pullToRefreshState.isRefreshing) {
            onRefresh.invoke()
        }
    }

    // nestedScroll passes child scroll deltas to the pull state, which is what drives the pull
    // gesture.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(pullToRefreshState.nestedScrollConnection),
    ) {
        PullToRefreshContainer(
            state = pullToRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
        )
    }
}
