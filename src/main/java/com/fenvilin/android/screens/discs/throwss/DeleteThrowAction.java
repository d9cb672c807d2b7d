package com.fenvilin.android.screens.discs.throwss;

import app.miratro.EmptyThrowState;
import app.miratro.NamedFlag;

import lifecycle.ViewModelScopes;

import kotlin.Unit;

import coroutines.CoroutineLauncher;

import functions.ActionCallback;

import dispatchers.BackgroundDispatcher;

public final class DeleteThrowAction implements ActionCallback {
    public final NamedFlag state;
    public final ThrowsViewModel viewModel;

    public DeleteThrowAction(NamedFlag namedFlag, ThrowsViewModel throwsViewModel) {
        this.state = namedFlag;
        this.viewModel = throwsViewModel;
    }

    @Override
    public final Object invoke() {
        // Deletion is launched only when the flag is enabled. Otherwise EmptyThrowState.instance
        // is sent as an event and nothing is deleted.
        if (this.state.enabled) {
            CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(this.viewModel), BackgroundDispatcher.INSTANCE, null, new ThrowsViewModel$onDeleteClicked$1(this.viewModel, null), 2);
        } else {
            this.viewModel.events.send(EmptyThrowState.instance);
        }
        return Unit.INSTANCE;
    }
}
