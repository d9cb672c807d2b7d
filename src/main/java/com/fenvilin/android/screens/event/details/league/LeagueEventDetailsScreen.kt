/*
 * Renders a league event's details screen from one EventDetailsScreenState. EventDetailsScreen
 * hands its callbacks, under shorter names, to LeagueEventDetailsView, and overlays the report and
 * admin-links sheets while their state is non-null. LeagueEventDetailsView builds a
 * pull-to-refresh lazy list in which each optional section is added only when its state field is
 * non-null or its show flag is true, in a fixed top-to-bottom order. Next steps and registration
 * are drawn by NextStep and RegistrationSection, which switch on the state's type and map each
 * case to text and buttons. The composables keep no state of their own: every click goes to a
 * caller-supplied lambda, and changes come back only as a new contentState.
 */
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
import app.round.state.EventReentryState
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
import com.fenvilin.android.networking.api.events.models.EventAdminAction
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

/**
 * The loaded event details, each section with its handlers, and the report and admin sheets while
 * they are open.
 */
@Composable
fun EventDetailsScreen(
    contentState: EventDetailsScreenState,
    onRefresh: () -> Unit,
    onAdminActionClicked: (EventAdminAction.Type) -> Unit,
    onManageEventClicked: () -> Unit,
    onLeagueClicked: () -> Unit,
    onGetDirectionsClicked: (String) -> Unit,
    onScheduleItemLeaderboardClicked: (Int) -> Unit,
    onPlayersClicked: () -> Unit,
    onLeaderboardClicked: () -> Unit,
    onLocationClicked: (String) -> Unit,
    onRegisterClicked: () -> Unit,
    onShowExternalRegistrationClicked: () -> Unit,
    onJoinWaitlistClicked: () -> Unit,
    onContactEmailClicked: () -> Unit,
    onContactCallClicked: () -> Unit,
    onContactTextClicked: () -> Unit,
    onDownloadDocumentClicked: (String) -> Unit,
    onReportEventBottomSheetDismissed: () -> Unit,
    onReportEventSuccess: () -> Unit,
    onCheckInClicked: () -> Unit,
    onCancelCheckInClicked: (String) -> Unit,
    onStartRoundClicked: (String) -> Unit,
    onReenterClicked: () -> Unit,
    onAdminSheetDismissed: () -> Unit,
    onAdminLinkClicked: (EventAdminAction.Type) -> Unit,
    onAnonymousAccountButtonClicked: () -> Unit,
) {
    // The view gets the screen's handlers under shorter names; the report-sheet, admin-sheet
    // dismiss and admin-link handlers are not passed, since only the sheets below use them.
    LeagueEventDetailsView(
        contentState = contentState,
        onRegister = onRegisterClicked,
        onExternalRegistration = onShowExternalRegistrationClicked,
        onCheckIntoEvent = onCheckInClicked,
        onPlayersSelected = onPlayersClicked,
        onRefresh = onRefresh,
        onStartRound = onStartRoundClicked,
        onCancelCheckIn = onCancelCheckInClicked,
        onJoinWaitlist = onJoinWaitlistClicked,
        onReenter = onReenterClicked,
        onAdminActionClicked = onAdminActionClicked,
        onManageEventClicked = onManageEventClicked,
        onLeagueClicked = onLeagueClicked,
        onLeaderboardClicked = onLeaderboardClicked,
        onAnonymousAccountButtonClicked = onAnonymousAccountButtonClicked,
        onLocationClicked = onLocationClicked,
        onGetDirectionsClicked = onGetDirectionsClicked,
        onScheduleItemLeaderboardClicked = onScheduleItemLeaderboardClicked,
        onContactEmailClicked = onContactEmailClicked,
        onContactCallClicked = onContactCallClicked,
        onContactTextClicked = onContactTextClicked,
        onDownloadDocumentClicked = onDownloadDocumentClicked,
    )
    // The sheet is composed only while reportEventBottomSheetArgs is non-null, so it stays up
    // until the caller clears those args. On dismiss, onReportEventBottomSheetDismissed always
    // runs first, and onReportEventSuccess follows only when sent is true.
    contentState.reportEventBottomSheetArgs?.let { args ->
        ReportEventBottomSheet(args, onDismiss = { sent ->
            onReportEventBottomSheetDismissed()
            if (sent) onReportEventSuccess()
        })
    }
    // Shown while adminSheetState is non-null; its link clicks and dismissal go straight to the
    // caller's handlers.
    contentState.adminSheetState?.let { AdminLinksSheet(it, onAdminLinkClicked, onAdminSheetDismissed) }
}

