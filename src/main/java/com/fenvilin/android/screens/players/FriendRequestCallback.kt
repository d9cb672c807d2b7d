/*
 * Sends a FriendRequestEvent on the view model's event channel when invoked, without changing any
 * view model field or refreshing state.
 */
package com.fenvilin.android.screens.players

import functions.ActionCallback
import com.fenvilin.android.screens.players.view.ViewPlayerViewModel
import model.FriendRequestEvent

private class FriendRequestCallback(
    private val viewPlayerViewModel: ViewPlayerViewModel,
) : ActionCallback {

    override fun invoke() {
        viewPlayerViewModel.eventChannel.send(FriendRequestEvent)
    }
}
