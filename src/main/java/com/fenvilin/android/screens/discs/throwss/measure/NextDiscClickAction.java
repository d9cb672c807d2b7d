package com.fenvilin.android.screens.discs.throwss.measure;

import lifecycle.ViewModelScopes;

import kotlin.Unit;

import coroutines.CoroutineLauncher;

import functions.ActionCallback;

import dispatchers.BackgroundDispatcher;

public final class NextDiscClickAction implements ActionCallback {
    public final RenteFenViewModel viewModel;

    public NextDiscClickAction(RenteFenViewModel renteFenViewModel) {
        this.viewModel = renteFenViewModel;
    }

    @Override
    public final Object invoke() {
        // Launched in the view model's scope on BackgroundDispatcher, not in a composition scope
        // as StartRenteFenAction is.
        CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(this.viewModel), BackgroundDispatcher.INSTANCE, null, new RenteFenViewModel$onNextDiscClicked$1(this.viewModel, null), 2);
        return Unit.INSTANCE;
    }
}
