/*
 * Composable lambda that renders NoEvents with the captured action callback.
 */
package com.fenvilin.android.ui.events

import androidx.compose.runtime.Composable

class NoEventsComposable(
    private val onAction: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        NoEvents(onAction)
    }
}
