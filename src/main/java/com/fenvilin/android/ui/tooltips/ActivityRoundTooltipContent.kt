/*
 * Stores flags, a modifier and a content lambda, so ActivityRoundTooltip can be called again with
 * them.
 */
package com.fenvilin.android.ui.tooltips

import androidx.compose.runtime.d_2
import recomposition.updateChangedFlags
import uicore.ModifierChain

// Re-runs ActivityRoundTooltip when its recompose scope restarts.
internal class ActivityRoundTooltipRestart(
    val changedFlags: Int,
    val modifier: ModifierChain,
    val content: () -> Unit,
) : (d_2, Int) -> Unit {
    override fun invoke(composer: d_2, changed: Int) {
        // The flag word goes first and the composer second, an order unlike the other restart
        // calls. Bit 0 is set on the flags before the call.
        ActivityRoundTooltip(updateChangedFlags(changedFlags or 1), composer, modifier, content)
    }
}
