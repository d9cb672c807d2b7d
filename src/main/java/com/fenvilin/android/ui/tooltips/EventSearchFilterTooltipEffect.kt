package com.fenvilin.android.ui.tooltips

import androidx.compose.material3.TooltipState
import functions.ActionCallback

suspend fun eventSearchFilterTooltipEffect(
    tooltipState: TooltipState,
    onDismiss: ActionCallback,
) {
    // Calls onDismiss whenever run while hidden, even if never shown.
    if (tooltipState.isVisible.not()) {
        onDismiss()
    }
}
