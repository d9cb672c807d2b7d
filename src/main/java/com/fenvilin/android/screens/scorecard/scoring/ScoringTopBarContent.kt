/*
 * Draws the scoring top app bar inside a caller-supplied RowScope, using ScoringTopAppBarState for
 * what to show and ScoringViewModel for every interaction. From left to right it lays out a mode
 * control, a weighted title row, an optional share box and tooltip-wrapped content. Callback
 * objects are held with remember(viewModel), so a new one is made only when the view model
 * instance changes.
 */
package com.fenvilin.android.screens.scorecard.scoring

import app.buttons.CombinedClickableBox
import app.callbacks.rememberArgCallback
import app.callbacks.rememberCallback
import app.controls.SegmentedIconControl
import app.dispatch.ComposeContent
import app.scoring2.ScoringClickCallback
import app.scoring2.ScoringTopAppBarState
import app.theme2.LocalThemeColors
import app.theme2.style12Heavy
import app.theme2.style14Regular
import app.title.ScoringTitleProvider
import app.tooltip.TooltipBox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * Holds the state snapshot and the view model, and a call to invoke composes the bar.
 */
internal class ScoringTopBarContent(
    private val uiState: ScoringTopAppBarState,
    private val viewModel: ScoringViewModel,
) {
    /**
     * It takes the RowScope so that the title row can use weight.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(scope: RowScope) {
        // The provider is built again from uiState.mode on each recomposition.
        val titleProvider = ScoringTitleProvider(uiState.mode)
        // Mode changes from the segmented control go to ScoringValueCallback with id 2.
        val onMode = rememberArgCallback(
            viewModel,
            callback = remember(viewModel) { ScoringValueCallback(viewModel, 2) },
        )
        SegmentedIconControl(
            provider = titleProvider,
            onModeChanged = onMode,
        )

        // The fixed 8dp gaps surround a title row weighted to 1f, which takes the leftover width,
        // so long names are cut with an ellipsis instead of pushing the share box aside.
        Spacer(modifier = Modifier.width(8.dp))

        // Course name and layout name, each cut to a single line.
        Row(
            modifier = with(scope) { Modifier.weight(1f) },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            androidx.compose.material3.Text(
                text = uiState.courseName,
                color = LocalThemeColors.current.titleColor(),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = MaterialTheme.typography.style14Regular(),
            )
            androidx.compose.material3.Text(
                text = uiState.layoutName,
                color = LocalThemeColors.current.subtitleColor(),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = MaterialTheme.typography.style12Heavy(),
            )
        }

        Spacer(modifier = Modifier.width(8.dp))

        // Click and long click go to ScoringClickCallback ids 2 and 3, and double click goes to
        // ScoringActionCallback id 0, which acts only while a share double click is pending.
        if (uiState.showCardCast) {
            val onShareClick =
                rememberCallback(viewModel, remember(viewModel) { ScoringClickCallback(viewModel, 2) })
            val onShareLongClick =
                rememberCallback(viewModel, remember(viewModel) { ScoringClickCallback(viewModel, 3) })
            val onShareDoubleClick =
                rememberCallback(viewModel, remember(viewModel) { ScoringActionCallback(viewModel, 0) })
            CombinedClickableBox(
                onShareClick,
                onShareLongClick,
                onShareDoubleClick,
                null,
                color = LocalThemeColors.current.accentColor(),
            )
        }

        // showActivityModeTooltip sets only the starting visibility of the remembered state, and
        // isPersistent keeps the tooltip shown until it is dismissed.
        val tooltipState = rememberTooltipState(
            initialIsVisible = uiState.showActivityModeTooltip,
            isPersistent = true,
        )
        // Dismissal is reported to the view model, and ComposeContent gets the same tooltipState
        // so that it shares this tooltip's visibility.
        TooltipBox(
            tooltipState = tooltipState,
            onDismissTooltip = viewModel::onActivityModeTooltipDismissed,
            labelBackgroundColor = null,
        ) {
            ComposeContent(viewModel = viewModel, tooltipState = tooltipState)
        }
    }
}
