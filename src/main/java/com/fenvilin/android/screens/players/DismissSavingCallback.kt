/*
 * Ends the saving state by setting isSaving to false on the view model, then calls refreshState
 * after the change.
 */
package com.fenvilin.android.screens.players

import functions.ActionCallback
import com.fenvilin.android.screens.players.view.ViewPlayerViewModel

private class DismissSavingCallback(
    private val viewPlayerViewModel: ViewPlayerViewModel,
) : ActionCallback {

    override fun invoke() {
        viewPlayerViewModel.isSaving = false
        viewPlayerViewModel.refreshState()
    }
}
