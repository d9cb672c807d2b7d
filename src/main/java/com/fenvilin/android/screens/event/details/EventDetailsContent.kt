package com.fenvilin.android.screens.event.details

import androidx.compose.runtime.Composer
import androidx.compose.runtime.livedata.observeAsState
import com.fenvilin.android.screens.base.BaseScreen
import composables.composableLambda
import eventdetails.EventDetailsContentState
import overlays.NoScreenOverlay

/**
 * Renders the event details screen for the fragment as a composable function object, wiring every
 * view model callback into BaseScreen and EventDetailsScreen.
 */
class EventDetailsContent(private val fragment: EventDetailsFragment) : (Composer, Int) -> Unit {
    /**
     * changed carries the caller's change bits for this group; composer is the one this invocation
     * must record into.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((changed and 0xb) != 2 || !composer.skipping) {
            // NoScreenOverlay is the initial value, so the screen has a state to draw before the
            // view model's flow first emits.
            val uiState = fragment.getViewModel().uiStateFlow.observeAsState(NoScreenOverlay, composer).value
            // All arguments are positional: the nulls fill unused slots and the trailing ints are
            // change and default bitmasks, so the order must match BaseScreen's parameter list
            // exactly.
            BaseScreen(
                uiState!!,
                null,
                composableLambda(composer, 2046766586, EventDetailsSheetHeader(fragment)),
                fragment.getViewModel()::onLocalNotificationCloseClicked,
                fragment.getViewModel()::onDismissOkayDialog,
                fragment.getViewModel()::onYesNoDialogSelection,
                fragment.getViewModel()::onYesNoDialogDismissed,
                null,
                null,
                fragment.getViewModel()::onCreateAccountClicked,
                fragment.getViewModel()::onLoginClicked,
                fragment.getViewModel()::onAccountRequiredBottomSheetDismissed,
                null,
                null,
                composableLambda(
                    composer,
                    1089416957,
                    { contentState: EventDetailsContentState, contentComposer: Composer, _: Int ->
                        EventDetailsScreen(
                            contentState,
                            fragment.getViewModel()::onRefresh,
                            fragment.getViewModel()::onRetryClicked,
                            fragment.getViewModel()::handleAdminAction,
                            fragment.getViewModel()::onManageEventClicked,
                            fragment.getViewModel()::onLeagueClicked,
                            fragment.getViewModel()::onGetDirectionsClicked,
                            fragment.getViewModel()::onScheduleItemLeaderboardClicked,
                            fragment.getViewModel()::onViewAllLocationsClicked,
                            fragment.getViewModel()::onPlayersClicked,
                            fragment.getViewModel()::onLeaderboardClicked,
                            EventDetailsRefOpenLeague(fragment),
                            fragment.getViewModel()::onLocationClicked,
                            fragment.getViewModel()::onRegisterClicked,
                            fragment.getViewModel()::onShowExternalRegistrationClicked,
                            fragment.getViewModel()::onEditRegistrationClicked,
                            fragment.getViewModel()::onJoinWaitlistClicked,
                            fragment.getViewModel()::onContactEmailClicked,
                            fragment.getViewModel()::onContactCallClicked,
                            fragment.getViewModel()::onContactTextClicked,
                            fragment.getViewModel()::onDownloadDocumentClicked,
                            fragment.getViewModel()::onDropdownMenuDismissed,
                            fragment.getViewModel()::onDropDownMenuItemClicked,
                            fragment.getViewModel()::onEventLocationsBottomSheetDismissed,
                            fragment.getViewModel()::onReportEventBottomSheetDismissed,
                            fragment.getViewModel()::onReportEventSuccess,
                            fragment.getViewModel()::onScorecardClicked,
                            fragment.getViewModel()::onCheckInClicked,
                            fragment.getViewModel()::onCancelCheckInClicked,
                            fragment.getViewModel()::onStartRoundClicked,
                            fragment.getViewModel()::onReenterClicked,
                            fragment.getViewModel()::onUpdateAppClicked,
                            fragment.getViewModel()::onDivisionClicked,
                            fragment.getViewModel()::onConfirmDivisionClicked,
                            fragment.getViewModel()::onSelectDivisionSheetDismissed,
                            fragment.getViewModel()::onAdminSheetDismissed,
                            fragment.getViewModel()::onAdminLinkClicked,
                            fragment.getViewModel()::onDismissAddFullNameDialog,
                            fragment.getViewModel()::onUpdateFullNameClicked,
                            fragment.getViewModel()::onAnonymousAccountButtonClicked,
                            fragment.getViewModel()::onShareClicked,
                            contentComposer,
                            8,
                            0,
                            0,
                            0,
                            0,
                        )
                    },
                ),
                composer,
                384,
                24576,
                12674,
            )
        } else {
            // Skipping must still advance the composer past this group, or the slot table falls
            // out of step with the next sibling.
            composer.skipToGroupEnd()
        }
    }
}
