/*
 * Re-invokes EventSearchError with the captured error state, retry and dismiss callbacks, and
 * modifier.
 */
package com.fenvilin.android.ui.events.search

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import eventsearch.EventSearchErrorState

internal class EventSearchErrorLambda(
    private val error: EventSearchErrorState,
    private val onRetry: () -> Unit,
    private val modifier: Modifier,
    private val onDismiss: () -> Unit,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * Only changed is rebuilt, with bit 0 set through updateChangedFlags. Defaults is passed
     * unchanged after the rebuilt flags, matching the callee's parameter order.
     */
    override fun invoke(composer: Composer, flags: Int) {
        EventSearchError(
            error,
            onRetry,
            modifier,
            onDismiss,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )
    }
}
