/*
 * Launches shareDoubleClickCoroutine on Dispatchers.IO only after MarkShareConfirmed has set
 * isShareConfirmed; until then a call does nothing.
 */
package com.fenvilin.android.screens.scorecard.recap

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShareDoubleClickAction(private val vm: WeltaZoViewModel) : () -> Unit {
    override fun invoke() {
        // The flag is never reset here, so every later call launches the coroutine again.
        if (vm.isShareConfirmed) {
            vm.viewModelScope.launch(Dispatchers.IO) {
                shareDoubleClickCoroutine(vm)
            }
        }
    }
}
