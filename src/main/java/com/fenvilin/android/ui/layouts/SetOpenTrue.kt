/*
 * This callback sets the shared openState flag to true each time it is invoked.
 */
package com.fenvilin.android.ui.layouts

import androidx.compose.runtime.MutableState

private class SetOpenTrue(
    private val openState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        openState.value = true
    }
}
