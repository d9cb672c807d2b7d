/*
 * String callback that ignores its argument and does nothing.
 */
package com.fenvilin.android.ui.dialogs.players

internal object FindFriendDialogStringLambda : Function1<String, Unit> {
    override fun invoke(it: String) {}
}
