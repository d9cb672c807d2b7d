package com.fenvilin.android.activities.main

import references.ActivityFunctionReference
import app.helpers2.AppUtils2
import app.dispatch.LazyItemLambda
import app.events.ScreenContent
import app.ui.compose4.TypefaceFactory
import app.ui.helpers2.UiHelpers
import app.ui3.AppHelpers
import app.navigation3.DialogAndSheetState
import androidx.compose.runtime.ComposerImpl
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.material3.m0_2
import appendutils.AppendUtils
import com.fenvilin.android.ui.sheets.account_notification.AccountRequiredBottomSheetComposables
import com.fenvilin.android.ui.sheets.mapping.MapMyRoundBottomSheetComposables
import com.fenvilin.android.utils.ComposeUtils

/**
 * Content lambda for MainActivity. It shows each dialog or sheet whose part of DialogAndSheetState
 * is set, feeds the view model's event flows to the activity, and then hands the screen content
 * and the bar built on the shared transition scope to m0_2.
 */
class MainActivityContentLambda(val activity: MainActivity) : Si.o_2 {

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scope = receiver as SharedTransitionScope
        val composer = composerArg as b0.h_2
        val changedFlags = (changedArg as Number).toInt()
        val composerImpl = composer as ComposerImpl
        // When bits 1–2 (mask 6) are unset, they are filled from g(scope): 4 if it returns true,
        // else 2. Bits already set are kept.
        val flags = if ((changedFlags and 6) == 0) {
            changedFlags or if (composerImpl.g(scope)) 4 else 2
        } else {
            changedFlags
        }
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((flags and 19) == 18 && composerImpl.B()) {
            composerImpl.R()
        } else {
            val mainActivity = activity

            // A fresh DialogAndSheetState() is the starting value, so no sheet or dialog shows
            // before the flow emits.
            val statesState = androidx.compose.runtime.livedata.a_2.b(
                mainActivity.viewModel.scorecardSetupFlow,
                DialogAndSheetState(),
                composer,
                0
            )
            val statesValue = statesState.value as DialogAndSheetState?

            val upgradeSheetState = statesValue?.upgradeSuccessBottomSheetState

            composerImpl.Y(716157418)
            // A value identical to emptyValue means nothing has been stored yet, so each callback
            // below is built on the first pass.
            val emptyValue = b0.g_2.a
            if (upgradeSheetState != null) {
                val viewModel = mainActivity.viewModel
                composerImpl.Y(1182692994)
                val changed = composerImpl.i(viewModel)
                var callback = composerImpl.L()
                // A new method reference is made only when `changed` is true or the read value is
                // emptyValue. Otherwise the value from L() is reused, so the sheet gets the same
                // callback object on each pass.
                if (changed || callback === emptyValue) {
                    val ref = viewModel::onUpgradeSuccessSheetDismissed
                    composerImpl.j0(ref)
                    callback = ref
                }
                val fn = callback as Zi.g_2
                composerImpl.p(false)
                UiHelpers.DismissibleSheet(upgradeSheetState, fn as Si.a_2, composerImpl, 0)
            }

            // Each later block reads the state again instead of reusing statesValue.
            val statesValue2 = AppendUtils.endGroupAndRead(composerImpl, false, 716163009, statesState) as DialogAndSheetState
            val showLogBackIn = statesValue2.showLogBackInBottomSheet

            // All three callbacks are built in a fixed order before LogInPromptDialog runs. The
            // order of the Y/L/j0 steps must stay the same on every pass.
            if (showLogBackIn) {
                val viewModel = mainActivity.viewModel
                composerImpl.Y(716167211)
                val changed = composerImpl.i(viewModel)
                var callback = composerImpl.L()
                if (changed || callback === emptyValue) {
                    val ref = viewModel::onLogInClickedFromLogBackInBottomSheet
                    composerImpl.j0(ref)
                    callback = ref
                }
                val fn1 = callback as Zi.g_2
                composerImpl.p(false)
                val fn2 = fn1 as Si.a_2
                val viewModel2 = mainActivity.viewModel
                composerImpl.Y(716170534)
                val changed2 = composerImpl.i(viewModel2)
                var callback2 = composerImpl.L()
                if (changed2 || callback2 === emptyValue) {
                    val ref2 = viewModel2::onRemindMeToLogBackInLaterClicked
                    composerImpl.j0(ref2)
                    callback2 = ref2
                }
                val fn3 = callback2 as Zi.g_2
                composerImpl.p(false)
                val fn4 = fn3 as Si.a_2
                val viewModel3 = mainActivity.viewModel
                composerImpl.Y(716173284)
                val changed3 = composerImpl.i(viewModel3)
                var callback3 = composerImpl.L()
                if (changed3 || callback3 === emptyValue) {
                    val ref3 = viewModel3::onLogBackInBottomSheetDismissed
                    composerImpl.j0(ref3)
                    callback3 = ref3
                }
                val fn5 = callback3 as Zi.g_2
                composerImpl.p(false)
                // Positions are log in, remind me later, then dismissed. Swapping them would wire
                // the wrong actions.
                AppUtils2.LogInPromptDialog(fn2, fn4, fn5 as Si.a_2, null, composerImpl, 0)
            }

            composerImpl.p(false)
            val statesValue3 = statesState.value as DialogAndSheetState
            val accountRequiredState = statesValue3.accountRequiredBottomSheetState

            composerImpl.Y(716178962)
            if (accountRequiredState != null) {
                val viewModel = mainActivity.viewModel
                composerImpl.Y(1182716105)
                val changed = composerImpl.i(viewModel)
                var callback = composerImpl.L()
                if (changed || callback === emptyValue) {
                    val ref = viewModel::onAccountRequiredBottomSheetDismissed
                    composerImpl.j0(ref)
                    callback = ref
                }
                val fn1 = callback as Zi.g_2
                composerImpl.p(false)
                val viewModel2 = mainActivity.viewModel
                composerImpl.Y(1182719145)
                val changed2 = composerImpl.i(viewModel2)
                var callback2 = composerImpl.L()
                if (changed2 || callback2 === emptyValue) {
                    val ref2 = viewModel2::onLogInFromAccountRequiredBottomSheet
                    composerImpl.j0(ref2)
                    callback2 = ref2
                }
                val fn2 = callback2 as Zi.g_2
                composerImpl.p(false)
                val viewModel3 = mainActivity.viewModel
                composerImpl.Y(1182722449)
                val changed3 = composerImpl.i(viewModel3)
                var callback3 = composerImpl.L()
                if (changed3 || callback3 === emptyValue) {
                    val ref3 = viewModel3::onCreateAccountFromAccountRequiredBottomSheet
                    composerImpl.j0(ref3)
                    callback3 = ref3
                }
                val fn3 = callback3 as Zi.g_2
                composerImpl.p(false)
                // Create-account (fn3) is passed before log-in (fn2), the reverse of the order
                // they are built in. Keep each argument matched to its parameter.
                AccountRequiredBottomSheetComposables.AccountRequiredBottomSheet(
                    accountRequiredState,
                    fn1 as Si.a_2,
                    fn3 as Si.k_2,
                    fn2 as Si.k_2,
                    null, composerImpl, 0
                )
            }

            composerImpl.p(false)
            val statesValue4 = statesState.value as DialogAndSheetState
            val solraVelState = statesValue4.solraVelBottomSheetState

            composerImpl.Y(716195456)
            if (solraVelState != null) {
                val viewModel = mainActivity.viewModel
                composerImpl.Y(1182732293)
                val changed = composerImpl.i(viewModel)
                var callback = composerImpl.L()
                if (changed || callback === emptyValue) {
                    val ref = viewModel::onSolraVelBottomSheetDismissed
                    composerImpl.j0(ref)
                    callback = ref
                }
                val fn = callback as Zi.g_2
                composerImpl.p(false)
                val viewModel2 = mainActivity.viewModel
                composerImpl.Y(1182735469)
                val changed2 = composerImpl.i(viewModel2)
                var callback2 = composerImpl.L()
                if (changed2 || callback2 === emptyValue) {
                    val ref2 = viewModel2::onCreateAccountFromSolraVelBottomSheet
                    composerImpl.j0(ref2)
                    callback2 = ref2
                }
                val fn2 = callback2 as Zi.g_2
                composerImpl.p(false)
                val viewModel3 = mainActivity.viewModel
                composerImpl.Y(1182738629)
                val changed3 = composerImpl.i(viewModel3)
                var callback3 = composerImpl.L()
                if (changed3 || callback3 === emptyValue) {
                    val ref3 = viewModel3::onLogInFromSolraVelBottomSheet
                    composerImpl.j0(ref3)
                    callback3 = ref3
                }
                val fn3 = callback3 as Zi.g_2
                composerImpl.p(false)
                // This callback is keyed on mainActivity, not the view model, because the
                // reference is built over the activity.
                composerImpl.Y(1182741547)
                val changed4 = composerImpl.i(mainActivity)
                var callback4 = composerImpl.L()
                if (changed4 || callback4 === emptyValue) {
                    val ref4 = ActivityFunctionReference(26, mainActivity)
                    composerImpl.j0(ref4)
                    callback4 = ref4
                }
                val fn4 = callback4 as Si.a_2
                composerImpl.p(false)
                // Positions are create account, log in, dismissed, then the activity callback.
                MapMyRoundBottomSheetComposables.MapMyRoundBottomSheet(
                    solraVelState,
                    fn2 as Si.a_2,
                    fn3 as Si.a_2,
                    fn as Si.a_2,
                    fn4,
                    null,
                    composerImpl,
                    0
                )
            }

            composerImpl.p(false)
            val statesValue5 = statesState.value as DialogAndSheetState
            val yesNoDialogState = statesValue5.yesNoDialogState

            composerImpl.Y(716215699)
            if (yesNoDialogState != null) {
                val viewModel = mainActivity.viewModel
                composerImpl.Y(1182752506)
                val changed = composerImpl.i(viewModel)
                var callback = composerImpl.L()
                if (changed || callback === emptyValue) {
                    val ref = viewModel::onYesNoDialogDismissed
                    composerImpl.j0(ref)
                    callback = ref
                }
                val fn1 = callback as Zi.g_2
                composerImpl.p(false)
                val viewModel2 = mainActivity.viewModel
                composerImpl.Y(1182754970)
                val changed2 = composerImpl.i(viewModel2)
                var callback2 = composerImpl.L()
                if (changed2 || callback2 === emptyValue) {
                    val ref2 = viewModel2::onYesNoDialogSelection
                    composerImpl.j0(ref2)
                    callback2 = ref2
                }
                val fn2 = callback2 as Zi.g_2
                composerImpl.p(false)
                // The selection handler comes before the dismiss handler.
                UiHelpers.SelectionMenu(yesNoDialogState, fn2 as Si.n_2, fn1 as Si.k_2, composerImpl, 0)
            }

            val statesValue6 = AppendUtils.endGroupAndRead(composerImpl, false, 716225370, statesState) as DialogAndSheetState

            if (statesValue6.showFullNameDialog) {
                val viewModel = mainActivity.viewModel
                composerImpl.Y(716228353)
                val changed = composerImpl.i(viewModel)
                var callback = composerImpl.L()
                if (changed || callback === emptyValue) {
                    val ref = viewModel::onAddFullNameDialogDismissed
                    composerImpl.j0(ref)
                    callback = ref
                }
                val fn1 = callback as Zi.g_2
                composerImpl.p(false)
                val fn2 = fn1 as Si.a_2
                // The name callback depends on mainActivity, so it is checked against the
                // activity, not the view model.
                composerImpl.Y(716229719)
                val changed2 = composerImpl.i(mainActivity)
                var callback2 = composerImpl.L()
                if (changed2 || callback2 === emptyValue) {
                    // The callback is stored after it is built, unlike the blocks above, but the
                    // same value ends up stored and used.
                    callback2 = MainActivityFullNameCallback(mainActivity)
                    composerImpl.j0(callback2)
                }
                val callback3 = callback2 as Si.k_2
                composerImpl.p(false)
                AppHelpers.UpdateAppDialog(0, fn2, callback3, composerImpl)
            }

            composerImpl.p(false)
            val statesValue7 = statesState.value as DialogAndSheetState
            val okayDialogState = statesValue7.okayDialogState

            composerImpl.Y(716235396)
            if (okayDialogState != null) {
                val viewModel = mainActivity.viewModel
                composerImpl.Y(1182772249)
                val changed = composerImpl.i(viewModel)
                var callback = composerImpl.L()
                if (changed || callback === emptyValue) {
                    val ref = viewModel::onOkayDialogDismissed
                    composerImpl.j0(ref)
                    callback = ref
                }
                val fn1 = callback as Zi.g_2
                composerImpl.p(false)
                val fn2 = fn1 as Si.a_2
                TypefaceFactory.ModalSheetContent(okayDialogState, fn2, null, composerImpl, 0, 4)
            }

            composerImpl.p(false)
            // Scorecard updates go to onEvent and navigation events go to onNavigationEvent, each
            // through its own SingleEventEffect.
            val viewModelScorecardUpdatesFlow = mainActivity.viewModel.scorecardUpdates.flow
            val flowCollector = kotlinx.coroutines.flow.d_2.s(viewModelScorecardUpdatesFlow)

            composerImpl.Y(716244931)
            val changed5 = composerImpl.i(mainActivity)
            var callback5 = composerImpl.L()
            if (changed5 || callback5 === emptyValue) {
                // The handler is rebuilt only when mainActivity changes, so the effect keeps the
                // same handler across passes.
                val ref = mainActivity::onEvent
                composerImpl.j0(ref)
                callback5 = ref
            }
            val updateEventsCallback = callback5 as Zi.g_2
            composerImpl.p(false)
            ComposeUtils.SingleEventEffect(flowCollector, null, updateEventsCallback as Si.k_2, composerImpl, 0)

            val viewModelNavigationFlow = mainActivity.viewModel.navigationChannel.flow
            val navFlowCollector = kotlinx.coroutines.flow.d_2.s(viewModelNavigationFlow)

            composerImpl.Y(716250381)
            val changed6 = composerImpl.i(mainActivity)
            var callback6 = composerImpl.L()
            if (changed6 || callback6 === emptyValue) {
                val ref = mainActivity::onNavigationEvent
                composerImpl.j0(ref)
                callback6 = ref
            }
            val navEventsCallback = callback6 as Zi.g_2
            composerImpl.p(false)
            ComposeUtils.SingleEventEffect(navFlowCollector, null, navEventsCallback as Si.k_2, composerImpl, 0)

            val navigationState = X0.f_2.u(mainActivity, composerImpl)

            val viewModelSettingsFlow = mainActivity.viewModel.settingsFlow
            val settingsState = androidx.compose.runtime.livedata.a_2.a(viewModelSettingsFlow, composerImpl)

            val mainNavController = mainActivity.navController
            val navBackStackFlow = mainNavController.b.A
            val flowWrapper = uk.q(navBackStackFlow)
            // The starting value is null. That makes destinationInfo null until a back stack entry
            // is collected.
            val collectedState = androidx.compose.runtime.e_2.c(flowWrapper, null, null, composerImpl, 48, 2)
            val backStackEntryValue = collectedState.value as r3.l_2?
            val destinationInfo = backStackEntryValue?.c

            // destinationInfo may be null here, and both lambdas receive it that way.
            val screenContent = ScreenContent(navigationState, mainActivity, destinationInfo, settingsState, 11)
            // Unlike screenContent, this lambda also captures `scope`, so it is the part that can
            // use the shared transition.
            val topAppBar = LazyItemLambda(
                navigationState,
                mainActivity,
                scope,
                destinationInfo,
                settingsState,
                21
            )

            // screenContent and topAppBar go in at fixed positions. The trailing integers travel
            // with those positions, so move any argument only together with them.
            m0_2.a(
                null,
                null,
                j0.a_2.e(169442302, screenContent, composerImpl),
                null,
                null,
                0,
                0L,
                0L,
                null,
                j0.a_2.e(-1676375820, topAppBar, composerImpl),
                composerImpl,
                805306752,
                507
            )
        }
        return Unit
    }
}
