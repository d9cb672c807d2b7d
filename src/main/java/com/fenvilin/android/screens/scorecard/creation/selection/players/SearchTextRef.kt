package com.fenvilin.android.screens.scorecard.creation.selection.players

import callbacks.ValueCallback
import kotlin.jvm.internal.FunctionReferenceImpl

private class SearchTextRef(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ValueCallback<String> {
    override fun invoke(p0: String) {
        val viewModel = receiver as SelectPlayersViewModel
        // The text is stored as given, with no trimming, and an empty string is stored like any
        // other value.
        viewModel.searchText = p0
        viewModel.updateState()
    }
}
