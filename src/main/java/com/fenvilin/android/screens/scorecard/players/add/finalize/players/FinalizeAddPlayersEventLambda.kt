/*
 * Builds the Compose content for the finalize-add-players step from one Function3 class used in
 * two modes. The non-zero mode takes padding, reads viewModel.stateFlow, wires the yes/no dialog
 * handlers, and gives ScreenHelpers.ScreenStateContent a new mode-0 instance. Mode 0 takes a
 * FinalizeAddPlayersState and gives FinalizeAddPlayersContent.Content the starting-score and
 * add-players handlers.
 */
package com.fenvilin.android.screens.scorecard.players.add.finalize.players

import D.K_2
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import androidx.compose.runtime.d_2
import b0.g_2
import app.dialog2.YesNoDialogState
import content.FinalizeAddPlayersContent
import app.compose.helpers2.ScreenHelpers
import n0.l_2
import com.fenvilin.android.screens.base.ScreenState.Loading as LoadingState
import screen.state.PlayersUiState
import viewmodels.FinalizeAddPlayersState
import app.ui.finalize.FinalizeAddPlayersViewModel

/**
 * Parameters arrive as Any?, so each branch casts p0 to its own input type, p1 to d_2 and p2 to
 * Number; any other argument types make these casts throw.
 */
class FinalizeAddPlayersEventLambda(
    val viewModel: FinalizeAddPlayersViewModel,
    val mode: Int,
) : Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(
        p0: Any?,
        p1: Any?,
        p2: Any?,
    ) {
        // Mode 0 renders the loaded players state, any other mode the screen body inside the padding.
        when (mode) {
            0 -> {
                val state = p0 as FinalizeAddPlayersState
                val composer = p1 as d_2
                val changed = (p2 as Number).toInt()
                composer.Y(-463122980)
                // Each handler is built only when composer.i(viewModel) is true or composer.L()
                // returned g_2.a, and a new one is passed to composer.j0. Otherwise the object
                // from L() is reused, and the same pattern repeats for all four handlers.
                val scoreCallbackChanged = composer.i(viewModel)
                var onStartingScoreUpdated = composer.L()
                if (scoreCallbackChanged || onStartingScoreUpdated === g_2.a) {
                    onStartingScoreUpdated = FinalizeAddPlayersUpdateStartingScore(viewModel)
                    composer.j0(onStartingScoreUpdated)
                }
                composer.p(false)
                composer.Y(-463120461)
                val addCallbackChanged = composer.i(viewModel)
                var onAddPlayersClicked = composer.L()
                if (addCallbackChanged || onAddPlayersClicked === g_2.a) {
                    onAddPlayersClicked = FinalizeAddPlayersAddPlayers(viewModel)
                    composer.j0(onAddPlayersClicked)
                }
                composer.p(false)
                // Only the low flag bits of changed are forwarded, because changed and 0xe keeps
                // only the 2, 4 and 8 bits, so 0x1F becomes 0xE (14).
                FinalizeAddPlayersContent.Content(
                    state,
                    onStartingScoreUpdated as Function2<String, Int, Unit>,
                    onAddPlayersClicked as Function0<Unit>,
                    null,
                    composer,
                    changed and 0xe,
                )
            }
            else -> {
                val paddingValues = p0 as K_2
                val composer = p1 as d_2
                val changed = (p2 as Number).toInt()
                // When the 2 and 4 bits of changed are both clear, one of them is set from
                // composer.g(paddingValues): 4 if it returns true, else 2. For example, changed 16
                // with g false gives dirty 18, and 18 and 0x13 is 18, so the skip test passes.
                // With g true, dirty is 20, and 20 and 0x13 is 16, so the body runs.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.g(paddingValues)) 4 else 2) else changed
                // Nothing to redraw when the padding is unchanged and the composer may skip
                if ((dirty and 0x13) == 18 && composer.B()) {
                    composer.R()
                } else {
                    // The state is read from viewModel.stateFlow with LoadingState passed
                    // alongside, and its value must be a PlayersUiState or the cast below throws.
                    val screenState = androidx.compose.runtime.livedata.a_2.b(viewModel.stateFlow, LoadingState, composer, 48)
                    val modifier = androidx.compose.foundation.layout.a_2.p(l_2.b, paddingValues)
                    val value = screenState.value as PlayersUiState
                    composer.Y(1608650583)
                    val dismissCallbackChanged = composer.i(viewModel)
                    var onYesNoDialogDismissed = composer.L()
                    if (dismissCallbackChanged || onYesNoDialogDismissed === g_2.a) {
                        onYesNoDialogDismissed = FinalizeAddPlayersDialogDismissed(viewModel)
                        composer.j0(onYesNoDialogDismissed)
                    }
                    composer.p(false)
                    composer.Y(1608652887)
                    val selectionCallbackChanged = composer.i(viewModel)
                    var onYesNoDialogSelection = composer.L()
                    if (selectionCallbackChanged || onYesNoDialogSelection === g_2.a) {
                        onYesNoDialogSelection = FinalizeAddPlayersDialogSelection(viewModel)
                        composer.j0(onYesNoDialogSelection)
                    }
                    composer.p(false)
                    // Along with the dialog handlers, ScreenStateContent receives a new mode-0
                    // instance wrapped by j0.a_2.e under key -2010450349, which is the branch that
                    // casts its first argument to FinalizeAddPlayersState.
                    ScreenHelpers.ScreenStateContent(
                        value,
                        modifier,
                        null,
                        null,
                        null,
                        onYesNoDialogSelection as Function2<String, YesNoDialogState.Selection, Unit>,
                        onYesNoDialogDismissed as Function1<String, Unit>,
                        null,
                        null,
                        null,
                        null,
                        null,
                        j0.a_2.e(-2010450349, FinalizeAddPlayersEventLambda(viewModel, 0), composer),
                        composer,
                        0,
                        3996,
                    )
                }
            }
        }
    }
}
