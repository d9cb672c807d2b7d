package com.fenvilin.android.screens.discs.throwss;

import app.miratro.EmptyThrowState;
import app.miratro.NamedFlag;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;


public final class DeleteThrowAction implements Function0 {
    public final NamedFlag state;
    public final ThrowsViewModel viewModel;

    public DeleteThrowAction(NamedFlag namedFlag, ThrowsViewModel throwsViewModel) {
        this.state = namedFlag;
        this.viewModel = throwsViewModel;
    }

    @Override
    public final Object invoke() {
        // Deletion runs only when the flag is enabled. Otherwise EmptyThrowState.instance
        // is sent as an event and nothing is deleted.
        if (this.state.enabled) {
            this.viewModel.onDeleteClicked();
        } else {
            this.viewModel.eventChannel.send(EmptyThrowState.instance);
        }
        return Unit.INSTANCE;
    }
}
