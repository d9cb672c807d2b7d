/*
 * Wraps a Course.Accessibility value in a composable function object whose invoke draws
 * AccessibilityRow with it, usable wherever a composable lambda fits.
 */
package com.fenvilin.android.ui.course.accessibility

import androidx.compose.runtime.Composable
import app.course.accessibility.AccessibilityRow
import com.fenvilin.android.data.course.Course

private class AccessibilityRowContent(
    private val accessibility: Course.Accessibility
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        AccessibilityRow(
            accessibility = accessibility
        )
    }
}
