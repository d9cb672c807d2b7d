/*
 * Applies a sort choice. A new sort keeps the current direction, picking the active sort flips
 * sortReversed, and state is rebuilt afterwards.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.players

import callbacks.ValueCallback
import app.scorecard.sorting.SelectPlayerSortSelectorState
import kotlin.jvm.internal.FunctionReferenceImpl

private class SortRef(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ValueCallback<SelectPlayerSortSelectorState.Sort> {
    override fun invoke(p0: SelectPlayerSortSelectorState.Sort) {
        val viewModel = receiver as SelectPlayersViewModel
        // Picking the current sort again flips its direction.
        if (viewModel.sort == p0) {
            viewModel.sortReversed = !viewModel.sortReversed
        }
        // With sort A and not reversed, tapping A sets reversed to true. Tapping B next keeps it
        // reversed and sets sort to B.
        viewModel.sort = p0
        viewModel.updateState()
    }
}
