package com.fenvilin.android.ui.course.accessibility

import accessibilityui.AccessibilitySectionUiModel
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Composable lambda that renders AccessibilitySection with the section and modifier captured at
 * construction.
 */
private class AccessibilitySectionContent(
    private val section: AccessibilitySectionUiModel,
    private val modifier: Modifier
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        AccessibilitySection(
            section = section,
            modifier = modifier
        )
    }
}
