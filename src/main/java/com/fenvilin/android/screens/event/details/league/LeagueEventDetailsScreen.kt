package com.fenvilin.android.screens.event.details.league

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.eventdetails2.EventDetailsScreenState
import app.round.state.CheckIn
import app.round.state.CheckedIn
import app.round.state.EventCheckInState
import app.round.state.EventRoundState
import app.round.state.NotCheckedIn
import app.round.state.RoundState
import app.round.state.StartRound
import app.round.state.WaitingForTd
import app.round.state.WaitingToStartRound
import app.theme2.LocalThemeColors
import app.theme2.error500
import app.theme2.style14Regular
import app.theme2.style16Heavy
import com.fenvilin.android.screens.event.details.EventDetailsHeader
import com.fenvilin.android.screens.event.details.EventDetailsViewModel
import com.fenvilin.android.ui.sheets.event.report.ReportEventBottomSheet
import com.regasoftware.fenvilin.R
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
import registration.RegistrationSectionState
import registration.RegistrationUnavailableButton
import topbar.RegistrationMenuAction
import ui.buttons.AppButton
import ui.buttons.ButtonState
import ui.buttons.ButtonStyle

/** The loaded event details, with each of the view model's actions wired to its section, and the report sheet while it is open. */
@Composable
fun EventDetailsScreen(contentState: EventDetailsScreenState, viewModel: EventDetailsViewModel) {
    LeagueEventDetailsView(
        contentState = contentState,
        onRegister = viewModel::onRegisterClicked,
        onExternalRegistration = { viewModel.onDropDownMenuItemClicked(RegistrationMenuAction) },
        onCheckIntoEvent = { viewModel.callCheckIn(null) },
        onPlayersSelected = viewModel::onPlayersClicked,
        onRefresh = { viewModel.getEventData() },
        onStartRound = viewModel::onStartRoundClicked,
        onCancelCheckIn = viewModel::onCancelCheckInClicked,
    )
    contentState.reportEventBottomSheetArgs?.let { args ->
        ReportEventBottomSheet(args, onDismiss = { sent ->
            viewModel.onReportEventBottomSheetDismissed()
            if (sent) viewModel.onReportEventSuccess()
        })
    }
}

/**
 * The pull-to-refresh API is experimental in Material 3 and needs this opt-in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LeagueEventDetailsView(
    contentState: EventDetailsScreenState,
    onRegister: () -> Unit,
    onExternalRegistration: () -> Unit,
    onCheckIntoEvent: () -> Unit,
    onPlayersSelected: () -> Unit,
    onRefresh: () -> Unit,
    onStartRound: (String) -> Unit,
    onCancelCheckIn: (String) -> Unit,
) {
    val colors = LocalThemeColors.current
    val sectionModifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)
    PullToRefreshBox(contentState.isRefreshing, onRefresh, Modifier.fillMaxSize()) {
        LazyColumn(Modifier.fillMaxSize()) {
            contentState.canceledEventBannerState?.let { banner ->
                item {
                    Column(sectionModifier) {
                        Text(stringResource(R.string.event_canceled), color = colors.error500, style = MaterialTheme.typography.style16Heavy)
                        banner.message?.let { Text(it, style = MaterialTheme.typography.style14Regular) }
                    }
                }
            }
            item { EventDetailsHeader(contentState.headerState, sectionModifier) }
            contentState.eventPlayerCountsState?.let { counts ->
                item {
                    Column(sectionModifier) {
                        listOfNotNull(counts.registrationCountsState?.text, counts.checkInCountsState?.text).forEach {
                            Text(it, color = colors.secondaryText, style = MaterialTheme.typography.style14Regular)
                        }
                    }
                }
            }
            if (contentState.showPlayersButton) {
                item {
                    AppButton(ButtonState(ButtonStyle.Secondary, stringResource(R.string.all_players)), onPlayersSelected, sectionModifier)
                }
            }
            contentState.nextStepsSectionState?.let { steps ->
                (listOf(steps.nextStep) + steps.additionalSteps.filterIsInstance<RoundState>()).forEach { step ->
                    item { NextStep(step, onCheckIntoEvent, onStartRound, onCancelCheckIn, sectionModifier) }
                }
            }
            contentState.registrationSectionState?.let { registration ->
                item { RegistrationSection(registration, onRegister, onExternalRegistration, sectionModifier) }
            }
            contentState.divisionsSectionState?.let { section ->
                item {
                    Column(sectionModifier) {
                        HorizontalDivider(color = colors.divider)
                        Text(stringResource(R.string.divisions), Modifier.padding(top = 8.dp), style = MaterialTheme.typography.style16Heavy)
                        section.divisions.forEach { division ->
                            Text("${division.fullName} · ${division.participantCount}", style = MaterialTheme.typography.style14Regular)
                        }
                    }
                }
            }
            contentState.descriptionMarkdown?.let { description ->
                item { Text(description, sectionModifier, style = MaterialTheme.typography.style14Regular) }
            }
        }
    }
}

/** One next step: the event check-in with its button (check in, or cancel the check-in), or a round's label with what it waits for (a round to start, its button). */
@Composable
private fun NextStep(step: RoundState, onCheckIntoEvent: () -> Unit, onStartRound: (String) -> Unit, onCancelCheckIn: (String) -> Unit, modifier: Modifier) {
    Column(modifier) {
        when (step) {
            is EventCheckInState -> when (val checkIn = step.type) {
                is CheckedIn -> {
                    Text("${stringResource(R.string.event_check_in_status_checked_in)} · ${checkIn.division}", style = MaterialTheme.typography.style16Heavy)
                    AppButton(ButtonState(ButtonStyle.Secondary, stringResource(R.string.event_cancel_check_in)), { onCancelCheckIn(checkIn.checkInId) }, Modifier.fillMaxWidth())
                }
                is NotCheckedIn -> {
                    checkIn.description?.let { Text(it, style = MaterialTheme.typography.style14Regular) }
                    AppButton(ButtonState(ButtonStyle.Primary, stringResource(R.string.events_check_in), isEnabled = checkIn.isCheckInEnabled), onCheckIntoEvent, Modifier.fillMaxWidth())
                }
                else -> Unit
            }
            is EventRoundState -> {
                val (header, text) = when (val round = step.type) {
                    is CheckIn -> round.roundHeaderState to round.description
                    is StartRound -> round.roundHeaderState to (round.description ?: round.division)
                    is WaitingForTd -> round.roundHeaderState to null
                    is WaitingToStartRound -> round.roundHeaderState to round.description
                    else -> return@Column
                }
                Text("${header.roundLabelState.label} · ${header.courseName} · ${header.layoutName}", style = MaterialTheme.typography.style16Heavy)
                text?.let { Text(it, style = MaterialTheme.typography.style14Regular) }
                (step.type as? StartRound)?.let { round ->
                    AppButton(
                        ButtonState(ButtonStyle.Primary, stringResource(R.string.all_start_round), isEnabled = round.isStartRoundEnabled),
                        { onStartRound(round.roundId) },
                        Modifier.fillMaxWidth()
                    )
                }
            }
        }
    }
}

