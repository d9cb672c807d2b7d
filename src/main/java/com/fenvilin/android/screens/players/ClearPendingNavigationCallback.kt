/*
 * Clears the view model's pending navigation when invoked, then calls refreshState once the field
 * is null.
 */
package com.fenvilin.android.screens.players

import functions.ActionCallback
import com.fenvilin.android.screens.players.view.ViewPlayerViewModel

private class ClearPendingNavigationCallback(
    private val viewPlayerViewModel: ViewPlayerViewModel,
) : ActionCallback {

    override fun invoke() {
        viewPlayerViewModel.pendingNavigation = null
        viewPlayerViewModel.refreshState()
    }
}
