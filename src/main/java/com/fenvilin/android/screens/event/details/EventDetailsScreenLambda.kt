/*
 * Builds the composable bodies of the event details screen and picks one of them by the index
 * given at construction. The outer body, used for any index but 0, watches the view model's UI
 * state. It passes that state to a shared screen-state renderer, together with the padding it
 * receives and the callbacks for dialogs, sheets and account prompts. The renderer also gets an
 * EventDetailsScreenSlot built with index 1 and the lambda of a second instance of this class
 * built with index 0. That lambda draws the event details and wires every user action to a
 * matching view-model method. Both bodies take an untyped argument and cast it, so callers must
 * pass the type each index expects.
 */
package com.fenvilin.android.screens.event.details

import android.app.Activity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import screen.state.PlayersUiState
import app.compose.screens.ComposeHelpers
import app.ui.screens.NavigationEventHandler
import r3.D_2
import app.compose.helpers2.ScreenHelpers
import screen.state.LoadingState

// Index 0 renders the loaded event details content; any other index renders the padded screen body.
internal class EventDetailsScreenLambda(
    lambdaIndex: Int,
    private val viewModel: EventDetailsViewModel,
    private val activity: Activity,
    private val navigator: D_2,
) {
    /**
     * The branch is fixed at construction and the index is not stored, so one instance only ever
     * produces one of the two bodies. The parameter is Any because both bodies share this single
     * property type, and each casts it to what it needs.
     */
    val content: @Composable (Any) -> Unit = when (lambdaIndex) {
        // The cast that follows throws ClassCastException for anything other than a
        // PlayersUiState, so this body must only be invoked with that state object.
        0 -> { contentState ->
            contentState as PlayersUiState
            // Every callback is a bound method reference on the same view model, so this lambda
            // keeps no state of its own and only forwards each event to its view-model method.
            ComposeHelpers.EventDetailsContent(
                contentState = contentState,
                onRefresh = viewModel::onRefresh,
                onRetryClicked = viewModel::onRetryClicked,
                onAdminActionSelected = viewModel::handleAdminAction,
                onManageEventClicked = viewModel::onManageEventClicked,
                onLeagueClicked = viewModel::onLeagueClicked,
                onGetDirectionsClicked = viewModel::onGetDirectionsClicked,
                onScheduleItemLeaderboardClicked = viewModel::onScheduleItemLeaderboardClicked,
                onViewAllMapsClicked = viewModel::onViewAllLocationsClicked,
                onPlayersClicked = viewModel::onPlayersClicked,
                onLeaderboardClicked = viewModel::onLeaderboardClicked,
                navigationEventHandler = remember(activity, navigator) {
                    // remember, keyed on activity and navigator, keeps one handler across
                    // recompositions and builds a new one only when either object changes. Without
                    // it, a fresh handler would be created on every recomposition.
                    NavigationEventHandler(activity, navigator, 18)
                },
                onSelectEventLocationClicked = viewModel::onLocationClicked,
                onRegisterClicked = viewModel::onRegisterClicked,
                onShowExternalRegistrationClicked = viewModel::onShowExternalRegistrationClicked,
                onEditRegistrationClicked = viewModel::onEditRegistrationClicked,
                onJoinWaitlistClicked = viewModel::onJoinWaitlistClicked,
                onContactEmailClicked = viewModel::onContactEmailClicked,
                onContactCallClicked = viewModel::onContactCallClicked,
                onContactTextClicked = viewModel::onContactTextClicked,
                onDownloadDocumentClicked = viewModel::onDownloadDocumentClicked,
                onDismissMenu = viewModel::onDropdownMenuDismissed,
                onMenuItemSelected = viewModel::onDropDownMenuItemClicked,
                onDismissEventLocationsBottomSheet = viewModel::onEventLocationsBottomSheetDismissed,
                onDismissReportEventBottomSheet = viewModel::onReportEventBottomSheetDismissed,
                onReportEventSuccess = viewModel::onReportEventSuccess,
                onScorecardClicked = viewModel::onScorecardClicked,
                onCheckInClicked = viewModel::onCheckInClicked,
                onCancelCheckInClicked = viewModel::onCancelCheckInClicked,
                onStartRoundClicked = viewModel::onStartRoundClicked,
                onReenter2SomeRoundsClicked = viewModel::onReenterClicked,
                onCourseClicked = viewModel::onCourseClicked,
                onLayoutClicked = viewModel::onLayoutClicked,
                onUpdateAppClicked = viewModel::onUpdateAppClicked,
                onDivisionButtonClicked = viewModel::onDivisionClicked,
                onConfirmDivisionClicked = viewModel::onConfirmDivisionClicked,
                onDismissSelectDivisionSheet = viewModel::onSelectDivisionSheetDismissed,
                onDismissAdminActionSheet = viewModel::onAdminSheetDismissed,
                onAdminLinkClicked = viewModel::onAdminLinkClicked,
                onDismissAddFullNameDialog = viewModel::onDismissAddFullNameDialog,
                onUpdateFullNameClicked = viewModel::onUpdateFullNameClicked,
                onAnonymousUserAccountButtonClicked = viewModel::onAnonymousAccountButtonClicked,
                onShareButtonClicked = viewModel::onShareClicked,
                onShowAllDivisionsClicked = viewModel::onShowAllDivisionsClicked,
                onDismissHandicapSheet = viewModel::onHandicapSheetDismissed,
                onHandicapFaqClicked = viewModel::onHandicapFaqClicked,
                onPersonalHandicapButtonClicked = viewModel::onHandicapClicked,
            )
        }

        else -> { paddingValues ->
            paddingValues as PaddingValues
            // observeAsState yields LoadingState until the LiveData delivers a value, and the
            // delegated property makes this body recompose whenever uiState emits.
            val uiState by viewModel.uiState.observeAsState(LoadingState)
            // The padding received as the argument is applied through the modifier. The details
            // content comes from a new index-0 instance that shares the same view model, activity
            // and navigator. That instance is rebuilt each time this body recomposes, but its
            // handler stays remembered by its position in the composition.
            ScreenHelpers.ScreenStateContent(
                uiState = uiState,
                modifier = Modifier.padding(paddingValues = paddingValues),
                onDismissOkayDialog = viewModel::onDismissOkayDialog,
                onDismissYesNoDialog = viewModel::onYesNoDialogDismissed,
                onDismissYesNoDialogAndSelectOption = viewModel::onYesNoDialogSelection,
                onDismissAccountRequiredBottomSheet = viewModel::onAccountRequiredBottomSheetDismissed,
                onCreateAccountClicked = viewModel::onCreateAccountClicked,
                onLogInButtonClicked = viewModel::onLoginClicked,
                onLocalNotificationCloseClicked = viewModel::onLocalNotificationCloseClicked,
                contentState = EventDetailsScreenSlot(viewModel, 1),
                content = EventDetailsScreenLambda(0, viewModel, activity, navigator).content,
            )
        }
    }
}
