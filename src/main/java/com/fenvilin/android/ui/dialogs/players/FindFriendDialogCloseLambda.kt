/*
 * Close handler for the find-friend dialog. It calls the fragment's close method with both flags
 * set to false.
 */
package com.fenvilin.android.ui.dialogs.players

internal class FindFriendDialogCloseLambda(private val fragment: FindFriendDialogFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.close(
            false,
            false,
        )
    }
}
