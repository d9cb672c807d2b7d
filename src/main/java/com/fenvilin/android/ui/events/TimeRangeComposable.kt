/*
 * Composable lambda that renders TimeRange with the captured time-range string.
 */
package com.fenvilin.android.ui.events

import androidx.compose.runtime.Composable

class TimeRangeComposable(
    private val timeRange: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TimeRange(timeRange)
    }
}
