/*
 * Acts as a composable lambda whose body is picked by the index given at construction. The outer
 * use receives padding and observes the view model's uiState. It passes that state to
 * ScreenStateContainer, and as content it passes a new instance of the same class with index 0,
 * wrapped through j0.a_2.e. The index 0 use receives the content state and wires view model
 * methods as callbacks into FinalizeAddTeamsContent. In both branches, every method reference is
 * cached in the composition and rebuilt only when the view model instance changes.
 */
package com.fenvilin.android.screens.scorecard.players.add.finalize.teams

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.livedata.LiveDataAdapterKt
import androidx.compose.ui.Modifier
import app.dialog2.YesNoDialogState
import finalizecontent.ComposeHelpers
import ui.preview.FinalizeAddTeamsEventScreenState
import app.compose.helpers2.ScreenHelpers
import com.fenvilin.android.screens.base.ScreenState.Loading as LoadingState
import screen.state.PlayersUiState

/**
 * Composable content of the finalize add teams event screen.
 * Index 0 renders the teams content, any other index renders the scaffold body for the given padding.
 */
class FinalizeAddTeamsScreenContent(
    private val viewModel: FinalizeAddTeamsEventViewModel,
    private val index: Int
) : Function3<Any?, Composer, Int, Unit> {
    /**
     * Remembered values come back untyped, so passing them on as function types needs unchecked
     * casts.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?, composer: Composer, flags: Int) {
        when (index) {
            0 -> {
                // In this branch the incoming value must be the content state; any other type
                // makes the cast throw ClassCastException.
                val state = value as FinalizeAddTeamsEventScreenState

                // Each callback follows the same steps: read its group's remembered slot, and
                // create a new method reference only if the view model instance changed or the
                // slot is still empty. Recompositions therefore pass the same lambda objects each
                // time.
                composer.startReplaceGroup(-1773824169)
                val minusChanged = composer.changedInstance(viewModel)
                var onTeamCountMinusClicked = composer.rememberedValue()
                if (minusChanged || onTeamCountMinusClicked === Composer.Empty) {
                    onTeamCountMinusClicked = viewModel::onTeamCountMinusClicked
                    composer.updateRememberedValue(onTeamCountMinusClicked)
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(-1773821706)
                val plusChanged = composer.changedInstance(viewModel)
                var onTeamCountPlusClicked = composer.rememberedValue()
                if (plusChanged || onTeamCountPlusClicked === Composer.Empty) {
                    onTeamCountPlusClicked = viewModel::onTeamCountPlusClicked
                    composer.updateRememberedValue(onTeamCountPlusClicked)
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(-1773819505)
                val draggedChanged = composer.changedInstance(viewModel)
                var onPlayerDragged = composer.rememberedValue()
                if (draggedChanged || onPlayerDragged === Composer.Empty) {
                    // The drag handler takes two Int arguments, matching its (Int, Int) cast
                    // below.
                    onPlayerDragged = viewModel::onPlayerDragged
                    composer.updateRememberedValue(onPlayerDragged)
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(-1773817719)
                val dragEndChanged = composer.changedInstance(viewModel)
                var onDragEnd = composer.rememberedValue()
                if (dragEndChanged || onDragEnd === Composer.Empty) {
                    onDragEnd = viewModel::onDragEnd
                    composer.updateRememberedValue(onDragEnd)
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(-1773815558)
                val startingScoreChanged = composer.changedInstance(viewModel)
                var onTeamStartingScoreChanged = composer.rememberedValue()
                if (startingScoreChanged || onTeamStartingScoreChanged === Composer.Empty) {
                    // The starting score handler takes a String and an Int, matching its cast
                    // below.
                    onTeamStartingScoreChanged = viewModel::onTeamStartingScoreChanged
                    composer.updateRememberedValue(onTeamStartingScoreChanged)
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(-1773813200)
                val confirmChanged = composer.changedInstance(viewModel)
                var onConfirmClicked = composer.rememberedValue()
                if (confirmChanged || onConfirmClicked === Composer.Empty) {
                    // Confirm goes straight to onConfirmClicked, which runs the size check and the
                    // network request.
                    onConfirmClicked = viewModel::onConfirmClicked
                    composer.updateRememberedValue(onConfirmClicked)
                }
                composer.endReplaceGroup()

                ComposeHelpers.FinalizeAddTeamsContent(
                    state,
                    onTeamCountMinusClicked as () -> Unit,
                    onTeamCountPlusClicked as () -> Unit,
                    onPlayerDragged as (Int, Int) -> Unit,
                    onDragEnd as () -> Unit,
                    onTeamStartingScoreChanged as (String, Int) -> Unit,
                    onConfirmClicked as () -> Unit,
                    null,
                    composer,
                    flags and 0xe
                )
            }
            else -> {
                val paddingValues = value as PaddingValues
                // When the caller's flags do not already say whether the padding changed, the
                // composer is asked, and the answer is merged into the flags.
                val changedFlags = if ((flags and 6) == 0) {
                    flags or if (composer.changed(paddingValues)) 4 else 2
                } else {
                    flags
                }
                // When the merged flags show nothing changed and the composer is skipping, the
                // body is not rerun and the earlier output stays.
                if ((changedFlags and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Observation starts from LoadingState until the view model's first posted
                    // value arrives.
                    val uiState = LiveDataAdapterKt.observeAsState(viewModel.uiState, LoadingState, composer, 48)
                    val modifier = Modifier.padding(paddingValues)
                    val screenState = uiState.value as PlayersUiState

                    composer.startReplaceGroup(510998967)
                    // The dialog handlers are cached the same way as the content callbacks, keyed
                    // on the view model instance.
                    val dismissedChanged = composer.changedInstance(viewModel)
                    var onYesNoDialogDismissed = composer.rememberedValue()
                    if (dismissedChanged || onYesNoDialogDismissed === Composer.Empty) {
                        onYesNoDialogDismissed = viewModel::onYesNoDialogDismissed
                        composer.updateRememberedValue(onYesNoDialogDismissed)
                    }
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(511001271)
                    val selectionChanged = composer.changedInstance(viewModel)
                    var onYesNoDialogSelection = composer.rememberedValue()
                    if (selectionChanged || onYesNoDialogSelection === Composer.Empty) {
                        onYesNoDialogSelection = viewModel::onYesNoDialogSelection
                        composer.updateRememberedValue(onYesNoDialogSelection)
                    }
                    composer.endReplaceGroup()

                    // The dialog callbacks take a String first, matching the casts. The index 0
                    // instance passed last means this same class supplies the teams content shown
                    // inside the container.
                    ScreenHelpers.ScreenStateContainer(
                        screenState,
                        modifier,
                        null,
                        null,
                        null,
                        onYesNoDialogSelection as (String, YesNoDialogState.Selection) -> Unit,
                        onYesNoDialogDismissed as (String) -> Unit,
                        null,
                        null,
                        null,
                        null,
                        null,
                        j0.a_2.e(-871919001, FinalizeAddTeamsScreenContent(viewModel, 0), composer),
                        composer,
                        0,
                        3996
                    )
                }
            }
        }
    }
}
