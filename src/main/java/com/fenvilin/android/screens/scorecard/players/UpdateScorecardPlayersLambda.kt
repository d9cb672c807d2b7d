/*
 * Draws the update-scorecard players screen through one invoke entry point that plays two roles,
 * chosen by kind. The non-zero kind takes padding values, reads the players UI state from
 * viewModel.playersUiState and, when that state is non-null, calls ScreenHelpers.PlayersScreen
 * with callbacks bound to the view model. It also passes a kind 0 instance of this same class,
 * wrapped by ComposableLambdas.rememberLambda, as a content slot. Kind 0 receives an
 * UpdateScorecardPlayersScreenState and hands it to ComposeScreens.AddPlayerScreen together with
 * view model and navigator callbacks. Each callback is cached and rebuilt only when its source
 * object is reported as changed or nothing is cached yet.
 */
package com.fenvilin.android.screens.scorecard.players

import Ac.NavigationActionHandler
import Md.ScorecardPlayersActions
import Md.ScorecardUpdateAction
import Md.UpdateScorecardPlayersScreenState
import Si.ActionCallback
import Si.ComposableFunction3
import Si.TwoArgAction
import Si.ValueCallback
import Ui.ComposeScreens
import Zi.CallableReference
import Cc.LoadingState
import Cc.PlayersUiState
import D.PaddingValues
import androidx.compose.runtime.d_2
import b0.ComposeHost
import b0.ComposeSlots
import com.fenvilin.android.screens.scorecard.update.UpdateScorecardViewModel
import j0.ComposableLambdas
import app.compose.helpers2.ScreenHelpers
import n0.BaseModifier
import r3.ScreenNavigator

/**
 * Composable content of the update scorecard players screen. Kind 0 draws the add player content
 * below the player list; any other kind draws the player list inside the scaffold padding.
 */
