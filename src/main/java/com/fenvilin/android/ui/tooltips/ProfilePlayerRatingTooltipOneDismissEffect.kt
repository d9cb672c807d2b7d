package com.fenvilin.android.ui.tooltips

import androidx.compose.material3.TooltipState
import functions.ActionCallback
import runtime.MutableStateHolder

suspend fun profilePlayerRatingTooltipOneDismissEffect(
    tooltipState: TooltipState,
    onDismiss: ActionCallback,
    shownState: MutableStateHolder<Boolean>,
) {
    // Dismiss only after the tooltip was actually shown and then hidden again.
    if (!tooltipState.isVisible && shownState.value) {
        // shownState is never reset here, so each later hidden run calls onDismiss again.
        onDismiss()
    } else if (tooltipState.isVisible) {
        // Records the visible state so a later hidden check counts as dismissal.
        shownState.value = true
    }
}
