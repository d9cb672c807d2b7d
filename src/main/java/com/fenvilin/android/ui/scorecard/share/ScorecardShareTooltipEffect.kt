/*
 * A suspending effect that maps one captured flag to a single tooltip-state call: true calls c
 * with MutatePriority.Default, and false calls a() with no priority.
 */
package com.fenvilin.android.ui.scorecard.share

import Dd.p
import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.A0_2
import ee.B_2

/** Shows the tooltip when [visible] is set, otherwise dismisses it. */
internal class ScorecardShareTooltipEffect(
    @JvmField val visible: Boolean,
    @JvmField val tooltipState: A0_2
) : suspend (B_2) -> p {

    override suspend fun invoke(scope: B_2): p {
        if (visible) {
            tooltipState.c(MutatePriority.Default)
        } else {
            tooltipState.a()
        }
        return p.a
    }
}