class UpdateScorecardPlayersLambda(
    val viewModel: UpdateScorecardViewModel,
    val navigator: ScreenNavigator,
    val kind: Int
) : ComposableFunction3 {
    /**
     * p2 must be the composer, which is cast to d_2 in both branches, and p3 must be a Number
     * holding an Int flag word; a wrong argument type throws ClassCastException. Both branches
     * return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 is only constructed further down in this class, where it is passed into
                // PlayersScreen, so p1 here is the state that PlayersScreen supplies to its
                // content slot.
                val contentState = p1 as UpdateScorecardPlayersScreenState
                val composer = p2 as ComposeHost
                // The flag word is forwarded to AddPlayerScreen only in masked form and is not
                // otherwise read in this branch.
                val changed = (p3 as Number).toInt()
                val composerImpl = composer as d_2
                // Every block that follows has the same shape: a Y call with its own constant, a
                // check through i on the object the callback depends on, and a read through L. A
                // new callback is built and handed to j0 only if i returns true or L returns
                // ComposeSlots.empty; otherwise the value from L is reused. Each block then ends
                // with p(false), and the constants must stay distinct from one another.
                composerImpl.Y(1653532294)
                val viewModel = this.viewModel
                val changedFindNearby = composerImpl.i(viewModel)
                var rememberedFindNearby = composerImpl.L()
                val empty = ComposeSlots.empty
                if (changedFindNearby || rememberedFindNearby === empty) {
                    // A bound reference to the view model method, so later calls reach whichever
                    // view model this lambda was built with.
                    rememberedFindNearby = viewModel::onFindNeabryPlayersClicked
                    composerImpl.j0(rememberedFindNearby)
                }
                // This is kept as a CallableReference here and only cast to ActionCallback later,
                // right where AddPlayerScreen needs it.
                val onFindNearbyPlayers = rememberedFindNearby as CallableReference
                composerImpl.p(false)
                composerImpl.Y(1653534975)
                val changedFindFriend = composerImpl.i(viewModel)
                var rememberedFindFriend = composerImpl.L()
                if (changedFindFriend || rememberedFindFriend === empty) {
                    rememberedFindFriend = viewModel::onFindFriendClicked
                    composerImpl.j0(rememberedFindFriend)
                }
                val onFindFriend = rememberedFindFriend as CallableReference
                composerImpl.p(false)
                composerImpl.Y(1653542088)
                val changedAccountSheet = composerImpl.i(viewModel)
                var rememberedAccountSheet = composerImpl.L()
                if (changedAccountSheet || rememberedAccountSheet === empty) {
                    // The cast of this reference to ValueCallback happens in the AddPlayerScreen
                    // call, which means showAccountNotificationSheet must accept one argument.
                    rememberedAccountSheet = viewModel::showAccountNotificationSheet
                    composerImpl.j0(rememberedAccountSheet)
                }
                val onShowAccountNotificationSheet = rememberedAccountSheet as CallableReference
                composerImpl.p(false)
                composerImpl.Y(1653544902)
                val changedAddPlayerDismissed = composerImpl.i(viewModel)
                var rememberedAddPlayerDismissed = composerImpl.L()
                if (changedAddPlayerDismissed || rememberedAddPlayerDismissed === empty) {
                    rememberedAddPlayerDismissed = viewModel::onAddPlayerDialogDismissed
                    composerImpl.j0(rememberedAddPlayerDismissed)
                }
                val onAddPlayerDialogDismissed = rememberedAddPlayerDismissed as CallableReference
                composerImpl.p(false)
                composerImpl.Y(1653547949)
                val changedLobbyDismissed = composerImpl.i(viewModel)
                var rememberedLobbyDismissed = composerImpl.L()
                if (changedLobbyDismissed || rememberedLobbyDismissed === empty) {
                    rememberedLobbyDismissed = viewModel::onIxveLioBottomSheetDismissed
                    composerImpl.j0(rememberedLobbyDismissed)
                }
                val onIxveLioBottomSheetDismissed = rememberedLobbyDismissed as CallableReference
                composerImpl.p(false)
                composerImpl.Y(1653550982)
                val changedAddFromLobby = composerImpl.i(viewModel)
                var rememberedAddFromLobby = composerImpl.L()
                if (changedAddFromLobby || rememberedAddFromLobby === empty) {
                    rememberedAddFromLobby = viewModel::onAddPlayerFromIxveLio
                    composerImpl.j0(rememberedAddFromLobby)
                }
                val onAddPlayerFromIxveLio = rememberedAddFromLobby as CallableReference
                composerImpl.p(false)
                composerImpl.Y(1653553468)
                val changedShowAll = composerImpl.i(viewModel)
                var rememberedShowAll = composerImpl.L()
                if (changedShowAll || rememberedShowAll === empty) {
                    rememberedShowAll = viewModel::onShowAllClicked
                    composerImpl.j0(rememberedShowAll)
                }
                val onShowAllClicked = rememberedShowAll as CallableReference
                composerImpl.p(false)
                composerImpl.Y(1653508904)
                val changedFirstPlayersAction = composerImpl.i(viewModel)
                var rememberedFirstPlayersAction = composerImpl.L()
                if (changedFirstPlayersAction || rememberedFirstPlayersAction === empty) {
                    // ScorecardPlayersActions is built four times with indexes 0 to 3, and
                    // ScorecardUpdateAction twice with 0 and 1. Each index gives a separate cached
                    // object, and each one goes to a different positional parameter of
                    // AddPlayerScreen.
                    rememberedFirstPlayersAction = ScorecardPlayersActions(viewModel, 0)
                    composerImpl.j0(rememberedFirstPlayersAction)
                }
                val firstPlayersAction = rememberedFirstPlayersAction as ValueCallback
                composerImpl.p(false)
                composerImpl.Y(1653513431)
                val changedSecondPlayersAction = composerImpl.i(viewModel)
                var rememberedSecondPlayersAction = composerImpl.L()
                if (changedSecondPlayersAction || rememberedSecondPlayersAction === empty) {
                    rememberedSecondPlayersAction = ScorecardPlayersActions(viewModel, 1)
                    composerImpl.j0(rememberedSecondPlayersAction)
                }
                val secondPlayersAction = rememberedSecondPlayersAction as ValueCallback
                composerImpl.p(false)
                composerImpl.Y(1653517472)
                val changedThirdPlayersAction = composerImpl.i(viewModel)
                var rememberedThirdPlayersAction = composerImpl.L()
                if (changedThirdPlayersAction || rememberedThirdPlayersAction === empty) {
                    rememberedThirdPlayersAction = ScorecardPlayersActions(viewModel, 2)
                    composerImpl.j0(rememberedThirdPlayersAction)
                }
                val thirdPlayersAction = rememberedThirdPlayersAction as ValueCallback
                composerImpl.p(false)
                // The cast happens here, before the update actions are built, but it does not
                // change caching because the reference was already stored above.
                val onShowAll = onShowAllClicked as ActionCallback
                composerImpl.Y(1653522088)
                val changedFirstUpdateAction = composerImpl.i(viewModel)
                var rememberedFirstUpdateAction = composerImpl.L()
                if (changedFirstUpdateAction || rememberedFirstUpdateAction === empty) {
                    // The update actions are cast to ActionCallback, while the players actions are
                    // cast to ValueCallback. A mismatch with the real type would throw at this
                    // cast.
                    rememberedFirstUpdateAction = ScorecardUpdateAction(viewModel, 0)
                    composerImpl.j0(rememberedFirstUpdateAction)
                }
                val firstUpdateAction = rememberedFirstUpdateAction as ActionCallback
                composerImpl.p(false)
                composerImpl.Y(1653525996)
                val changedSecondUpdateAction = composerImpl.i(viewModel)
                var rememberedSecondUpdateAction = composerImpl.L()
                if (changedSecondUpdateAction || rememberedSecondUpdateAction === empty) {
                    rememberedSecondUpdateAction = ScorecardUpdateAction(viewModel, 1)
                    composerImpl.j0(rememberedSecondUpdateAction)
                }
                val secondUpdateAction = rememberedSecondUpdateAction as ActionCallback
                composerImpl.p(false)
                composerImpl.Y(1653528897)
                val changedFourthPlayersAction = composerImpl.i(viewModel)
                var rememberedFourthPlayersAction = composerImpl.L()
                if (changedFourthPlayersAction || rememberedFourthPlayersAction === empty) {
                    rememberedFourthPlayersAction = ScorecardPlayersActions(viewModel, 3)
                    composerImpl.j0(rememberedFourthPlayersAction)
                }
                val fourthPlayersAction = rememberedFourthPlayersAction as ValueCallback
                composerImpl.p(false)
                val onFindNearby = onFindNearbyPlayers as ActionCallback
                val onFindFriendAction = onFindFriend as ActionCallback
                composerImpl.Y(1653537253)
                // Unlike every other block in this branch, this one checks the navigator rather
                // than the view model. A new navigator therefore rebuilds only this callback.
                val navigator = this.navigator
                val changedNavigator = composerImpl.i(navigator)
                var rememberedNavigatorAction = composerImpl.L()
                if (changedNavigator || rememberedNavigatorAction === empty) {
                    // The handler is constructed with index 4 and becomes the eleventh argument to
                    // AddPlayerScreen.
                    rememberedNavigatorAction = NavigationActionHandler(navigator, 4)
                    composerImpl.j0(rememberedNavigatorAction)
                }
                val navigatorAction = rememberedNavigatorAction as ActionCallback
                composerImpl.p(false)
                // The arguments are positional, so their order must match AddPlayerScreen's
                // parameter list, and this order differs from the order in which the callbacks
                // were built. The last argument keeps only bits 2, 4 and 8 of the flag word. For
                // example, 0x1F and 0xE gives 0xE (14), which drops bit 1 and bit 16.
                ComposeScreens.AddPlayerScreen(
                    contentState,
                    firstPlayersAction,
                    secondPlayersAction,
                    thirdPlayersAction,
                    onShowAll,
                    firstUpdateAction,
                    secondUpdateAction,
                    fourthPlayersAction,
                    onFindNearby,
                    onFindFriendAction,
                    navigatorAction,
                    onShowAccountNotificationSheet as ValueCallback,
                    onAddPlayerDialogDismissed as ActionCallback,
                    onIxveLioBottomSheetDismissed as ActionCallback,
                    onAddPlayerFromIxveLio as ValueCallback,
                    composerImpl,
                    changed and 0xe
                )
                return Unit
            }
            else -> {
                // In this branch p1 is the padding value supplied by the caller of this lambda. It
                // is used only to build the modifier for PlayersScreen.
                val paddingValues = p1 as PaddingValues
                val composer = p2 as ComposeHost
                val changed = (p3 as Number).toInt()
                // When bits 2 and 4 of the flag word are both clear, one of them is set from
                // g(paddingValues): 4 if g returns true, otherwise 2. For example, changed 0 with
                // g true gives 4, and changed 16 with g false gives 18. If either bit is already
                // set, the word is used unchanged.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as d_2).g(paddingValues)) 4 else 2)
                } else {
                    changed
                }
                // The mask 0x13 keeps bits 1, 2 and 16, and the result equals 18 only when bits 2
                // and 16 are set and bit 1 is clear. Then, if B() also returns true, R() runs and
                // nothing below is drawn. For example, dirty 18 can take this path, while dirty 20
                // gives 16 and dirty 19 gives 19, so both of those draw the content.
                if ((dirty and 0x13) == 18 && (composer as d_2).B()) {
                    (composer as d_2).R()
                } else {
                    val viewModel = this.viewModel
                    // LoadingState is passed along with the players state and the composer. The
                    // result's value is cast to a nullable PlayersUiState, and a wrong type would
                    // throw here.
                    val value = androidx.compose.runtime.livedata.a_2.b(
                        viewModel.playersUiState,
                        LoadingState,
                        composer,
                        48
                    ).value as PlayersUiState?
                    if (value != null) {
                        // The modifier is built from BaseModifier and the padding values taken
                        // from p1.
                        val modifier = androidx.compose.foundation.layout.a_2.p(BaseModifier, paddingValues)
                        val composerImpl = composer as d_2
                        // The cached callbacks below use the same i, L and j0 check as the kind 0
                        // branch, keyed on the view model, with their own Y constants.
                        composerImpl.Y(-1516240350)
                        val changedOkayDismissed = composerImpl.i(viewModel)
                        var rememberedOkayDismissed = composerImpl.L()
                        val empty = ComposeSlots.empty
                        if (changedOkayDismissed || rememberedOkayDismissed === empty) {
                            rememberedOkayDismissed = viewModel::onOkayDialogDismissed
                            composerImpl.j0(rememberedOkayDismissed)
                        }
                        val onOkayDialogDismissed = rememberedOkayDismissed as CallableReference
                        composerImpl.p(false)
                        composerImpl.Y(-1516237949)
                        val changedYesNoDismissed = composerImpl.i(viewModel)
                        var rememberedYesNoDismissed = composerImpl.L()
                        if (changedYesNoDismissed || rememberedYesNoDismissed === empty) {
                            // onYesNoDialogDismissed is cast to ValueCallback and
                            // onYesNoDialogSelection to TwoArgAction when passed on, so they take
                            // one and two arguments respectively.
                            rememberedYesNoDismissed = viewModel::onYesNoDialogDismissed
                            composerImpl.j0(rememberedYesNoDismissed)
                        }
                        val onYesNoDialogDismissed = rememberedYesNoDismissed as CallableReference
                        composerImpl.p(false)
                        composerImpl.Y(-1516235517)
                        val changedYesNoSelection = composerImpl.i(viewModel)
                        var rememberedYesNoSelection = composerImpl.L()
                        if (changedYesNoSelection || rememberedYesNoSelection === empty) {
                            rememberedYesNoSelection = viewModel::onYesNoDialogSelection
                            composerImpl.j0(rememberedYesNoSelection)
                        }
                        val onYesNoDialogSelection = rememberedYesNoSelection as CallableReference
                        composerImpl.p(false)
                        composerImpl.Y(-1516233085)
                        val changedCreateAccount = composerImpl.i(viewModel)
                        var rememberedCreateAccount = composerImpl.L()
                        if (changedCreateAccount || rememberedCreateAccount === empty) {
                            rememberedCreateAccount = viewModel::onCreateAccountClicked
                            composerImpl.j0(rememberedCreateAccount)
                        }
                        val onCreateAccountClicked = rememberedCreateAccount as CallableReference
                        composerImpl.p(false)
                        composerImpl.Y(-1516230917)
                        val changedLogIn = composerImpl.i(viewModel)
                        var rememberedLogIn = composerImpl.L()
                        if (changedLogIn || rememberedLogIn === empty) {
                            rememberedLogIn = viewModel::onLogInClicked
                            composerImpl.j0(rememberedLogIn)
                        }
                        val onLogInClicked = rememberedLogIn as CallableReference
                        composerImpl.p(false)
                        composerImpl.Y(-1516228238)
                        val changedAccountRequiredDismissed = composerImpl.i(viewModel)
                        var rememberedAccountRequiredDismissed = composerImpl.L()
                        if (changedAccountRequiredDismissed || rememberedAccountRequiredDismissed === empty) {
                            rememberedAccountRequiredDismissed = viewModel::onAccountRequiredBottomSheetDismissed
                            composerImpl.j0(rememberedAccountRequiredDismissed)
                        }
                        val onAccountRequiredBottomSheetDismissed = rememberedAccountRequiredDismissed as CallableReference
                        composerImpl.p(false)
                        // All arguments are positional. The nulls fill four slots that this screen
                        // leaves unset, and the final two integers are passed exactly as written.
                        // The content slot creates a new kind 0 instance of this class with the
                        // same view model and navigator, and rememberLambda receives it together
                        // with its own constant and the composer.
                        ScreenHelpers.PlayersScreen(
                            value,
                            modifier,
                            null,
                            null,
                            onOkayDialogDismissed as ActionCallback,
                            onYesNoDialogSelection as TwoArgAction,
                            onYesNoDialogDismissed as ValueCallback,
                            null,
                            null,
                            onCreateAccountClicked as ValueCallback,
                            onLogInClicked as ValueCallback,
                            onAccountRequiredBottomSheetDismissed as ActionCallback,
                            ComposableLambdas.rememberLambda(
                                542327682,
                                UpdateScorecardPlayersLambda(viewModel, this.navigator, 0),
                                composerImpl
                            ),
                            composerImpl,
                            0,
                            396
                        )
                    }
                }
                // When value is null, or the check above takes the R() path, this branch draws
                // nothing and still returns Unit.
                return Unit
            }
        }
    }
}