/** The registration state: a button while the event takes registrations, else its window's text. */
@Composable
private fun RegistrationSection(state: RegistrationSectionState, onRegister: () -> Unit, onExternalRegistration: () -> Unit, modifier: Modifier) {
    Column(modifier) {
        Text(stringResource(R.string.events_registration), style = MaterialTheme.typography.style16Heavy)
        when (state) {
            is RegisterNowButton -> {
                AppButton(ButtonState(ButtonStyle.Primary, state.label), onRegister, Modifier.fillMaxWidth())
                Text(state.subtitle, style = MaterialTheme.typography.style14Regular)
            }
            is RegisterOpensSoonButton -> {
                AppButton(ButtonState(ButtonStyle.Primary, state.label, isEnabled = false), {}, Modifier.fillMaxWidth())
                Text(state.subtitle, style = MaterialTheme.typography.style14Regular)
            }
            is ExternalRegistrationButton ->
                AppButton(ButtonState(ButtonStyle.Primary, stringResource(R.string.event_registration_view), endIconRes = R.drawable.ic_exit_link), onExternalRegistration, Modifier.fillMaxWidth())
            JoinWaitlistButton -> AppButton(ButtonState(ButtonStyle.Secondary, stringResource(R.string.event_join_waitlist)), onRegister, Modifier.fillMaxWidth())
            RegistrationFullButton -> AppButton(ButtonState(ButtonStyle.Primary, stringResource(R.string.all_event_status_full), isEnabled = false), {}, Modifier.fillMaxWidth())
            RegistrationDisabledButton, RegistrationUnavailableButton ->
                AppButton(ButtonState(ButtonStyle.Primary, stringResource(R.string.event_registration_unavailable), isEnabled = false), {}, Modifier.fillMaxWidth())
            is RegistrationClosedButton -> {
                AppButton(ButtonState(ButtonStyle.Primary, stringResource(R.string.all_event_status_registration_closed), isEnabled = false), {}, Modifier.fillMaxWidth())
                Text(state.text, style = MaterialTheme.typography.style14Regular)
            }
            is RegistrationClosedText -> Text(state.text, style = MaterialTheme.typography.style14Regular)
            is RegistrationClosesText -> Text(state.text, style = MaterialTheme.typography.style14Regular)
            is RegistrationOpensSoonText -> Text(state.text, style = MaterialTheme.typography.style14Regular)
        }
    }
}
