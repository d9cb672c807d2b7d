/*
 * Closes the unfollow profile sheet and clears sheetState. Later unfollow, cancel or block calls
 * then do nothing until a connection is picked again.
 */
package com.fenvilin.android.screens.community.connections.other


internal class UnfollowDismissFunction(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : () -> Unit {

    override fun invoke() {
        val receiver = this.receiver as CommunityOtherConnectionsViewModel
        receiver.setProfile(null)
        receiver.sheetState = null
    }
}
