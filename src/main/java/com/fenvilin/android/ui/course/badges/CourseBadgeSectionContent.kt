/*
 * Holds a CourseBadgeSectionUiModel, two separate callbacks and a modifier. On each composable
 * invoke it passes all four by name to CourseBadgeSection, keeping onClick and onAction distinct.
 */
package com.fenvilin.android.ui.course.badges

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import badgeui.CourseBadgeSectionUiModel

private class CourseBadgeSectionContent(
    private val section: CourseBadgeSectionUiModel,
    private val onClick: () -> Unit,
    private val onAction: () -> Unit,
    private val modifier: Modifier
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        CourseBadgeSection(
            section = section,
            onClick = onClick,
            onAction = onAction,
            modifier = modifier
        )
    }
}
