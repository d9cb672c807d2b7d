/*
 * Passes a tap on the update-player action to onUpdatePlayerClicked on the view model and changes
 * no state itself.
 */
package com.fenvilin.android.screens.players

import functions.ActionCallback
import com.fenvilin.android.screens.players.view.ViewPlayerViewModel

private class UpdatePlayerClickedCallback(
    private val viewPlayerViewModel: ViewPlayerViewModel,
) : ActionCallback {

    override fun invoke() {
        viewPlayerViewModel.onUpdatePlayerClicked()
    }
}
