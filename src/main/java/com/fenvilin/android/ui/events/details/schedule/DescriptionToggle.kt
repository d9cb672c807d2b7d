/*
 * Flips the shared expanded flag on each call, suiting use as a click handler.
 */
package com.fenvilin.android.ui.events.details.schedule

import androidx.compose.runtime.MutableState

internal class DescriptionToggle(
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        expanded.value = !expanded.value
    }
}
