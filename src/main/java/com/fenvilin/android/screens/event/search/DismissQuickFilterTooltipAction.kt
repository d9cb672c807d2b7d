/*
 * Hides quick filters at once, then records the tooltip dismissal on the IO dispatcher.
 */
package com.fenvilin.android.screens.event.search

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private class DismissQuickFilterTooltipAction(
    private val receiver: EventSearchViewModel,
) : () -> Unit {

    override fun invoke() {
        with(receiver) {
            quickFiltersEnabled = false
            publishState()
            // The state is published before the background call starts, so the UI change does not
            // wait for it.
            viewModelScope.launch(Dispatchers.IO) {
                quickFilterTooltipDismissed()
            }
        }
    }
}
