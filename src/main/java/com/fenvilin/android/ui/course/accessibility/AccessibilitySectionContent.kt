/*
 * Captures an AccessibilitySectionState and a Modifier in a composable function object; each
 * invoke passes both unchanged to AccessibilitySection, so the caller owns the state and the
 * layout modifier.
 */
package com.fenvilin.android.ui.course.accessibility

import app.course.accessibility.AccessibilitySection
import app.course.accessibility.AccessibilitySectionState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class AccessibilitySectionContent(
    private val section: AccessibilitySectionState,
    private val modifier: Modifier
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        AccessibilitySection(
            state = section,
            modifier = modifier
        )
    }
}
