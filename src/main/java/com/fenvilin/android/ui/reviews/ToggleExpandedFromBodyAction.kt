/*
 * Flips the shared expanded state, so two calls in a row restore its starting value.
 */
package com.fenvilin.android.ui.reviews

import androidx.compose.runtime.MutableState

private class ToggleExpandedFromBodyAction(
    private val expanded: MutableState<Boolean>
): () -> Unit {
    override fun invoke() {
        expanded.value = !expanded.value
    }
}
