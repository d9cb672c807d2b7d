/*
 * Composable restart lambda that calls TooltipTitle again; it captures no values.
 */
package com.fenvilin.android.ui.scorecard

import androidx.compose.runtime.Composer

class TooltipTitleRestart : Function2<Composer?, Int?, Unit> {
    override fun invoke(p1: Composer?, p2: Int?) {
        TooltipTitle()
    }
}
