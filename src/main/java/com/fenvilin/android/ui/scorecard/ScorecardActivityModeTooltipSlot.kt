/*
 * Wraps a composable content lambda so it can be called with composer and flag arguments.
 */
package com.fenvilin.android.ui.scorecard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class ScorecardActivityModeTooltipSlot(
    private val content: @Composable () -> Unit
) : Function2<Composer?, Int?, Unit> {
    override fun invoke(p1: Composer?, p2: Int?) {
        content()
    }
}
