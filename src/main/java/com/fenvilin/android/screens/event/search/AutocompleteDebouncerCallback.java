package com.fenvilin.android.screens.event.search;

import app.network.Callback;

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
        // Every call starts a new request; nothing here cancels one started earlier.
        this.viewModel.autocomplete();
    }
}
