/*
 * Receives a linked friend id as a Number and passes it to onFriendLinked through toInt, which
 * drops any fractional part.
 */
package com.fenvilin.android.screens.players

import functions.ValueCallback
import com.fenvilin.android.screens.players.view.ViewPlayerViewModel

private class FriendLinkedCallback(
    private val viewPlayerViewModel: ViewPlayerViewModel,
) : ValueCallback<Number> {

    override fun invoke(friendId: Number) {
        viewPlayerViewModel.onFriendLinked(friendId.toInt())
    }
}
