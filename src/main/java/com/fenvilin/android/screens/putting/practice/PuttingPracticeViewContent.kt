/*
 * Wraps a fixed UI state and its callbacks into a parameterless composable that draws
 * PuttingPracticeView with them. Because the state is a constructor value, showing a new state
 * needs a new instance.
 */
package com.fenvilin.android.screens.putting.practice

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenvilin.android.data.putting.PuttingScorecard
import puttingpractice.PuttingPracticeUiState

internal class PuttingPracticeViewContent(
    private val uiState: PuttingPracticeUiState,
    private val onScoreEntered: (range: PuttingScorecard.PuttingRange, row: Int?) -> Unit,
    private val onFinishClicked: () -> Unit,
    private val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PuttingPracticeView(
            uiState = uiState,
            onScoreEntered = onScoreEntered,
            onFinishClicked = onFinishClicked,
            modifier = modifier
        )
    }
}
