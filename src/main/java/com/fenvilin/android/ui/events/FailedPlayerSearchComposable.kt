/*
 * Composable lambda that renders FailedPlayerSearch with a captured retry callback and modifier.
 */
package com.fenvilin.android.ui.events

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class FailedPlayerSearchComposable(
    private val onRetry: () -> Unit,
    private val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The callee takes modifier before onRetry.
        FailedPlayerSearch(modifier, onRetry)
    }
}
