/*
 * Forwards every refresh-trigger emission to the view model's shared collector, suspending the
 * caller until that flow ends.
 */
package com.fenvilin.android.screens.more

import app.more.MoreViewModelFlowCollector
import com.fenvilin.android.support.IntercomManagerImpl

internal suspend fun MoreViewModel.getNumIntercomMessages() {
    // mode 1 handles the intercom updates
    (intercomManager as IntercomManagerImpl).refreshTrigger
        .collect(MoreViewModelFlowCollector(this, 1))
}
