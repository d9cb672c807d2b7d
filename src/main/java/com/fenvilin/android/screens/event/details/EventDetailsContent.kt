/*
 * Draws the event details screen from the view model's LiveData and sends user actions back to it.
 * The observed state goes to BaseScreen, which decides what to show and owns the banner and dialog
 * callbacks. The content lambda gets the loaded EventDetailsScreenState and passes it to
 * EventDetailsScreen with one callback per user action, most of them method references on the same
 * view model. Outside BaseScreen, the account-required sheet is drawn from the same state, so both
 * read one snapshot per recomposition. Data flows one way, from view model to UI, and every
 * interaction returns as a view model call.
 */
package com.fenvilin.android.screens.event.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import app.eventdetails2.EventDetailsScreenState
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.ScreenState
import com.fenvilin.android.screens.event.details.league.EventDetailsScreen
import com.fenvilin.android.ui.sheets.account_notification.AccountRequiredBottomSheet
import topbar.RegistrationMenuAction

/**
 * Renders the event details screen's state: loading, the error content with retry
 * (EventDetailsScreenSlot 1), or EventDetailsScreen on the loaded content, wiring every view model
 * callback into BaseScreen (banner, dialogs), the account-required sheet and EventDetailsScreen.
 */
@Composable
fun EventDetailsContent(viewModel: EventDetailsViewModel, modifier: Modifier) {
    // Loading is the initial value, so the screen has a state to draw before the view model first
    // posts one.
    val uiState = viewModel.uiState.observeAsState(ScreenState.Loading).value
    // EventDetailsScreenSlot(viewModel, 1) returns a composable that the trailing () calls at
    // once. Two callbacks are lambdas rather than references because they fix an argument:
    // external registration sends RegistrationMenuAction through the drop-down handler, and
    // check-in calls callCheckIn with null.
    BaseScreen(
        uiState,
        modifier,
        errorContent = { EventDetailsScreenSlot(viewModel, 1)() },
        onLocalNotificationBannerDismissed = viewModel::onLocalNotificationCloseClicked,
        onOkayDialogDismissed = viewModel::onDismissOkayDialog,
        onYesNoDialogSelection = viewModel::onYesNoDialogSelection,
        onYesNoDialogDismissed = viewModel::onYesNoDialogDismissed,
    ) { contentState: EventDetailsScreenState ->
        EventDetailsScreen(
            contentState,
            onRefresh = viewModel::getEventData,
            onAdminActionClicked = viewModel::onAdminActionClicked,
            onManageEventClicked = viewModel::onManageEventClicked,
            onLeagueClicked = viewModel::onLeagueClicked,
            onGetDirectionsClicked = viewModel::onGetDirectionsClicked,
            onScheduleItemLeaderboardClicked = viewModel::onScheduleItemLeaderboardClicked,
            onPlayersClicked = viewModel::onPlayersClicked,
            onLeaderboardClicked = viewModel::onLeaderboardClicked,
            onLocationClicked = viewModel::onLocationClicked,
            onRegisterClicked = viewModel::onRegisterClicked,
            onShowExternalRegistrationClicked = { viewModel.onDropDownMenuItemClicked(RegistrationMenuAction) },
            onJoinWaitlistClicked = viewModel::onJoinWaitlistClicked,
            onContactEmailClicked = viewModel::onContactEmailClicked,
            onContactCallClicked = viewModel::onContactCallClicked,
            onContactTextClicked = viewModel::onContactTextClicked,
            onDownloadDocumentClicked = viewModel::onDownloadDocumentClicked,
            onReportEventBottomSheetDismissed = viewModel::onReportEventBottomSheetDismissed,
            onReportEventSuccess = viewModel::onReportEventSuccess,
            onCheckInClicked = { viewModel.callCheckIn(null) },
            onCancelCheckInClicked = viewModel::onCancelCheckInClicked,
            onStartRoundClicked = viewModel::onStartRoundClicked,
            onReenterClicked = viewModel::onReenterClicked,
            onAdminSheetDismissed = viewModel::onAdminSheetDismissed,
            onAdminLinkClicked = viewModel::onAdminLinkClicked,
            onAnonymousAccountButtonClicked = viewModel::onAnonymousAccountButtonClicked,
        )
    }
    // The account-required sheet that a player without an account opens; its buttons open the intro.
    (uiState as? ContentState<*>)?.accountRequiredState?.let {
        // The safe cast yields null for Loading or any other non-content state, so the sheet shows
        // only with loaded content and a non-null accountRequiredState. Its three handlers are
        // passed by position, in dismiss, create-account, login order.
        AccountRequiredBottomSheet(it, viewModel::onAccountRequiredBottomSheetDismissed, viewModel::onCreateAccountClicked, viewModel::onLoginClicked)
    }
}
