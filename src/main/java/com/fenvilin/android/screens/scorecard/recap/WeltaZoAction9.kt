/*
 * Hides the event admin tools tooltip and then records the dismissal in storage.
 */
package com.fenvilin.android.screens.scorecard.recap

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class WeltaZoAction9(private val viewModel: WeltaZoViewModel) : () -> Unit {
    public override fun invoke() {
        // The tooltip is hidden in UI state at once, before the save finishes.
        viewModel.showEventAdminToolsTooltip = false
        viewModel.updateState()
        // The save runs on Dispatchers.IO inside viewModelScope, which keeps the storage work off
        // the main thread.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.saveEventAdminToolsTooltipDismissed()
        }
    }
}
