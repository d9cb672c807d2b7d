/*
 * Turns one view model and one extra state object into three Compose content lambdas behind a
 * single three-argument function type, and picks the branch by kind on each invoke. Kind 1
 * observes the view model's uiState LiveData, starting from LoadingState, and hands it to
 * ScreenStateContainer. It also passes a new kind-0 instance that shares the same viewModel and
 * state, so the content branch runs inside that container. Kind 0 turns 28 view model methods and
 * one NavigationActionHandler into remembered callbacks and passes them, with the data, into
 * PlayerCheckInContent. The remaining branch reads state as a State of MelleNoTopBarState and
 * shows an add icon only when canEditPlayers is true; every branch takes its composer second and
 * integer change flags third.
 */
package com.fenvilin.android.screens.event.checkin

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import com.fenvilin.android.R
import com.fenvilin.android.networking.api.events.models.EventMelleNoSearchFilters
import com.fenvilin.android.networking.api.events.models.EventPlayerRelation
import container.ScreenStateContainer
import content.PlayerCheckInContent
import icon.ClickableIcon
import model.MelleNoData
import model.MelleNoTopBarState
import app.ui.screens.NavigationActionHandler
import screen.state.LoadingState
import screenstate.ScreenState

/**
 * Composable lambdas of the player check-in screen: kind 0 renders the loaded content,
 * kind 1 the scaffold body and any other kind the top bar actions.
 */
