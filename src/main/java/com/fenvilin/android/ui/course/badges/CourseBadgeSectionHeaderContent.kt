/*
 * Captures a section model, a click callback and a modifier, and on each composable invoke passes
 * them to HeaderSection, not to a function named after this class.
 */
package com.fenvilin.android.ui.course.badges

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import badgeui.CourseBadgeSectionUiModel

private class CourseBadgeSectionHeaderContent(
    private val section: CourseBadgeSectionUiModel,
    private val onClick: () -> Unit,
    private val modifier: Modifier
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        HeaderSection(
            section = section,
            onClick = onClick,
            modifier = modifier
        )
    }
}
