package com.fenvilin.android.screens.discs;

import app.discs.list.ClearSelectionEvent;
import app.discs.list.DiscListItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;


public final class DeleteDiscAction implements Function0 {
    public final DiscListItem $state;
    public final DiscsViewModel $viewModel;

    public DeleteDiscAction(DiscListItem discListItem, DiscsViewModel discsViewModel) {
        this.$state = discListItem;
        this.$viewModel = discsViewModel;
    }

    @Override
    public final Object invoke() {
        // Deletion is asked for only for a selected item. Otherwise a ClearSelectionEvent is sent
        // and nothing is deleted.
        if (this.$state.selected) {
            this.$viewModel.onDeleteClicked();
        } else {
            this.$viewModel.eventChannel.send(ClearSelectionEvent.INSTANCE);
        }
        // The callback must yield a value, so Unit.INSTANCE is returned on both paths.
        return Unit.INSTANCE;
    }
}
