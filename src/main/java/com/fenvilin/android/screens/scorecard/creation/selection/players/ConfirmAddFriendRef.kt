/*
 * Confirms adding a friend by launching the view model's onConfirmAddFriendClicked coroutine body
 * with the given string in the view model's scope.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.players

import callbacks.ValueCallback
import coroutines.CoroutineLauncher
import kotlin.jvm.internal.FunctionReferenceImpl
import lifecycle.ViewModelScopes

private class ConfirmAddFriendRef(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ValueCallback<String?> {
    override fun invoke(p0: String?) {
        val viewModel = receiver as SelectPlayersViewModel
        // A null value launches nothing, so the confirmation is silently ignored.
        if (p0 != null) {
            CoroutineLauncher.launch(
                ViewModelScopes.scopeOf(viewModel), null, null,
                `SelectPlayersViewModel$onConfirmAddFriendClicked$1`(viewModel, p0, null), 3
            )
        }
    }
}
