package com.fenvilin.android.screens.discs.details;

import functions.ValueCallback;

import lifecycle.ViewModelScopes;

import kotlin.Unit;

import coroutines.CoroutineLauncher;

import dispatchers.BackgroundDispatcher;

public final class DiscDetailsInBagAction implements ValueCallback {
    public final DiscDetailsViewModel detailsViewModel;

    public DiscDetailsInBagAction(DiscDetailsViewModel discDetailsViewModel) {
        this.detailsViewModel = discDetailsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null or non-Boolean argument throws here, before any coroutine starts.
        boolean zBooleanValue = ((Boolean) obj).booleanValue();
        // The checked value is captured now, so each toggle launches its own coroutine with its
        // own value.
        CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(this.detailsViewModel), BackgroundDispatcher.INSTANCE, null, new DiscDetailsViewModel$onDiscInBagCheckChanged$1(this.detailsViewModel, zBooleanValue, null), 2);
        return Unit.INSTANCE;
    }
}
