/*
 * Builds the find-friend dialog content from the fragment. It reads an optional ParseAccount from
 * the fragment's arguments and wraps it in a FindFriendState. It then passes that state, a
 * remembered close callback, a no-op string callback and the fragment's activity to
 * FindFriendDialog.
 */
package com.fenvilin.android.ui.dialogs.players

import androidx.compose.runtime.Composer

import com.fenvilin.android.data.account.ParseAccount

import friends.FindFriendState

internal class FindFriendDialogContent(private val fragment: FindFriendDialogFragment) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing to recompose when the inputs are unchanged
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A missing arguments bundle or a missing key yields null, which goes straight into
            // FindFriendState.
            val parseAccount = fragment.arguments?.getParcelable<ParseAccount>("parse_account_arg")
            // A new state object is built on every composition that is not skipped; it is not
            // remembered.
            val state = FindFriendState(parseAccount)
            // requireActivity throws IllegalStateException when the fragment is not attached to an
            // activity.
            val activity = fragment.requireActivity()
            // Remembers the close callback as long as the fragment stays the same
            composer.startReplaceableGroup(1157296644)
            val fragmentChanged = composer.changed(fragment)
            var onClose = composer.rememberedValue()
            if (fragmentChanged || onClose === Composer.Empty) {
                onClose = FindFriendDialogCloseLambda(fragment)
                composer.updateRememberedValue(onClose)
            }
            composer.endReplaceableGroup()
            FindFriendDialog(
                state,
                onClose as () -> Unit,
                FindFriendDialogStringLambda,
                null,
                activity,
                composer,
                33160,
                8,
            )
        }
    }
}
