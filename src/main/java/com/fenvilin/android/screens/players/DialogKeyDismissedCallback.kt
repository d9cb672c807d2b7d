/*
 * Clears the view model's pending dialog on any dismissal and then refreshes state; the request
 * key is never read.
 */
package com.fenvilin.android.screens.players

import functions.ValueCallback
import com.fenvilin.android.screens.players.view.ViewPlayerViewModel

private class DialogKeyDismissedCallback(
    private val viewPlayerViewModel: ViewPlayerViewModel,
) : ValueCallback<String> {

    override fun invoke(requestKey: String) {
        viewPlayerViewModel.pendingDialog = null
        viewPlayerViewModel.refreshState()
    }
}
