/*
 * Shows the throws list and turns its sort, tap and long-press callbacks into changes to the view
 * model's sort, reversed, selectionMode and selection state. Every branch that changes this state
 * then calls updateState so the view model can publish it. A tap outside selection mode changes no
 * state and sends an event instead.
 */
package com.fenvilin.android.screens.discs.throwss

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewModelScope
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.launch
import state.ThrowsContentState
import app.miratro.ThrowIndexState

internal class ThrowsScreenContent(private val viewModel: ThrowsViewModel) : @Composable (ThrowsContentState) -> Unit {
    @Composable
    override fun invoke(contentState: ThrowsContentState) {
        ThrowsContent(
            contentState = contentState,
            onSortSelected = { sort ->
                if (viewModel.sort == sort) {
                    // Picking the current sort again flips its direction. Picking a different sort
                    // resets reversed to false, so every new sort starts unreversed.
                    viewModel.reversed = !viewModel.reversed
                } else {
                    viewModel.reversed = false
                    viewModel.sort = sort
                }
                viewModel.updateState()
                viewModel.viewModelScope.launch(CoroutineDispatchers.io) {
                    viewModel.onSortSelected(sort)
                }
            },
            onThrowSelected = { throwId ->
                if (viewModel.selectionMode) {
                    viewModel.toggleSelected(throwId)
                    viewModel.updateState()
                } else {
                    viewModel.eventChannel.send(ThrowIndexState(throwId))
                }
            },
            onThrowLongPressed = { throwId ->
                viewModel.selectionMode = true
                viewModel.toggleSelected(throwId)
                viewModel.updateState()
            }
        )
    }
}
