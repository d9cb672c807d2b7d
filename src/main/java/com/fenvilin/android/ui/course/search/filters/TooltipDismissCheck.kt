/*
 * Calls onDismiss only when the tooltip state reports that it is not visible; the function itself
 * never suspends.
 */
package com.fenvilin.android.ui.course.search.filters

import androidx.compose.material3.TooltipState

internal suspend fun TooltipDismissCheck(tooltipState: TooltipState, onDismiss: () -> Unit) {
    if (!tooltipState.isVisible) {
        onDismiss()
    }
}
