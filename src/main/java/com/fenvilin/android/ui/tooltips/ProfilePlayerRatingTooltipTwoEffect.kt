/*
 * Shows the tooltip only when shouldShow is true; otherwise it returns at once without touching
 * tooltipState.
 */
package com.fenvilin.android.ui.tooltips

import androidx.compose.material3.TooltipState

suspend fun profilePlayerRatingTooltipTwoEffect(
    shouldShow: Boolean,
    tooltipState: TooltipState,
) {
    if (shouldShow) {
        tooltipState.show()
    }
}
