/*
 * Builds three composable bodies for the players screen from one Function3 and picks the body by
 * arity. The scaffold body (any arity other than 0 or 1) reads viewModel.uiState and renders it
 * with ScreenStateContainer. For that container's content it passes a second PlayersScreenLambda
 * with arity 1, so the list body runs inside the scaffold body. Each body follows the same steps:
 * every view-model method it needs becomes a bound reference, which is stored and rebuilt only
 * when the viewModel check reports a change or nothing has been stored yet. The references then go
 * to the child composable. The bodies share no state except viewModel.
 */
package com.fenvilin.android.screens.players

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.d_2
import androidx.compose.ui.Modifier
import appbar.AppBarIconButton
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import app.dialog2.YesNoDialogState
import app.dialog2.YesNoNeutralDialogState
import com.fenvilin.android.ui.player.PlayersSortSelectorState
import lambdas.wrapComposableLambda
import playerlist.ContentState
import playerlist.PlayersContent
import screen.ScreenStateContainer
import screenstate.InitialScreenState
import screenstate.ScreenState

/**
 * Composable bodies of the players screen: 0 is the top app bar action,
 * 1 is the players list content and any other value is the scaffold content.
 */
class PlayersScreenLambda(val viewModel: PlayersViewModel, val arity: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * p1 is the body's own parameter: it is ignored for arity 0, a ContentState for 1 and
     * PaddingValues otherwise. p2 is the Composer and p3 the change flags as a Number. Every
     * branch returns Unit, and a value of the wrong type in any position fails with
     * ClassCastException at its cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (arity) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()

                // The body is skipped only when both checks pass. For example, changed = 16 gives
                // 16 and 17 = 16, so B() decides; changed = 17 gives 17 and changed = 0 gives 0,
                // so the body always runs.
                if ((changed and 17) == 16 && (composer as d_2).B()) {
                    composer.R()
                } else {
                    val composerImpl = composer as d_2
                    // Each Y(key) is matched by the p(false) after its memo step, so add or remove
                    // the pair together with the callback it wraps.
                    composerImpl.Y(969545472)
                    val viewModelChanged = composerImpl.i(viewModel)
                    var onAddClicked = composerImpl.L()
                    // A new bound reference is stored only when the viewModel check reports a
                    // change or the value read back is Composer.Empty, as on the first pass.
                    // Otherwise the value read back is passed on unchanged.
                    if (viewModelChanged || onAddClicked === Composer.Empty) {
                        onAddClicked = viewModel::onAddClicked
                        composerImpl.j0(onAddClicked)
                    }
                    composerImpl.p(false)
                    // The cast to () -> Unit checks only the function's arity at run time. If
                    // onAddClicked gains a parameter, this throws ClassCastException instead of
                    // failing to compile.
                    AppBarIconButton(
                        onAddClicked as () -> Unit,
                        2131231315,
                        null,
                        0f,
                        0L,
                        composerImpl,
                        0,
                        28
                    )
                }
                return Unit
            }
            1 -> {
                // Unlike the other two branches, this body has no skip check and always runs; only
                // changed and 14 is forwarded to PlayersContent.
                val contentState = p1 as ContentState
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val composerImpl = composer as d_2

                // The eleven memo blocks below repeat the app bar pattern, each with its own key
                // literal. Their order here does not matter, but the casts at the PlayersContent
                // call must follow that call's parameter order.
                composerImpl.Y(969580418)
                val sortChanged = composerImpl.i(viewModel)
                var onSortSelected = composerImpl.L()
                if (sortChanged || onSortSelected === Composer.Empty) {
                    onSortSelected = viewModel::onSortSelected
                    composerImpl.j0(onSortSelected)
                }
                composerImpl.p(false)

                composerImpl.Y(969582371)
                val playerClickChanged = composerImpl.i(viewModel)
                var onPlayerClicked = composerImpl.L()
                if (playerClickChanged || onPlayerClicked === Composer.Empty) {
                    onPlayerClicked = viewModel::onPlayerClicked
                    composerImpl.j0(onPlayerClicked)
                }
                composerImpl.p(false)

                composerImpl.Y(969584487)
                val playerLongClickChanged = composerImpl.i(viewModel)
                var onPlayerLongClicked = composerImpl.L()
                if (playerLongClickChanged || onPlayerLongClicked === Composer.Empty) {
                    onPlayerLongClicked = viewModel::onPlayerLongClicked
                    composerImpl.j0(onPlayerLongClicked)
                }
                composerImpl.p(false)

                composerImpl.Y(969587156)
                val dismissFindFriendChanged = composerImpl.i(viewModel)
                var onDismissFindFriendDialogClicked = composerImpl.L()
                if (dismissFindFriendChanged || onDismissFindFriendDialogClicked === Composer.Empty) {
                    onDismissFindFriendDialogClicked = viewModel::onDismissFindFriendDialogClicked
                    composerImpl.j0(onDismissFindFriendDialogClicked)
                }
                composerImpl.p(false)

                composerImpl.Y(969589766)
                val findNearbyChanged = composerImpl.i(viewModel)
                var toFindNearbyPlayer = composerImpl.L()
                if (findNearbyChanged || toFindNearbyPlayer === Composer.Empty) {
                    toFindNearbyPlayer = viewModel::toFindNearbyPlayer
                    composerImpl.j0(toFindNearbyPlayer)
                }
                composerImpl.p(false)

                composerImpl.Y(969592071)
                val findFriendChanged = composerImpl.i(viewModel)
                var onFindFriendClicked = composerImpl.L()
                if (findFriendChanged || onFindFriendClicked === Composer.Empty) {
                    onFindFriendClicked = viewModel::onFindFriendClicked
                    composerImpl.j0(onFindFriendClicked)
                }
                composerImpl.p(false)

                composerImpl.Y(969594153)
                val createPlayerChanged = composerImpl.i(viewModel)
                var onCreatePlayerClicked = composerImpl.L()
                if (createPlayerChanged || onCreatePlayerClicked === Composer.Empty) {
                    onCreatePlayerClicked = viewModel::onCreatePlayerClicked
                    composerImpl.j0(onCreatePlayerClicked)
                }
                composerImpl.p(false)

                composerImpl.Y(969596752)
                val accountNotificationChanged = composerImpl.i(viewModel)
                var showAccountNotificationSheet = composerImpl.L()
                if (accountNotificationChanged || showAccountNotificationSheet === Composer.Empty) {
                    showAccountNotificationSheet = viewModel::showAccountNotificationSheet
                    composerImpl.j0(showAccountNotificationSheet)
                }
                composerImpl.p(false)

                composerImpl.Y(969599438)
                val addPlayerDismissChanged = composerImpl.i(viewModel)
                var onAddPlayerDialogDismissed = composerImpl.L()
                if (addPlayerDismissChanged || onAddPlayerDialogDismissed === Composer.Empty) {
                    onAddPlayerDialogDismissed = viewModel::onAddPlayerDialogDismissed
                    composerImpl.j0(onAddPlayerDialogDismissed)
                }
                composerImpl.p(false)

                composerImpl.Y(969602159)
                val ixveLioDismissChanged = composerImpl.i(viewModel)
                var onIxveLioSheetDismissed = composerImpl.L()
                if (ixveLioDismissChanged || onIxveLioSheetDismissed === Composer.Empty) {
                    onIxveLioSheetDismissed = viewModel::onIxveLioSheetDismissed
                    composerImpl.j0(onIxveLioSheetDismissed)
                }
                composerImpl.p(false)

                // onShowAllClicked is built last but passed fifth, because PlayersContent takes
                // its callbacks by position.
                composerImpl.Y(969604548)
                val showAllChanged = composerImpl.i(viewModel)
                var onShowAllClicked = composerImpl.L()
                if (showAllChanged || onShowAllClicked === Composer.Empty) {
                    onShowAllClicked = viewModel::onShowAllClicked
                    composerImpl.j0(onShowAllClicked)
                }
                composerImpl.p(false)

                // Each cast names the type PlayersContent expects at that position. Function types
                // that take parameters (Sort, Int, MixpanelEventSource) are checked only by arity,
                // so a wrong parameter type shows up as ClassCastException when the callback is
                // invoked. The trailing null and changed and 14 are passed as given; for changed =
                // 31 the last argument is 14.
                PlayersContent(
                    contentState,
                    onSortSelected as (PlayersSortSelectorState.Sort) -> Unit,
                    onPlayerClicked as (Int) -> Unit,
                    onPlayerLongClicked as (Int) -> Unit,
                    onShowAllClicked as () -> Unit,
                    onDismissFindFriendDialogClicked as () -> Unit,
                    toFindNearbyPlayer as () -> Unit,
                    onFindFriendClicked as () -> Unit,
                    onCreatePlayerClicked as () -> Unit,
                    showAccountNotificationSheet as (MixpanelEventSource) -> Unit,
                    onAddPlayerDialogDismissed as () -> Unit,
                    onIxveLioSheetDismissed as () -> Unit,
                    null,
                    composerImpl,
                    changed and 14
                )
                return Unit
            }
            else -> {
                // In this branch only PaddingValues in p1 is tested for change before the skip
                // check.
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()

                // When changed has neither bit of 6 set, paddingValues is tested and 4 or 2 is
                // OR-ed in; otherwise changed is used as it is. For example, changed = 16 with g
                // returning false gives dirty = 18, and 18 and 19 = 18, so B() decides whether to
                // skip. With g returning true, dirty = 20 and 20 and 19 = 16, so the body runs.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as d_2).g(paddingValues)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 19) == 18 && (composer as d_2).B()) {
                    composer.R()
                } else {
                    // The value read from state is cast to ScreenState and passed first to
                    // ScreenStateContainer, with the modifier built from paddingValues passed
                    // second.
                    val state = androidx.compose.runtime.livedata.a_2.b(viewModel.uiState, InitialScreenState, composer, 48)
                    val modifier = androidx.compose.foundation.layout.a_2.p(Modifier, paddingValues)
                    val value = state.value as ScreenState
                    val composerImpl = composer as d_2

                    // The eight memo blocks follow the same pattern, one for each view-model
                    // callback that ScreenStateContainer takes.
                    composerImpl.Y(1588647051)
                    val createAccountChanged = composerImpl.i(viewModel)
                    var onCreateAccountClicked = composerImpl.L()
                    if (createAccountChanged || onCreateAccountClicked === Composer.Empty) {
                        onCreateAccountClicked = viewModel::onCreateAccountClicked
                        composerImpl.j0(onCreateAccountClicked)
                    }
                    composerImpl.p(false)

                    composerImpl.Y(1588649091)
                    val logInChanged = composerImpl.i(viewModel)
                    var onLogInClicked = composerImpl.L()
                    if (logInChanged || onLogInClicked === Composer.Empty) {
                        onLogInClicked = viewModel::onLogInClicked
                        composerImpl.j0(onLogInClicked)
                    }
                    composerImpl.p(false)

                    composerImpl.Y(1588651642)
                    val accountRequiredDismissChanged = composerImpl.i(viewModel)
                    var onAccountRequiredBottomSheetDismissed = composerImpl.L()
                    if (accountRequiredDismissChanged || onAccountRequiredBottomSheetDismissed === Composer.Empty) {
                        onAccountRequiredBottomSheetDismissed = viewModel::onAccountRequiredBottomSheetDismissed
                        composerImpl.j0(onAccountRequiredBottomSheetDismissed)
                    }
                    composerImpl.p(false)

                    composerImpl.Y(1588654378)
                    val okayDismissChanged = composerImpl.i(viewModel)
                    var onOkayDialogDismissed = composerImpl.L()
                    if (okayDismissChanged || onOkayDialogDismissed === Composer.Empty) {
                        onOkayDialogDismissed = viewModel::onOkayDialogDismissed
                        composerImpl.j0(onOkayDialogDismissed)
                    }
                    composerImpl.p(false)

                    composerImpl.Y(1588656882)
                    val yesNoNeutralSelectionChanged = composerImpl.i(viewModel)
                    var onYesNoNeutralDialogSelection = composerImpl.L()
                    if (yesNoNeutralSelectionChanged || onYesNoNeutralDialogSelection === Composer.Empty) {
                        onYesNoNeutralDialogSelection = viewModel::onYesNoNeutralDialogSelection
                        composerImpl.j0(onYesNoNeutralDialogSelection)
                    }
                    composerImpl.p(false)

                    composerImpl.Y(1588659634)
                    val yesNoNeutralDismissChanged = composerImpl.i(viewModel)
                    var onYesNoNeutralDialogDismissed = composerImpl.L()
                    if (yesNoNeutralDismissChanged || onYesNoNeutralDialogDismissed === Composer.Empty) {
                        onYesNoNeutralDialogDismissed = viewModel::onYesNoNeutralDialogDismissed
                        composerImpl.j0(onYesNoNeutralDialogDismissed)
                    }
                    composerImpl.p(false)

                    composerImpl.Y(1588662155)
                    val yesNoSelectionChanged = composerImpl.i(viewModel)
                    var onYesNoDialogSelection = composerImpl.L()
                    if (yesNoSelectionChanged || onYesNoDialogSelection === Composer.Empty) {
                        onYesNoDialogSelection = viewModel::onYesNoDialogSelection
                        composerImpl.j0(onYesNoDialogSelection)
                    }
                    composerImpl.p(false)

                    composerImpl.Y(1588664459)
                    val yesNoDismissChanged = composerImpl.i(viewModel)
                    var onYesNoDialogDismissed = composerImpl.L()
                    if (yesNoDismissChanged || onYesNoDialogDismissed === Composer.Empty) {
                        onYesNoDialogDismissed = viewModel::onYesNoDialogDismissed
                        composerImpl.j0(onYesNoDialogDismissed)
                    }
                    composerImpl.p(false)

                    // The two nulls and the trailing 0 and 12 are passed as given. The content
                    // slot gets wrapComposableLambda over a new PlayersScreenLambda with arity 1,
                    // so whatever ScreenStateContainer passes as p1 reaches the list branch, which
                    // casts it to ContentState. The dialog and account callbacks are wired here
                    // rather than in the list body.
                    ScreenStateContainer(
                        value,
                        modifier,
                        null,
                        null,
                        onOkayDialogDismissed as () -> Unit,
                        onYesNoDialogSelection as (String, YesNoDialogState.Selection) -> Unit,
                        onYesNoDialogDismissed as (String) -> Unit,
                        onYesNoNeutralDialogSelection as (String, YesNoNeutralDialogState.Selection) -> Unit,
                        onYesNoNeutralDialogDismissed as (String) -> Unit,
                        onCreateAccountClicked as (MixpanelEventSource) -> Unit,
                        onLogInClicked as (MixpanelEventSource) -> Unit,
                        onAccountRequiredBottomSheetDismissed as () -> Unit,
                        wrapComposableLambda(-994479768, PlayersScreenLambda(viewModel, 1), composerImpl),
                        composerImpl,
                        0,
                        12
                    )
                }
                return Unit
            }
        }
    }
}
