package com.fenvilin.android.screens.scorecard.creation.selection.players

import callbacks.ValueCallback
import kotlin.jvm.internal.FunctionReferenceImpl

private class ToggleSelectedPlayerRef(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ValueCallback<Int> {
    override fun invoke(p0: Int) {
        val viewModel = receiver as SelectPlayersViewModel
        val selectedPlayerIds = viewModel.selectedPlayerIds
        // Membership decides the branch: a selected id is removed and an unselected one added.
        // This path never adds an id that is already present.
        if (selectedPlayerIds.contains(p0)) {
            selectedPlayerIds.remove(p0)
        } else {
            selectedPlayerIds.add(p0)
        }
        viewModel.updateState()
    }
}
