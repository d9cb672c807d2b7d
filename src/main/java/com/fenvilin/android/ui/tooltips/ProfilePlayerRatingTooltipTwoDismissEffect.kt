package com.fenvilin.android.ui.tooltips

import androidx.compose.material3.TooltipState
import androidx.compose.runtime.MutableState

suspend fun profilePlayerRatingTooltipTwoDismissEffect(
    tooltipState: TooltipState,
    onDismiss: () -> Unit,
    shownState: MutableState<Boolean>,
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