/**
 * The opt-in is needed because PullToRefreshBox is experimental Material3 API.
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
    onJoinWaitlist: () -> Unit,
    onReenter: () -> Unit,
    onAdminActionClicked: (EventAdminAction.Type) -> Unit,
    onManageEventClicked: () -> Unit,
    onLeagueClicked: () -> Unit,
    onLeaderboardClicked: () -> Unit,
    onAnonymousAccountButtonClicked: () -> Unit,
    onLocationClicked: (String) -> Unit,
    onGetDirectionsClicked: (String) -> Unit,
    onScheduleItemLeaderboardClicked: (Int) -> Unit,
    onContactEmailClicked: () -> Unit,
    onContactCallClicked: () -> Unit,
    onContactTextClicked: () -> Unit,
    onDownloadDocumentClicked: (String) -> Unit,
) {
    // Theme colors are read once here for the canceled banner, the counts text and the divisions
    // divider.
    val colors = LocalThemeColors.current
    // One shared modifier gives every section full width with 16dp side and 8dp vertical padding.
    // Buttons nested inside a section's Column use plain fillMaxWidth, because the Column already
    // carries the padding.
    val sectionModifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)
    // isRefreshing drives the indicator, and a pull calls onRefresh. The indicator stays until the
    // caller sets isRefreshing back to false.
    PullToRefreshBox(contentState.isRefreshing, onRefresh, Modifier.fillMaxSize()) {
        // Each section below becomes its own lazy item only when its state exists. The order of
        // these blocks is therefore the on-screen order, and absent sections leave no gap.
        LazyColumn(Modifier.fillMaxSize()) {
            contentState.canceledEventBannerState?.let { banner ->
                item {
                    Column(sectionModifier) {
                        // The canceled title always uses the error color; the message line under
                        // it appears only when present.
                        Text(stringResource(R.string.event_canceled), color = colors.error500, style = MaterialTheme.typography.style16Heavy)
                        banner.message?.let { Text(it, style = MaterialTheme.typography.style14Regular) }
                    }
                }
            }
            contentState.adminSectionState?.let { admin ->
                item {
                    Column(sectionModifier) {
                        Text(stringResource(R.string.event_actions_admin_tools), style = MaterialTheme.typography.style16Heavy)
                        // One full-width button per admin action; its click passes that action's
                        // type to onAdminActionClicked.
                        admin.buttons.forEach { AppButton(it.button, { onAdminActionClicked(it.type) }, Modifier.fillMaxWidth()) }
                        // The extra manage button appears only when hasAdminLinks is true, and it
                        // reports through onManageEventClicked rather than an action type.
                        if (admin.hasAdminLinks) {
                            AppButton(ButtonState(ButtonStyle.Secondary, stringResource(R.string.event_manage_title)), onManageEventClicked, Modifier.fillMaxWidth())
                        }
                    }
                }
            }
            // The header is added unconditionally, and its league link reports through
            // onLeagueClicked.
            item { EventDetailsHeader(contentState.headerState, sectionModifier, onLeagueClicked) }
            contentState.eventPlayerCountsState?.let { counts ->
                item {
                    Column(sectionModifier) {
                        // listOfNotNull drops absent counts. With registration text present and
                        // check-in counts null, one line is drawn. With both null, the item is
                        // still added as an empty padded Column.
                        listOfNotNull(counts.registrationCountsState?.text, counts.checkInCountsState?.text).forEach {
                            Text(it, color = colors.secondaryText, style = MaterialTheme.typography.style14Regular)
                        }
                    }
                }
            }
            // The players, leaderboard and create-account buttons each have their own flag, so any
            // of them can appear together, always in this order.
            if (contentState.showPlayersButton) {
                item {
                    AppButton(ButtonState(ButtonStyle.Secondary, stringResource(R.string.all_players)), onPlayersSelected, sectionModifier)
                }
            }
            if (contentState.showLeaderboardButton) {
                item {
                    AppButton(ButtonState(ButtonStyle.Secondary, stringResource(R.string.scorecard_leaderboard_button)), onLeaderboardClicked, sectionModifier)
                }
            }
            if (contentState.showAnonymousAccountButton) {
                item {
                    AppButton(ButtonState(ButtonStyle.Primary, stringResource(R.string.create_account)), onAnonymousAccountButtonClicked, sectionModifier)
                }
            }
            // The main next step comes first, followed by only those additional steps that are
            // RoundState; other types are filtered out. For example, a nextStep plus two
            // additional steps, one of them a RoundState, yields two items.
            contentState.nextStepsSectionState?.let { steps ->
                (listOf(steps.nextStep) + steps.additionalSteps.filterIsInstance<RoundState>()).forEach { step ->
                    item { NextStep(step, onCheckIntoEvent, onStartRound, onCancelCheckIn, onReenter, sectionModifier) }
                }
            }
            // The whole registration block is one lazy item, drawn by RegistrationSection.
            contentState.registrationSectionState?.let { registration ->
                item { RegistrationSection(registration, onRegister, onExternalRegistration, onJoinWaitlist, sectionModifier) }
            }
            contentState.divisionsSectionState?.let { section ->
                item {
                    Column(sectionModifier) {
                        HorizontalDivider(color = colors.divider)
                        // The top padding separates the heading from the divider above it.
                        Text(stringResource(R.string.divisions), Modifier.padding(top = 8.dp), style = MaterialTheme.typography.style16Heavy)
                        // One line per division: its full name and participant count, joined by a
                        // middle dot.
                        section.divisions.forEach { division ->
                            Text("${division.fullName} · ${division.participantCount}", style = MaterialTheme.typography.style14Regular)
                        }
                    }
                }
            }
            // The markdown string is passed to a plain Text, so it is shown as-is.
            contentState.descriptionMarkdown?.let { description ->
                item { Text(description, sectionModifier, style = MaterialTheme.typography.style14Regular) }
            }
            // The remaining sections are added by eventDetailsSections at the end of the same
            // LazyColumn content block, with the shared modifier and their handlers.
            eventDetailsSections(
                contentState, sectionModifier, onLocationClicked, onGetDirectionsClicked, onScheduleItemLeaderboardClicked,
                onContactEmailClicked, onContactCallClicked, onContactTextClicked, onDownloadDocumentClicked,
            )
        }
    }
}

/** One next step: the event check-in with its button (check in, or cancel the check-in), or a round's label with what it waits for (a round to start, its button). */
@Composable
private fun NextStep(step: RoundState, onCheckIntoEvent: () -> Unit, onStartRound: (String) -> Unit, onCancelCheckIn: (String) -> Unit, onReenter: () -> Unit, modifier: Modifier) {
    Column(modifier) {
        // This `when` is a statement, so step types not listed here render an empty Column. Inside
        // the check-in branch, any type other than CheckedIn or NotCheckedIn draws nothing.
        when (step) {
            is EventCheckInState -> when (val checkIn = step.type) {
                is CheckedIn -> {
                    // The checked-in heading appends the division after a middle dot. Cancel
                    // passes this check-in's checkInId, so the caller knows which one to cancel.
                    Text("${stringResource(R.string.event_check_in_status_checked_in)} · ${checkIn.division}", style = MaterialTheme.typography.style16Heavy)
                    AppButton(ButtonState(ButtonStyle.Secondary, stringResource(R.string.event_cancel_check_in)), { onCancelCheckIn(checkIn.checkInId) }, Modifier.fillMaxWidth())
                }
                is NotCheckedIn -> {
                    checkIn.description?.let { Text(it, style = MaterialTheme.typography.style14Regular) }
                    // The check-in button is always shown but is disabled when isCheckInEnabled is
                    // false. Unlike cancel, its click carries no id.
                    AppButton(ButtonState(ButtonStyle.Primary, stringResource(R.string.events_check_in), isEnabled = checkIn.isCheckInEnabled), onCheckIntoEvent, Modifier.fillMaxWidth())
                }
                else -> Unit
            }
            is EventReentryState -> {
                Text(stringResource(R.string.event_check_in_status_reentry), style = MaterialTheme.typography.style16Heavy)
                // Reentry shows a fixed heading and a button that step.isEnabled can disable.
                AppButton(ButtonState(ButtonStyle.Primary, stringResource(R.string.event_reenter), isEnabled = step.isEnabled), onReenter, Modifier.fillMaxWidth())
            }
            is EventRoundState -> {
                // Each round case yields a header and optional text. StartRound falls back to
                // division when description is null, and WaitingForTd has no text. Any other type
                // returns from the Column lambda, leaving it empty.
                val (header, text) = when (val round = step.type) {
                    is CheckIn -> round.roundHeaderState to round.description
                    is StartRound -> round.roundHeaderState to (round.description ?: round.division)
                    is WaitingForTd -> round.roundHeaderState to null
                    is WaitingToStartRound -> round.roundHeaderState to round.description
                    else -> return@Column
                }
                // The round heading reads label · course · layout, taken from the round's header
                // state.
                Text("${header.roundLabelState.label} · ${header.courseName} · ${header.layoutName}", style = MaterialTheme.typography.style16Heavy)
                // Text is shown only when non-null. Through the safe cast below, only StartRound
                // gets a button, which passes its roundId to onStartRound.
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
private fun RegistrationSection(state: RegistrationSectionState, onRegister: () -> Unit, onExternalRegistration: () -> Unit, onJoinWaitlist: () -> Unit, modifier: Modifier) {
    Column(modifier) {
        // The registration heading is always drawn, even for states that show only text.
        Text(stringResource(R.string.events_registration), style = MaterialTheme.typography.style16Heavy)
        // Object states such as JoinWaitlistButton are matched by equality, and the states that
        // carry data are matched with `is`.
        when (state) {
            is RegisterNowButton -> {
                AppButton(ButtonState(ButtonStyle.Primary, state.label), onRegister, Modifier.fillMaxWidth())
                Text(state.subtitle, style = MaterialTheme.typography.style14Regular)
            }
            is RegisterOpensSoonButton -> {
                // Opens-soon shows a disabled button with an empty click lambda, as every disabled
                // registration button here does, followed by its subtitle.
                AppButton(ButtonState(ButtonStyle.Primary, state.label, isEnabled = false), {}, Modifier.fillMaxWidth())
                Text(state.subtitle, style = MaterialTheme.typography.style14Regular)
            }
            is ExternalRegistrationButton ->
                AppButton(ButtonState(ButtonStyle.Primary, stringResource(R.string.event_registration_view), endIconRes = R.drawable.ic_exit_link), onExternalRegistration, Modifier.fillMaxWidth())
            // The waitlist is the only registration button drawn in the secondary style.
            JoinWaitlistButton -> AppButton(ButtonState(ButtonStyle.Secondary, stringResource(R.string.event_join_waitlist)), onJoinWaitlist, Modifier.fillMaxWidth())
            // A full event shows a disabled button with a fixed label and no text below.
            RegistrationFullButton -> AppButton(ButtonState(ButtonStyle.Primary, stringResource(R.string.all_event_status_full), isEnabled = false), {}, Modifier.fillMaxWidth())
            // Disabled and unavailable registration share one disabled button with the same
            // unavailable label.
            RegistrationDisabledButton, RegistrationUnavailableButton ->
                AppButton(ButtonState(ButtonStyle.Primary, stringResource(R.string.event_registration_unavailable), isEnabled = false), {}, Modifier.fillMaxWidth())
            is RegistrationClosedButton -> {
                // Closed shows a disabled button plus the state's text, whereas
                // RegistrationClosedText shows the text alone.
                AppButton(ButtonState(ButtonStyle.Primary, stringResource(R.string.all_event_status_registration_closed), isEnabled = false), {}, Modifier.fillMaxWidth())
                Text(state.text, style = MaterialTheme.typography.style14Regular)
            }
            is RegistrationClosedText -> Text(state.text, style = MaterialTheme.typography.style14Regular)
            is RegistrationClosesText -> Text(state.text, style = MaterialTheme.typography.style14Regular)
            is RegistrationOpensSoonText -> Text(state.text, style = MaterialTheme.typography.style14Regular)
        }
    }
}
