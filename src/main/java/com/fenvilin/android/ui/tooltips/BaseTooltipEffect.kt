/*
 * Shows the given tooltip unconditionally, suspending for as long as show() does.
 */
package com.fenvilin.android.ui.tooltips

import androidx.compose.material3.TooltipState

suspend fun baseTooltipEffect(
    tooltipState: TooltipState,
) {
    tooltipState.show()
}
