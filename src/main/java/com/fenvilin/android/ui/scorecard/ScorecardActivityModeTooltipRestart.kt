/*
 * Composable restart lambda that calls ScorecardActivityModeTooltip again with the tooltip state,
 * alignment, dismiss callback, modifier and content captured at construction.
 */
package com.fenvilin.android.ui.scorecard

import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ScorecardActivityModeTooltipRestart(
    private val tooltipState: TooltipState,
    private val alignment: Int,
    private val onDismiss: () -> Unit,
    private val modifier: Modifier,
    private val content: @Composable () -> Unit
) : Function2<Composer?, Int?, Unit> {
    override fun invoke(p1: Composer?, p2: Int?) {
        // The arguments are passed in the same order they were captured.
        ScorecardActivityModeTooltip(
            tooltipState, alignment, onDismiss, modifier, content
        )
    }
}
