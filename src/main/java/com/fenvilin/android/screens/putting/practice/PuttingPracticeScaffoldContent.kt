/*
 * Supplies the scaffold body. It wraps the practice view in the shared base screen, applies the
 * scaffold's inner padding, and wires the view model's callbacks for dialog dismissal, score entry
 * and finishing.
 */
package com.fenvilin.android.screens.putting.practice

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.fenvilin.android.screens.base.BaseScreen
import screenstate.ScorecardViewState

internal class PuttingPracticeScaffoldContent(
    private val viewModel: PuttingPracticeViewModel,
    private val state: State<ScorecardViewState?>
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Reads the state at call time, so it must already hold a non-null view state; a null
        // value throws here.
        BaseScreen(
            modifier = Modifier.padding(paddingValues),
            state = state.value!!,
            onOkayDialogDismissed = viewModel::onOkayDialogDismissed
        ) {
            PuttingPracticeView(
                uiState = it,
                onScoreEntered = viewModel::onScoreEntered,
                onFinishClicked = viewModel::onFinishClicked
            )
        }
    }
}
