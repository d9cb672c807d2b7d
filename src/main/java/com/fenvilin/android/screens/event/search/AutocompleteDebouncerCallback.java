package com.fenvilin.android.screens.event.search;

import app.network.Callback;

import lifecycle.ViewModelScopes;

import viewmodel.CloseableScope;

import coroutines.AppDispatchers;
import coroutines.CoroutineLauncher;

import scheduling.MainDispatcher;
import scheduling.SchedulerDispatcher;

/**
 * Action that launches the view model's autocomplete coroutine.
 */
public final class AutocompleteDebouncerCallback implements Callback {
    public final EventSearchViewModel viewModel;

    public AutocompleteDebouncerCallback(EventSearchViewModel eventSearchViewModel) {
        this.viewModel = eventSearchViewModel;
    }

    @Override
    public final void call() {
        EventSearchViewModel eventSearchViewModel = this.viewModel;
        CloseableScope scope = ViewModelScopes.viewModelScope(eventSearchViewModel);
        SchedulerDispatcher defaultDispatcher = AppDispatchers.defaultDispatcher;
        // Every call starts a new coroutine on the main dispatcher; nothing here cancels one
        // started earlier.
        CoroutineLauncher.launch(scope, MainDispatcher.instance, null, new EventSearchViewModel$autocompleteDebouncer$1$1(eventSearchViewModel, null), 2);
    }
}
