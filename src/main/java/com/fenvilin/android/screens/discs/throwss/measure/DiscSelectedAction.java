package com.fenvilin.android.screens.discs.throwss.measure;

import lifecycle.ViewModelScopes;

import kotlin.Unit;

import coroutines.CoroutineLauncher;

import functions.ValueCallback;

import dispatchers.BackgroundDispatcher;

public final class DiscSelectedAction implements ValueCallback {
    public final RenteFenViewModel viewModel;

    public DiscSelectedAction(RenteFenViewModel renteFenViewModel) {
        this.viewModel = renteFenViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int iIntValue = (Integer) obj;
        // The selection is hidden and the state updated synchronously, before the selected disc is
        // handled in the background.
        this.viewModel.showDiscSelection = false;
        this.viewModel.updateState();
        CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(this.viewModel), BackgroundDispatcher.INSTANCE, null, new RenteFenViewModel$onDiscSelected$1(this.viewModel, iIntValue, null), 2);
        // refresh() runs right after the launch and does not wait for the launched coroutine to
        // finish.
        this.viewModel.refresh();
        return Unit.INSTANCE;
    }
}
