/*
 * Builds the notes screen's app-bar actions as a single Save text button. Both its color and its
 * enabled flag come from saveEnabled in the given state: the accent color when enabled, the subtle
 * text color otherwise. The click handler is remembered per view model and calls onSaveClicked.
 */
package com.fenvilin.android.screens.scorecard.notes

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.fenvilin.android.ui.app_bar.TopAppBarTextButton
import com.regasoftware.fenvilin.R
import app.ui.content.TopAppBarState
import app.theme2.LocalThemeColors

fun ScorecardNotesTopBar(
    viewModel: ScorecardNotesViewModel,
    topAppBarState: State<TopAppBarState>,
): @Composable RowScope.() -> Unit = {
    val save = stringResource(R.string.save)
    val saveColor = if (topAppBarState.value.saveEnabled) {
        LocalThemeColors.current.accent
    } else {
        LocalThemeColors.current.textSubtleColor
    }
    val saveEnabled = topAppBarState.value.saveEnabled
    val onSave = remember(viewModel) { viewModel::onSaveClicked }
    TopAppBarTextButton(
        text = save,
        onClick = onSave,
        color = saveColor,
        enabled = saveEnabled,
    )
}
