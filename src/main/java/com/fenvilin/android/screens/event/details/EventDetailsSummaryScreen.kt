package com.fenvilin.android.screens.event.details

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.eventdetails2.EventDetailsScreenState
import app.eventdetails3.EventDetailsHeaderLabels
import app.eventdetails3.EventDetailsHeaderLocationIdState
import app.theme2.LocalThemeColors
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.base.ErrorScreen
import com.fenvilin.android.screens.base.ScreenState
import registration.ExternalRegistrationButton
import registration.JoinWaitlistButton
import registration.RegisterNowButton
import registration.RegisterOpensSoonButton
import registration.RegistrationClosedButton
import registration.RegistrationClosedText
import registration.RegistrationClosesText
import registration.RegistrationDisabledButton
import registration.RegistrationFullButton
import registration.RegistrationOpensSoonText
import registration.RegistrationUnavailableButton

/**
 * The Events tab's event details (ComposeScreens.Event.Details, its event id read by the view model
 * from the route): the event's name, location, dates and registration window, pulled down to reload.
 * Only the in-build parts of the state are drawn; EventDetailsContent (with its sections, sheets and
 * effects) stays out of the build.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EventDetailsSummaryScreen(
    modifier: Modifier = Modifier,
    viewModel: EventDetailsViewModel = hiltViewModel(),
) {
    val screenState by viewModel.uiState.observeAsState(ScreenState.Loading)
    BaseScreen<EventDetailsScreenState>(
        screenState, modifier, errorContent = { ErrorScreen(it, { viewModel.getEventData() }) },
    ) { state ->
        val header = state.headerState
        Scaffold(topBar = { TopAppBar(title = { Text(header.name) }) }) { paddingValues ->
            PullToRefreshBox(state.isRefreshing, { viewModel.getEventData() }, Modifier.padding(paddingValues)) {
                Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
                    header.leagueHeaderState?.let { Text(it.name) }
                    when (val location = header.locationState.locationType) {
                        is EventDetailsHeaderLocationIdState -> location.name?.let { Text(it) }
                        is EventDetailsHeaderLabels -> Text("${location.primaryText} ${location.secondaryText}")
                    }
                    Text(header.timeState.dateRangeRowState.id)
                    Text(header.timeState.dayLabelState.label, color = LocalThemeColors.current.textSecondary)
                    registrationText(state)?.let { Text(it, Modifier.padding(top = 16.dp)) }
                }
            }
        }
    }
}

/** The registration section's label and window, as the view model words them. */
private fun registrationText(state: EventDetailsScreenState): String? =
    when (val registration = state.registrationSectionState) {
        is RegisterNowButton -> "${registration.label}\n${registration.subtitle}"
        is RegisterOpensSoonButton -> "${registration.label}\n${registration.subtitle}"
        is RegistrationClosedButton -> registration.text
        is RegistrationClosedText -> registration.text
        is RegistrationClosesText -> registration.text
        is RegistrationOpensSoonText -> registration.text
        is ExternalRegistrationButton -> registration.url
        RegistrationDisabledButton, JoinWaitlistButton, RegistrationFullButton, RegistrationUnavailableButton, null -> null
    }
