package com.fenvilin.android.screens.discs;

import functions.TwoArgAction;

import lifecycle.ViewModelScopes;

import kotlin.Unit;

import coroutines.CoroutineLauncher;

import dispatchers.BackgroundDispatcher;

public final class DiscInBagCheckChangedAction implements TwoArgAction {
    public final DiscsViewModel viewModel;

    public DiscInBagCheckChangedAction(DiscsViewModel discsViewModel) {
        this.viewModel = discsViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a non-null Integer and the second a non-null Boolean, or this
        // throws before anything is launched.
        int iIntValue = (Integer) obj;
        boolean zBooleanValue = ((Boolean) obj2).booleanValue();
        // Both values are read here on the caller's thread and handed to the coroutine by value.
        CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(this.viewModel), BackgroundDispatcher.INSTANCE, null, new DiscsViewModel$onDiscInBagCheckChanged$1(this.viewModel, iIntValue, zBooleanValue, null), 2);
        return Unit.INSTANCE;
    }
}
