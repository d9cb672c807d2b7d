/*
 * Clears the view model's loading flag, then launches the player search coroutine in the view
 * model's scope on its background dispatcher. The flag is cleared before the search starts, not
 * when it finishes.
 */
package com.fenvilin.android.screens.event.checkin;

import app.network.Callback;

import lifecycle.ViewModelScopes;

import coroutines.CoroutineLauncher;

public final class SearchPlayersCallback implements Callback {
    public final MelleNoViewModel viewModel;

    public SearchPlayersCallback(MelleNoViewModel melleNoViewModel) {
        this.viewModel = melleNoViewModel;
    }

    @Override
    public final void call() {
        MelleNoViewModel melleNoViewModel = this.viewModel;
        melleNoViewModel.setLoading(false);
        CoroutineLauncher.launch(ViewModelScopes.viewModelScope(melleNoViewModel), melleNoViewModel.appDispatcher.background, null, new MelleNoViewModel$searchPlayers$1(melleNoViewModel, null), 2);
    }
}