class MelleNoLambda(
    val viewModel: PlayersCheckInViewModel,
    val state: Any?,
    val kind: Int
) : (Any?, Any?, Any?) -> Any? {

    /**
     * The unchecked casts further down turn the remembered Any? slot values back into the function
     * types that PlayerCheckInContent and ClickableIcon expect. They line up because each slot is
     * filled here with exactly the reference or handler that is later cast from it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(param1: Any?, param2: Any?, param3: Any?): Any? {
        // kind is a constructor value that never changes, so a given instance takes the same
        // branch on every invoke; param1 is read only by kinds 0 and 1.
        when (kind) {
            0 -> {
                // Kind 0 expects MelleNoData, a ComposerImpl and a Number for the change
                // flags. Any other argument types throw at these casts.
                val data = param1 as MelleNoData
                val composer = param2 as ComposerImpl
                // Kind 0 never tests these flags for skipping, so all the callback lookups and the
                // PlayerCheckInContent call run each time this branch is invoked; the flags are
                // only partly forwarded at the end.
                val changed = (param3 as Number).toInt()
                // Composer.Empty is what rememberedValue returns for a slot that has never been
                // written, which is how each block below detects the first composition.
                val empty = Composer.Empty

                // Every block below follows one pattern: between Y with its own key and p(false),
                // the stored value is reused unless the viewModel changed or the slot is still
                // empty, in which case a fresh bound reference is stored. For example, on the
                // first composition onRefresh reads Empty, so viewModel::onRefresh is stored; on a
                // later pass with the same viewModel the same instance is read back.
                composer.Y(-1894601570)
                // changedInstance compares by identity, so a different view model object
                // invalidates the stored reference even if it is equal to the old one.
                var invalid = composer.changedInstance(viewModel)
                var onRefresh = composer.rememberedValue()
                // Both tests are needed: without the Empty test the first composition would leave
                // the slot unset, and without the invalid test the slot would keep a reference
                // bound to an old view model.
                if (invalid || onRefresh === empty) {
                    onRefresh = viewModel::onRefresh
                    composer.updateRememberedValue(onRefresh)
                }
                composer.p(false)

                // These blocks must keep their order and number, because remembered slots are read
                // by position. Inserting, removing or reordering one would make later blocks read
                // another callback's stored value and fail or misfire at the casts.
                composer.Y(-1894599805)
                invalid = composer.changedInstance(viewModel)
                var onRetryClicked = composer.rememberedValue()
                if (invalid || onRetryClicked === empty) {
                    onRetryClicked = viewModel::onRetryClicked
                    composer.updateRememberedValue(onRetryClicked)
                }
                composer.p(false)

                composer.Y(-1894597753)
                invalid = composer.changedInstance(viewModel)
                var onAddPlayerClicked = composer.rememberedValue()
                if (invalid || onAddPlayerClicked === empty) {
                    onAddPlayerClicked = viewModel::onAddPlayerClicked
                    composer.updateRememberedValue(onAddPlayerClicked)
                }
                composer.p(false)

                composer.Y(-1894595544)
                invalid = composer.changedInstance(viewModel)
                var onSearchTextChanged = composer.rememberedValue()
                if (invalid || onSearchTextChanged === empty) {
                    // For callbacks that take an argument, PlayerCheckInContent supplies the value
                    // when it calls them; only the cast at the call site fixes that parameter's
                    // type.
                    onSearchTextChanged = viewModel::onSearchTextChanged
                    composer.updateRememberedValue(onSearchTextChanged)
                }
                composer.p(false)

                composer.Y(-1894593238)
                invalid = composer.changedInstance(viewModel)
                var onFilterButtonClicked = composer.rememberedValue()
                if (invalid || onFilterButtonClicked === empty) {
                    onFilterButtonClicked = viewModel::onFilterButtonClicked
                    composer.updateRememberedValue(onFilterButtonClicked)
                }
                composer.p(false)

                composer.Y(-1894590870)
                invalid = composer.changedInstance(viewModel)
                var onClearFiltersClicked = composer.rememberedValue()
                if (invalid || onClearFiltersClicked === empty) {
                    onClearFiltersClicked = viewModel::onClearFiltersClicked
                    composer.updateRememberedValue(onClearFiltersClicked)
                }
                composer.p(false)

                composer.Y(-1894588667)
                invalid = composer.changedInstance(viewModel)
                var onStatusSelected = composer.rememberedValue()
                if (invalid || onStatusSelected === empty) {
                    onStatusSelected = viewModel::onStatusSelected
                    composer.updateRememberedValue(onStatusSelected)
                }
                composer.p(false)

                composer.Y(-1894586553)
                invalid = composer.changedInstance(viewModel)
                var onRelationSelected = composer.rememberedValue()
                if (invalid || onRelationSelected === empty) {
                    onRelationSelected = viewModel::onRelationSelected
                    composer.updateRememberedValue(onRelationSelected)
                }
                composer.p(false)

                composer.Y(-1894584218)
                invalid = composer.changedInstance(viewModel)
                var onDivisionClicked = composer.rememberedValue()
                if (invalid || onDivisionClicked === empty) {
                    onDivisionClicked = viewModel::onDivisionClicked
                    composer.updateRememberedValue(onDivisionClicked)
                }
                composer.p(false)

                composer.Y(-1894582205)
                invalid = composer.changedInstance(viewModel)
                var onPoolSelected = composer.rememberedValue()
                if (invalid || onPoolSelected === empty) {
                    onPoolSelected = viewModel::onPoolSelected
                    composer.updateRememberedValue(onPoolSelected)
                }
                composer.p(false)

                composer.Y(-1894580054)
                invalid = composer.changedInstance(viewModel)
                var onResetFiltersClicked = composer.rememberedValue()
                if (invalid || onResetFiltersClicked === empty) {
                    onResetFiltersClicked = viewModel::onResetFiltersClicked
                    composer.updateRememberedValue(onResetFiltersClicked)
                }
                composer.p(false)

                composer.Y(-1894577521)
                invalid = composer.changedInstance(viewModel)
                var onFilterSheetSearchClicked = composer.rememberedValue()
                if (invalid || onFilterSheetSearchClicked === empty) {
                    onFilterSheetSearchClicked = viewModel::onFilterSheetSearchClicked
                    composer.updateRememberedValue(onFilterSheetSearchClicked)
                }
                composer.p(false)

                composer.Y(-1894575031)
                invalid = composer.changedInstance(viewModel)
                var onDismissFilterSheet = composer.rememberedValue()
                if (invalid || onDismissFilterSheet === empty) {
                    onDismissFilterSheet = viewModel::onDismissFilterSheet
                    composer.updateRememberedValue(onDismissFilterSheet)
                }
                composer.p(false)

                composer.Y(-1894572892)
                invalid = composer.changedInstance(viewModel)
                var onPlayerClicked = composer.rememberedValue()
                if (invalid || onPlayerClicked === empty) {
                    onPlayerClicked = viewModel::onPlayerClicked
                    composer.updateRememberedValue(onPlayerClicked)
                }
                composer.p(false)

                composer.Y(-1894570611)
                invalid = composer.changedInstance(viewModel)
                var onCheckInDivisionClicked = composer.rememberedValue()
                if (invalid || onCheckInDivisionClicked === empty) {
                    onCheckInDivisionClicked = viewModel::onCheckInDivisionClicked
                    composer.updateRememberedValue(onCheckInDivisionClicked)
                }
                composer.p(false)

                composer.Y(-1894567820)
                invalid = composer.changedInstance(viewModel)
                var onCheckInConfirmDivisionClicked = composer.rememberedValue()
                if (invalid || onCheckInConfirmDivisionClicked === empty) {
                    onCheckInConfirmDivisionClicked = viewModel::onCheckInConfirmDivisionClicked
                    composer.updateRememberedValue(onCheckInConfirmDivisionClicked)
                }
                composer.p(false)

                composer.Y(-1894565109)
                invalid = composer.changedInstance(viewModel)
                var onDismissDivisionSheet = composer.rememberedValue()
                if (invalid || onDismissDivisionSheet === empty) {
                    onDismissDivisionSheet = viewModel::onDismissDivisionSheet
                    composer.updateRememberedValue(onDismissDivisionSheet)
                }
                composer.p(false)

                composer.Y(-1894562479)
                invalid = composer.changedInstance(viewModel)
                var onDismissCheckInConfirmSheet = composer.rememberedValue()
                if (invalid || onDismissCheckInConfirmSheet === empty) {
                    onDismissCheckInConfirmSheet = viewModel::onDismissCheckInConfirmSheet
                    composer.updateRememberedValue(onDismissCheckInConfirmSheet)
                }
                composer.p(false)

                composer.Y(-1894559861)
                invalid = composer.changedInstance(viewModel)
                var onConfirmCancelCheckIn = composer.rememberedValue()
                if (invalid || onConfirmCancelCheckIn === empty) {
                    onConfirmCancelCheckIn = viewModel::onConfirmCancelCheckIn
                    composer.updateRememberedValue(onConfirmCancelCheckIn)
                }
                composer.p(false)

                composer.Y(-1894557297)
                invalid = composer.changedInstance(viewModel)
                var onDimissCancelConfirmSheet = composer.rememberedValue()
                if (invalid || onDimissCancelConfirmSheet === empty) {
                    onDimissCancelConfirmSheet = viewModel::onDimissCancelConfirmSheet
                    composer.updateRememberedValue(onDimissCancelConfirmSheet)
                }
                composer.p(false)

                composer.Y(-1894554939)
                invalid = composer.changedInstance(viewModel)
                var onConfirmReentry = composer.rememberedValue()
                if (invalid || onConfirmReentry === empty) {
                    onConfirmReentry = viewModel::onConfirmReentry
                    composer.updateRememberedValue(onConfirmReentry)
                }
                composer.p(false)

                composer.Y(-1894552726)
                invalid = composer.changedInstance(viewModel)
                var onDismissReentrySheet = composer.rememberedValue()
                if (invalid || onDismissReentrySheet === empty) {
                    onDismissReentrySheet = viewModel::onDismissReentrySheet
                    composer.updateRememberedValue(onDismissReentrySheet)
                }
                composer.p(false)

                // Unlike its neighbours, this block is keyed on state rather than viewModel, so
                // the navigation callback is rebuilt only when the state object changes identity.
                composer.Y(-1894550578)
                invalid = composer.changedInstance(state)
                var navigationAction = composer.rememberedValue()
                if (invalid || navigationAction === empty) {
                    // The handler gets the same state object and the constant 5, and is later cast
                    // to () -> Unit, so PlayerCheckInContent calls it with no arguments.
                    navigationAction = NavigationActionHandler(state, 5)
                    composer.updateRememberedValue(navigationAction)
                }
                composer.p(false)

                composer.Y(-1894546995)
                invalid = composer.changedInstance(viewModel)
                var onDismissAddPlayerDialog = composer.rememberedValue()
                if (invalid || onDismissAddPlayerDialog === empty) {
                    onDismissAddPlayerDialog = viewModel::onDismissAddPlayerDialog
                    composer.updateRememberedValue(onDismissAddPlayerDialog)
                }
                composer.p(false)

                composer.Y(-1894544468)
                invalid = composer.changedInstance(viewModel)
                var onFindByUsernameClicked = composer.rememberedValue()
                if (invalid || onFindByUsernameClicked === empty) {
                    onFindByUsernameClicked = viewModel::onFindByUsernameClicked
                    composer.updateRememberedValue(onFindByUsernameClicked)
                }
                composer.p(false)

                composer.Y(-1894542104)
                invalid = composer.changedInstance(viewModel)
                var onPlayedWithClicked = composer.rememberedValue()
                if (invalid || onPlayedWithClicked === empty) {
                    onPlayedWithClicked = viewModel::onPlayedWithClicked
                    composer.updateRememberedValue(onPlayedWithClicked)
                }
                composer.p(false)

                composer.Y(-1894539666)
                invalid = composer.changedInstance(viewModel)
                var onDismissFindFriendDialog = composer.rememberedValue()
                if (invalid || onDismissFindFriendDialog === empty) {
                    onDismissFindFriendDialog = viewModel::onDismissFindFriendDialog
                    composer.updateRememberedValue(onDismissFindFriendDialog)
                }
                composer.p(false)

                composer.Y(-1894537174)
                invalid = composer.changedInstance(viewModel)
                var onPlayerSelectedToAdd = composer.rememberedValue()
                if (invalid || onPlayerSelectedToAdd === empty) {
                    onPlayerSelectedToAdd = viewModel::onPlayerSelectedToAdd
                    composer.updateRememberedValue(onPlayerSelectedToAdd)
                }
                composer.p(false)

                composer.Y(-1894534641)
                invalid = composer.changedInstance(viewModel)
                var onDismissSelectPlayerSheet = composer.rememberedValue()
                if (invalid || onDismissSelectPlayerSheet === empty) {
                    onDismissSelectPlayerSheet = viewModel::onDismissSelectPlayerSheet
                    composer.updateRememberedValue(onDismissSelectPlayerSheet)
                }
                composer.p(false)

                // Arguments are matched to PlayerCheckInContent's parameters purely by position,
                // and erased function types give no runtime check that two same-typed callbacks
                // were not swapped. changed and 0xe keeps only the 2, 4 and 8 bits of the incoming
                // flags; for example, 0x1F becomes 0xE and 0x11 becomes 0.
                PlayerCheckInContent(
                    data,
                    onRefresh as () -> Unit,
                    onRetryClicked as () -> Unit,
                    onAddPlayerClicked as () -> Unit,
                    onSearchTextChanged as (String) -> Unit,
                    onFilterButtonClicked as () -> Unit,
                    onClearFiltersClicked as () -> Unit,
                    onStatusSelected as (EventMelleNoSearchFilters.PlayerStatus) -> Unit,
                    onRelationSelected as (EventPlayerRelation) -> Unit,
                    onDivisionClicked as (String) -> Unit,
                    onPoolSelected as (String) -> Unit,
                    onResetFiltersClicked as () -> Unit,
                    onFilterSheetSearchClicked as () -> Unit,
                    onDismissFilterSheet as () -> Unit,
                    onPlayerClicked as (String) -> Unit,
                    onCheckInDivisionClicked as (String) -> Unit,
                    onCheckInConfirmDivisionClicked as () -> Unit,
                    onDismissDivisionSheet as () -> Unit,
                    onDismissCheckInConfirmSheet as () -> Unit,
                    onConfirmCancelCheckIn as (String) -> Unit,
                    onDimissCancelConfirmSheet as () -> Unit,
                    onConfirmReentry as (String) -> Unit,
                    onDismissReentrySheet as () -> Unit,
                    navigationAction as () -> Unit,
                    onDismissAddPlayerDialog as () -> Unit,
                    onFindByUsernameClicked as () -> Unit,
                    onPlayedWithClicked as () -> Unit,
                    onDismissFindFriendDialog as () -> Unit,
                    onPlayerSelectedToAdd as (String) -> Unit,
                    onDismissSelectPlayerSheet as () -> Unit,
                    null,
                    composer,
                    changed and 0xe
                )
                // Returning Unit satisfies the Any? result of the function type; no branch gives
                // its caller a meaningful value.
                return Unit
            }

            1 -> {
                // Kind 1 receives PaddingValues as param1, and only these paddings, not the view
                // model, feed its skip decision below.
                val paddingValues = param1 as PaddingValues
                val composer = param2 as Composer
                val changed = (param3 as Number).toInt()

                // When neither the 2 nor the 4 bit is set, the paddings are compared here and 4
                // (changed) or 2 (same) is added. For example, changed = 16 with equal paddings
                // gives dirty = 18, and with different paddings gives dirty = 20. If either bit is
                // already set, the caller's flags are used unchanged.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as ComposerImpl).changed(paddingValues)) 4 else 2)
                } else {
                    changed
                }
                // Skipping needs exactly the 16 and 2 bits among the masked 0x13 bits, and a
                // composer that is already skipping. With dirty = 18 the body is skipped; with
                // dirty = 20 the mask gives 16, so the container is composed again.
                if ((dirty and 0x13) == 18 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // observeAsState starts at LoadingState until uiState emits, and because value
                    // is read below during composition, each new emission recomposes this branch.
                    val observedState: State<ScreenState> =
                        observeAsState(viewModel.uiState, LoadingState, composer, 48)
                    val modifier = Modifier.padding(paddingValues)
                    // The ScreenState is read once per pass and handed over as a plain value, so
                    // the container sees one snapshot for this composition.
                    val value = observedState.value
                    val composerImpl = composer as ComposerImpl
                    // The same remembered-reference pattern as in kind 0, keyed on viewModel,
                    // keeps the dialog-dismiss callback stable across recompositions.
                    composerImpl.Y(1971434091)
                    val invalid = composerImpl.changedInstance(viewModel)
                    var onOkayDialogDismissed = composerImpl.rememberedValue()
                    if (invalid || onOkayDialogDismissed === Composer.Empty) {
                        onOkayDialogDismissed = viewModel::onOkayDialogDismissed
                        composerImpl.updateRememberedValue(onOkayDialogDismissed)
                    }
                    composerImpl.p(false)
                    // The content argument wraps a new kind-0 MelleNoLambda with the same
                    // viewModel and state. A fresh instance is built on every pass through this
                    // branch, while its callbacks stay stable through the slots that kind 0
                    // remembers.
                    ScreenStateContainer(
                        value,
                        modifier,
                        null,
                        null,
                        onOkayDialogDismissed as () -> Unit,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        j0.a_2.e(-1459794941, MelleNoLambda(viewModel, state, 0), composerImpl),
                        composerImpl,
                        0,
                        4076
                    )
                }
                // Unit is returned whether the body was skipped or composed.
                return Unit
            }

            else -> {
                // param1 is ignored in this branch; only the composer and the change flags are
                // read.
                val composer = param2 as Composer
                val changed = (param3 as Number).toInt()
                // Skipping needs the 16 bit set and the 1 bit clear. For example, changed = 16
                // gives 16 and 0x11 = 16, so a skipping composer jumps to the group end, while
                // changed = 17 gives 17 and the icon logic runs.
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else if (((state as State<*>).value as MelleNoTopBarState).canEditPlayers) {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.Y(-1894618073)
                    val invalid = composerImpl.changedInstance(viewModel)
                    var onAddPlayerClicked = composerImpl.rememberedValue()
                    if (invalid || onAddPlayerClicked === Composer.Empty) {
                        onAddPlayerClicked = viewModel::onAddPlayerClicked
                        composerImpl.updateRememberedValue(onAddPlayerClicked)
                    }
                    composerImpl.p(false)
                    // The icon uses its own remembered viewModel::onAddPlayerClicked slot,
                    // separate from kind 0's, but both call the same method on the same view
                    // model.
                    ClickableIcon(
                        onAddPlayerClicked as () -> Unit,
                        R.drawable.ic_plus_24,
                        null,
                        0.0f,
                        0L,
                        composerImpl,
                        0,
                        28
                    )
                }
                // As in the other branches, Unit is returned whether the icon was shown, hidden or
                // skipped.
                return Unit
            }
        }
    }
}
