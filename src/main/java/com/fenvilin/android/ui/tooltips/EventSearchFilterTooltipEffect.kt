/*
 * Calls onDismiss when the tooltip is hidden at the moment this runs; it never shows the tooltip
 * itself.
 */
package com.fenvilin.android.ui.tooltips

import androidx.compose.material3.TooltipState
suspend fun eventSearchFilterTooltipEffect(
    tooltipState: TooltipState,
    onDismiss: () -> Unit,
) {
    // This fires whenever isVisible is false, including before the tooltip has ever been shown.
    if (tooltipState.isVisible.not()) {
        onDismiss()
    }
}
