/*
 * Captures a badge item model, a click callback and a modifier, and on each composable invoke
 * passes all three by name to CourseBadgeItemColumn.
 */
package com.fenvilin.android.ui.course.badges

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import badgeui.CourseBadgeItemUiModel

private class CourseBadgeItemColumnContent(
    private val badge: CourseBadgeItemUiModel,
    private val onClick: () -> Unit,
    private val modifier: Modifier
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        CourseBadgeItemColumn(
            badge = badge,
            onClick = onClick,
            modifier = modifier
        )
    }
}
