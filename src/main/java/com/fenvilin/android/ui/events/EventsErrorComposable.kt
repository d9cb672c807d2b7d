/*
 * Composable lambda that renders EventsError with the captured retry callback.
 */
package com.fenvilin.android.ui.events

import androidx.compose.runtime.Composable

class EventsErrorComposable(
    private val onRetry: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        EventsError(onRetry)
    }
}
