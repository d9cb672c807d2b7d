package com.fenvilin.android.screens.discs;

import app.discs.list.ClearSelectionEvent;
import app.discs.list.DiscListItem;

import lifecycle.ViewModelScopes;

import kotlin.Unit;

import coroutines.CoroutineLauncher;

import functions.ActionCallback;

import dispatchers.BackgroundDispatcher;

public final class DeleteDiscAction implements ActionCallback {
    public final DiscListItem $state;
    public final DiscsViewModel $viewModel;

    public DeleteDiscAction(DiscListItem discListItem, DiscsViewModel discsViewModel) {
        this.$state = discListItem;
        this.$viewModel = discsViewModel;
    }

    @Override
    public final Object invoke() {
        // Deletion is launched only for a selected item. Otherwise a ClearSelectionEvent is sent
        // and nothing is deleted.
        if (this.$state.selected) {
            CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(this.$viewModel), BackgroundDispatcher.INSTANCE, null, new DiscsViewModel$onDeleteClicked$1(this.$viewModel, null), 2);
        } else {
            this.$viewModel.events.send(ClearSelectionEvent.INSTANCE);
        }
        // The callback must yield a value, so Unit.INSTANCE is returned on both paths.
        return Unit.INSTANCE;
    }
}
