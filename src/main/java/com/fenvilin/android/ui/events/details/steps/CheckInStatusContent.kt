/*
 * Captures status text, a checked flag, a click handler and a Modifier, and renders CheckInStatus
 * with exactly those values each time it is invoked during composition.
 */
package com.fenvilin.android.ui.events.details.steps

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class CheckInStatusContent(
    private val statusText: String,
    private val checked: Boolean,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        CheckInStatus(statusText, checked, onClick, modifier)
    }
}
