/*
 * Drives the three actions of the add-player dialog: find by username, find nearby and create
 * player. Every variant first sets the shared loading state to true and calls the supplied click
 * callback, then launches a block in the account view model's scope. The two find variants choose
 * between two blocks by asking the account handler whether the user is logged in; creation
 * launches one block regardless.
 */
package com.fenvilin.android.ui.dialogs.players.add;

import analytics.AccountViewModel;

import runtime.MutableStateHolder;

import kotlin.Unit;

import coroutines.CoroutineLauncher;

import lifecycle.ViewModelScopes;

import kotlin.jvm.functions.Function0;
public final class AddPlayerDialogAction implements Function0 {
    /**
     * 0 finds by username, 1 finds nearby, and any other value creates a player.
     */
    public final int variant;
    public final MutableStateHolder $loadingState;
    public final Function0 $onClick;
    public final AccountViewModel $viewModel;

    public AddPlayerDialogAction(Function0 actionCallback, AccountViewModel accountViewModel, MutableStateHolder loadingState, int variant) {
        this.variant = variant;
        this.$onClick = actionCallback;
        this.$viewModel = accountViewModel;
        this.$loadingState = loadingState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.$loadingState.setValue(Boolean.TRUE);
                // The callback runs after loading is set but before the search is launched.
                this.$onClick.invoke();
                AccountViewModel accountViewModel = this.$viewModel;
                // The login check happens at tap time, so logging in or out between taps changes
                // which block the next tap launches.
                if (accountViewModel.accountHandler.isLoggedIn()) {
                    CoroutineLauncher.launch(ViewModelScopes.viewModelScope(accountViewModel), null, null, new AddPlayerDialogViewModel$onFindByUsername$1(accountViewModel, null), 3);
                } else {
                    CoroutineLauncher.launch(ViewModelScopes.viewModelScope(accountViewModel), null, null, new AddPlayerDialogViewModel$onFindByUsername$2(accountViewModel, null), 3);
                }
                return Unit.INSTANCE;
            case 1:
                this.$loadingState.setValue(Boolean.TRUE);
                this.$onClick.invoke();
                AccountViewModel nearbyViewModel = this.$viewModel;
                if (nearbyViewModel.accountHandler.isLoggedIn()) {
                    CoroutineLauncher.launch(ViewModelScopes.viewModelScope(nearbyViewModel), null, null, new AddPlayerDialogViewModel$onFindNearbyClicked$1(nearbyViewModel, null), 3);
                } else {
                    CoroutineLauncher.launch(ViewModelScopes.viewModelScope(nearbyViewModel), null, null, new AddPlayerDialogViewModel$onFindNearbyClicked$2(nearbyViewModel, null), 3);
                }
                return Unit.INSTANCE;
            default:
                this.$loadingState.setValue(Boolean.TRUE);
                this.$onClick.invoke();
                AccountViewModel creationViewModel = this.$viewModel;
                // Throws NullPointerException here if the view model is null; by then loading is
                // already true and the callback has already run.
                creationViewModel.getClass();
                CoroutineLauncher.launch(ViewModelScopes.viewModelScope(creationViewModel), null, null, new AddPlayerDialogViewModel$onCreatePlayerClicked$1(creationViewModel, null), 3);
                return Unit.INSTANCE;
        }
    }
}
