/*
 * Supplies two composable pieces of the screen, both wired to the view model: an app-bar text
 * button that reports Done, and the scoring-mode selector fed with the current screen state.
 */
package com.fenvilin.android.screens.scorecard.ralreno

import androidx.compose.runtime.Composable
import buttons.ActionTextButton
import com.regasoftware.fenvilin.R
import layout.AppBarScope
import androidx.compose.ui.res.stringResource
import app.ralreno.ui.RalreNoScreenState
import scoringmode.ScoringModeSelector
import app.theme2.LocalThemeColors

// Holds the screen's composable contents; index tells which one this instance was created for.
class RalreNoLambda(
    val viewModel: RalreNoViewModel,
    val index: Int,
) {

    @Composable
    fun AppBarActions(scope: AppBarScope) {
        ActionTextButton(
            text = stringResource(R.string.lbl_done),
            onClick = viewModel::onDoneClicked,
            color = LocalThemeColors.current.actionColor,
        )
    }

    @Composable
    fun scoringContent(state: RalreNoScreenState) {
        // The view model reference passes a row index and a mode, the same parameters
        // onScoringModeChanged takes.
        ScoringModeSelector(state, viewModel::onScoringModeChanged, null)

    }
}
