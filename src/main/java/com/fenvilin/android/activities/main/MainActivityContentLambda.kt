package com.fenvilin.android.activities.main

import app.helpers2.LogInPromptDialog
import app.dispatch.LazyItemLambda
import app.events.ScreenContent
import app.navigation3.DialogAndSheetState
import app.navigation3.NavAction
import app.ui.sheets.UpgradeSuccessBottomSheet
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import com.fenvilin.android.ui.dialogs.generic.AddFullNameDialog
import com.fenvilin.android.ui.dialogs.generic.OkayDialog
import com.fenvilin.android.ui.dialogs.generic.YesNoDialog
import com.fenvilin.android.ui.sheets.account_notification.AccountRequiredBottomSheet
import com.fenvilin.android.ui.sheets.mapping.MapMyRoundBottomSheet
import com.fenvilin.android.utils.ObserveAsEvents
import kotlinx.coroutines.flow.receiveAsFlow
import screen.rememberScreenSize

/**
 * Content lambda for MainActivity. It shows each dialog or sheet whose part of DialogAndSheetState
 * is set, feeds the view model's event flows to the activity, and then hands the navigation bar
 * and the screen content built on the shared transition scope to the Scaffold.
 */
class MainActivityContentLambda(val activity: MainActivity) : (SharedTransitionScope, Composer, Int) -> Unit {

    override fun invoke(scope: SharedTransitionScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Content(scope) }
        // Compiled composable lambdas take the composer and change flags as trailing arguments.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun Content(scope: SharedTransitionScope) {
        val mainActivity = activity
        val viewModel = mainActivity.viewModel
        // A fresh DialogAndSheetState() is the starting value, so no sheet or dialog shows
        // before the flow emits.
        val statesState = viewModel.scorecardSetupFlow.observeAsState(DialogAndSheetState())

        // Each callback is remembered per view model, so a sheet gets the same callback object on
        // each pass.
        val upgradeSheetState = statesState.value.upgradeSuccessBottomSheetState
        if (upgradeSheetState != null) {
            UpgradeSuccessBottomSheet(upgradeSheetState, remember(viewModel) { MainActivityOnCreateLambda2(viewModel) })
        }

        // Positions are log in, remind me later, then dismissed. Swapping them would wire the
        // wrong actions.
        if (statesState.value.showLogBackInBottomSheet) {
            LogInPromptDialog(
                remember(viewModel) { MainActivityLogInAgainLambda(viewModel) },
                remember(viewModel) { viewModel::onRemindMeToLogBackInLaterClicked },
                remember(viewModel) { MainActivityLogInExpiredDismissLambda(viewModel) },
            )
        }

        val accountRequiredState = statesState.value.accountRequiredBottomSheetState
        if (accountRequiredState != null) {
            // Create-account is passed before log-in. Keep each argument matched to its parameter.
            AccountRequiredBottomSheet(
                accountRequiredState,
                remember(viewModel) { MainActivityAccountSheetDismissLambda(viewModel) },
                remember(viewModel) { MainActivityAccountSheetCreateAccountLambda(viewModel) },
                remember(viewModel) { MainActivityOnCreateLambda5(viewModel) },
            )
        }

        val solraVelState = statesState.value.solraVelBottomSheetState
        if (solraVelState != null) {
            // Positions are create account, log in, dismissed, then the activity's FAQ callback.
            MapMyRoundBottomSheet(
                solraVelState,
                remember(viewModel) { MainActivityOnCreateLambda6(viewModel) },
                remember(viewModel) { MainActivityMapMyRoundLogInLambda(viewModel) },
                remember(viewModel) { MainActivityMapMyRoundDismissLambda(viewModel) },
                remember(mainActivity) { mainActivity::onFaqClicked },
            )
        }

        val yesNoDialogState = statesState.value.yesNoDialogState
        if (yesNoDialogState != null) {
            // The selection handler comes before the dismiss handler.
            YesNoDialog(
                yesNoDialogState,
                remember(viewModel) { MainActivityOnCreateLambda7(viewModel) },
                remember(viewModel) { MainActivityYesNoDialogDismissLambda(viewModel) },
            )
        }

        if (statesState.value.showFullNameDialog) {
            AddFullNameDialog(
                remember(viewModel) { MainActivityOnCreateLambda8(viewModel) },
                remember(mainActivity) { MainActivityFullNameCallback(mainActivity) },
            )
        }

        val okayDialogState = statesState.value.okayDialogState
        if (okayDialogState != null) {
            OkayDialog(okayDialogState, remember(viewModel) { MainActivityOnCreateLambda1(viewModel) })
        }

        // Scorecard updates go to the event handler and navigation events to the navigation
        // handler, each through its own effect.
        val onEvent = remember(mainActivity) { MainActivityOnCreateLambda4(mainActivity) }
        ObserveAsEvents(viewModel.scorecardUpdates.channel.receiveAsFlow(), null) { onEvent(it) }

        val navigationState = rememberScreenSize(mainActivity)
        val settingsState = viewModel.settingsFlow.observeAsState()
        // The starting value is null. That makes destinationInfo null until a back stack entry
        // is collected.
        val backStackEntry = mainActivity.navController.currentBackStackEntryFlow.collectAsState(null)
        val destinationInfo = backStackEntry.value?.destination
        // Navigation events wait for the NavHost's graph: its first back stack entry.
        val onNavigationEvent = remember(mainActivity) { MainActivityOnCreateLambda3(mainActivity) }
        if (backStackEntry.value != null) {
            ObserveAsEvents(viewModel.navigationChannel.channel.receiveAsFlow(), null) { onNavigationEvent(it as NavAction) }
        }

        val bottomBar = ScreenContent(navigationState, mainActivity, destinationInfo, settingsState, 11)
        // Unlike the bar, the content also captures `scope`, so it is the part that can use the
        // shared transition.
        val screenContent = LazyItemLambda(navigationState, mainActivity, scope, destinationInfo, settingsState, 21)
        Scaffold(
            bottomBar = { bottomBar(currentComposer, 0) },
            content = { padding -> screenContent(padding, currentComposer, 0) },
        )
    }
}
